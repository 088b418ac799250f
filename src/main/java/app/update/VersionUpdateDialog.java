/*
 * Drives an update prompt that downloads a file and passes it to ApkInstaller.install. The update
 * button checks a stored preference flag, then either installs a finished file or swaps the choice
 * row for a progress row and runs downloadFile on a new thread. The downloader's callbacks only
 * post messages, and handler turns them into widget changes: what 2 moves the bar, what 1 restores
 * the choice row and installs savePath + fileName, and what 3 shows an error and restores the
 * choice row. The setters that touch views need onCreate to have run first.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_ec.my.update.roundview.RoundTextView;

import java.io.File;

import installer.ApkInstaller;

import res.IdRes;
import res.LayoutIds;
import common.StyleIds;

import app.color.DebugLog;
import app.color.PreferenceCache;

import app.color.ScreenUtils;

import codec.StringDecoder;

public class VersionUpdateDialog extends Dialog {
    public Context appContext;
    // 下载地址
    public String updateUrl = StringDecoder.decode("");
    // 保存目录
    public String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("");
    // 文件名称
    public String fileName = StringDecoder.decode("");
    // 下载文件是否请求成功
    public static boolean downloadFinished = false;
    // 描述
    public TextView detailText;
    //取消
    public RoundTextView cancelButton;
    //进度条
    public SeekBar progressBar;
    public LinearLayout progressLayout;
    public LinearLayout selectLayout;
    public TextView titleText;
    public TextView tipText;
    public TextView progressNumber;
    /**
     * Must be set before either button is pressed or a download fails, since onStop and onStart
     * are called on it without a null check.
     */
    public StatusListener listener;

    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that creates the dialog; the download thread reaches the views only through it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://下载文件线程执行成功
                    selectLayout.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.GONE);
                    // tipVisible holds the value last passed to setTipVisible; case 2 hides the
                    // tip during the download, so it comes back here only when requested.
                    if (tipVisible) {
                        tipText.setVisibility(View.VISIBLE);
                    }
                    // Static, so it stays true across dialog instances, and later update clicks
                    // install the saved file without downloading again.
                    downloadFinished = true;
                    ApkInstaller.install(savePath + fileName, appContext);
                    break;
                case 2://更新进度条
                    tipText.setVisibility(View.GONE);
                    // arg1 goes straight to the bar, whose maximum is 100, and to the label as a
                    // bare number, e.g. 42 shows as 42.
                    progressBar.setProgress(msg.arg1);
                    progressNumber.setText(msg.arg1 + "");
                    break;
                case 3:
                    LatteToast.showError(getContext(), StringDecoder.decode(""));
                    // Tells the listener the update stopped, then brings back the choice row so
                    // the user can press update again.
                    listener.onStop();
                    progressLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    public VersionUpdateDialog(Context context) {
        super(context, StyleIds.defaultDialog);
        appContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_version_update);
        // 配置Dialog的Window属性
        onConfigWindow();
        // 初始化控件
        onInitViews();
    }

    public final void onConfigWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Uses 80% of the screen width, truncated, e.g. 720 px gives 576 px. setCancelable(false)
        // below blocks the back key and outside taps, so only the buttons close the dialog.
        params.width = (int) (ScreenUtils.getScreenWidth(appContext) * 0.80);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    public boolean tipVisible = false;

    @SuppressLint("ClickableViewAccessibility")
    public final void onInitViews() {
        detailText = findViewById(IdRes.tv_version_detail);
        cancelButton = findViewById(IdRes.rtv_version_cancel);
        tipText = findViewById(IdRes.version_update_tip);
        tipText.setVisibility(View.GONE);
        View updateButton = findViewById(IdRes.rtv_version_ok);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the stored flag is false, nothing is downloaded and the listener's onStop is
                // called instead.
                if (PreferenceCache.getBoolean(Latte.getApplicationContext(), StringDecoder.decode(""), false)) {
                    if (downloadFinished) {
                        ApkInstaller.install(savePath + fileName, appContext);
                    }else {
                        // The choice row is hidden before the download starts, so update cannot be
                        // pressed again until case 1 or 3 restores it.
                        progressLayout.setVisibility(View.VISIBLE);
                        selectLayout.setVisibility(View.GONE);
                        downloadFile();
                    }
                } else {
                    listener.onStop();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onStart();  //回调监听
            }
        });
        titleText = findViewById(IdRes.tv_version_title);
        progressBar = findViewById(IdRes.pb_version_update);
        progressLayout = findViewById(IdRes.ll_version_progress);
        selectLayout = findViewById(IdRes.ll_version_select);
        progressNumber = findViewById(IdRes.tv_progress_number);

        // Downloader progress values are read as percentages out of 100; the dialog opens with the
        // choice row shown and the progress row hidden.
        progressBar.setMax(100);
        progressLayout.setVisibility(View.GONE);
        selectLayout.setVisibility(View.VISIBLE);

        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 捕获seekbar的触摸事件实现滑动不反应
                return true;
            }
        });
    }

    /**
     * 设置提示信息
     */
    public void setDetailText(String detail) {
        // detailText is bound in onInitViews, so call this only after the dialog has been shown.
        detailText.setText(detail);
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    public final void downloadFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the new thread. Each callback builds a Message with its own what code
                // and sends it to handler, so no view is touched here. onSuccess attaches the file
                // as obj, but case 1 installs from savePath + fileName.
                HttpDownloader.getInstance().download(updateUrl, savePath, fileName, new HttpDownloader.ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        DebugLog.log(progress + "");
                        Message message = new Message();
                        message.what = 2;
                        message.arg1 = progress;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        DebugLog.logError(e.toString());
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onSuccess(File file) {
                        DebugLog.log(StringDecoder.decode(""));
                        Message message = new Message();
                        message.what = 1;
                        message.obj = file;
                        handler.sendMessage(message);
                    }
                });
            }
        }).start();
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        // String.split treats the separator as a regular expression, and the last piece becomes
        // fileName. A URL cut into three pieces gives urls[2]; a URL without the separator becomes
        // the whole file name.
        String[] urls = updateUrl.split(StringDecoder.decode(""));
        DebugLog.log(StringDecoder.decode("") + urls[urls.length - 1]);
        fileName = urls[urls.length - 1];
    }

    /**
     * Also switches the cancel button between two labels; tipText and cancelButton are bound in
     * onInitViews, so this needs onCreate to have run.
     */
    public void setTipVisible(boolean visible) {
        tipVisible = visible;
        if (tipVisible) {
            tipText.setVisibility(View.VISIBLE);
            cancelButton.setText(StringDecoder.decode(""));
        } else {
            cancelButton.setText(StringDecoder.decode(""));
            tipText.setVisibility(View.GONE);
        }
    }
}
