package app.popup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_core.rxhttp.entity.OnError;
import com.obtavio.latte_ec.index.bean.VoiceBean;
import com.obtavio.latte_ui.pop.GeneralPop;
import com.obtavio.latte_ui.pop.StoragePop;
import com.obtavio.libumenglogin.LoginOneKeyAct;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gme.TMG.ITMGContext;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;
import com.rxjava.rxlife.RxLife;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.io.File;
import java.util.List;

import rxhttp.RxHttp;

import app.adapter.VoiceEffectAdapter;

import loading.LatteLoader;

import com.obtavio.latte_ec.web.CommonWebFragment;
import app.main.R;

import installer.ApkInstaller;

import common.util.VoiceFileUtil;

import tmg.EventBusHolder;
import tmg.ItmgListener;

import callback.PopupCallback;

import codec.StringDecoder;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.dialog.PopupHost.PopupBuilder;

public class VoiceRecordFragment extends LatteFragment implements View.OnLongClickListener, View.OnClickListener, ItmgListener {
    public LinearLayout statusLayout;
    public Vibrator vibrator = null;//震动
    public RTextView vipView;
    public ImageView tapeButton, playButton, tapeIcon;
    public int maxRecordSeconds = 30;
    public String recordPath;//录音存储路径
    public boolean recording = false;//是否在录音
    public int recordIndex = 1;
    public RelativeLayout rootLayout;
    public boolean playing = false;//是否在播放
    public RecyclerView recyclerView;
    public AnimationDrawable animationDrawable;
    public VoiceEffectAdapter voiceAdapter;
    public String voiceName = "";
    public String uploadedPath;
    public long duration;
    public CountDownTimerSupport timers, playTimer;
    public TextView timeText;
    public String savedPath;
    public boolean pressed = false;
    public List<VoiceBean> voiceList;
    public View includeView;
    public ViewGroup container;
    public FrameLayout tapeFrame;
    public long playProgress;

    @Override
    public Object setLayout() {
        return R.layout.fragment_voice;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        rootLayout = $(R.id.relativelayout);
        $(R.id.tv_audition).setOnClickListener(this);
        playButton = $(R.id.img_play);
        includeView = LayoutInflater.from(getContext()).inflate(R.layout.include_play, container, false);
        tapeIcon = includeView.findViewById(R.id.tv_recording_play);
        tapeIcon.setOnClickListener(this);
        RTextView storageButton = includeView.findViewById(R.id.tv_storage);
        tapeIcon.setImageResource(R.mipmap.home_icon_tape_normal);
        rootLayout.addView(includeView);
        statusLayout = includeView.findViewById(R.id.linear_layout);
        statusLayout.setVisibility(View.GONE);
        tapeFrame = includeView.findViewById(R.id.relative_layout);
        tapeButton = includeView.findViewById(R.id.tv_lybutton);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(90), ConvertUtils.dp2px(90));
        layoutParams.gravity = Gravity.CENTER;
        tapeButton.setLayoutParams(layoutParams);
        timeText = $(R.id.tv_time);
        setupPlayAnimation();
        vipView = $(R.id.tv_vip);
        vipView.setOnClickListener(this);
        recyclerView = $(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        voiceAdapter = new VoiceEffectAdapter(this);
        recyclerView.setAdapter(voiceAdapter);
        VoiceDataSource mVoiceDataSource = new VoiceDataSource();
        voiceList = mVoiceDataSource.buildVoiceList(LatteCache.getIsVip());
        LiveEventBus.get(StringDecoder.decode( ""), String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshVipView();
                voiceAdapter.getData().clear();
                VoiceDataSource mVoiceDataSource = new VoiceDataSource();
                voiceAdapter.setNewData(mVoiceDataSource.buildVoiceList(LatteCache.getIsVip()));
                voiceAdapter.notifyDataSetChanged();
            }
        });
        tapeButton.setOnLongClickListener(this);
        tapeButton.setOnClickListener(this);
        storageButton.setOnClickListener(this);
        includeView.findViewById(R.id.img_delete).setOnClickListener(this);
        tapeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pressed) {
                        Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
                        stopRecording();
                    }
                }
                return false;
            }
        });
        refreshVipView();
        vibrator = (Vibrator) getCurrentActivity().getSystemService(StringDecoder.decode( ""));//震动
        timers = new CountDownTimerSupport(maxRecordSeconds * 1000, 1000);
        timers.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                duration = maxRecordSeconds - (millisUntilFinished / 1000);
                updateText();
            }

            @Override
            public void onFinish() {
                vibrator.vibrate(new long[]{100, 10, 100, 100}, -1);
                timeText.setText(StringDecoder.decode( "") + (maxRecordSeconds));
                if (pressed) {
                    stopRecording();
                }

            }

            @Override
            public void onCancel() {
                updateText();
            }

            private void updateText() {
                if (duration < 10) {
                    timeText.setText(StringDecoder.decode( "") + duration);
                } else {
                    timeText.setText(StringDecoder.decode( "") + duration);
                }
            }
        });
        playTimer = new CountDownTimerSupport();
        playTimer.setCountDownInterval(1000);
        playTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                playProgress = duration - (millisUntilFinished / 1000);
                updateText();
            }

            @Override
            public void onFinish() {
                animationDrawable.stop();

            }

            @Override
            public void onCancel() {

            }

            /**
             * 刷新倒计时显示
             */
            private void updateText() {
                long restSec = duration - playProgress;
                if (restSec < 10) {
                    timeText.setText(StringDecoder.decode( "") + restSec);
                } else {
                    timeText.setText(StringDecoder.decode( "") + restSec);
                }
            }
        });
        resetRecordingUi();
        EventBusHolder.getInstance().addListener(this);
    }

    public final void refreshVipView() {
        if (LatteCache.getIsVip()) {
            vipView.setVisibility(View.GONE);
        } else {
            vipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_delete:
                new GeneralPop(getContext(), StringDecoder.decode( ""), StringDecoder.decode( ""), StringDecoder.decode( ""))
                        .setListener(new PopupCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm(String content) {
                                resetPanel(true);
                            }
                        })
                        .showPopupWindow();
                break;
            case R.id.tv_storage:
                File files = new File(recordPath.trim());
                StoragePop storagePop = new StoragePop(getContext(), files.getName()).setListener(new PopupCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String myName) {
                        if (StringUtils.isEmpty(myName)) {
                            LatteToast.showWarn(getContext(), StringDecoder.decode( ""));
                        } else {
                            File file = new File(recordPath);
                            if (VoiceFileUtil.isFileExists(recordPath)) {
                                int resultCode = renameVoiceFile(file.getParent(), file.getName(), myName + StringDecoder.decode( ""));//重命名
                                switch (resultCode) {
                                    case 200:
                                        //重命名成功
                                        savedPath = file.getParent() + StringDecoder.decode( "") + myName + StringDecoder.decode( "");
                                        recordPath = savedPath;
                                        voiceName = myName;
                                        LatteCache.saveVoiceParentPath(file.getParent() + StringDecoder.decode( ""));
                                        Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + savedPath);
                                        LatteLoader.showLoading(getContext());
                                        ITMGContext.GetInstance(getContext()).GetPTT().UploadRecordedFile(savedPath);
                                        break;
                                    case 201:
                                        //重命名失败
                                        Toast.makeText(getContext(), StringDecoder.decode( ""), Toast.LENGTH_SHORT).show();
                                        break;
                                    case 203:
                                        Toast.makeText(getContext(), StringDecoder.decode( ""), Toast.LENGTH_SHORT).show();
                                        break;
                                    case 205:
                                        //目标文件已存在
                                        Toast.makeText(getContext(), StringDecoder.decode( ""), Toast.LENGTH_SHORT).show();
                                        break;
                                    case 206:
                                        Toast.makeText(getContext(), StringDecoder.decode( ""), Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
                new PopupBuilder(getContext())
                        .setAnimated(false)
                        .setFocusable(false)
                        .setOutsideTouchable(true)
                        .setContent(storagePop)
                        .show();
                break;
            case R.id.tv_audition:
            case R.id.tv_recording_play://播放录音按钮
                playRecording();
                break;
            case R.id.tv_lybutton://录音按钮
                break;
            case R.id.tv_vip:
                checkVipAndLogin(true);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHolder.getInstance().removeListener(this);
        if (timers != null) {
            timers.stop();
        }
        if (playTimer != null) {
            playTimer.stop();
        }
        animationDrawable.stop();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        recyclerView.postDelayed(() -> loadVoiceList(), 200);
    }

    @Override
    public boolean onLongClick(View v) {
        requestPermissions();
        return false;
    }

    public final void resetRecordingUi() {
        //复位录音界面
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(90), ConvertUtils.dp2px(90));
        layoutParams.gravity = Gravity.CENTER;
        tapeButton.setLayoutParams(layoutParams);
        timers.stop();
        timeText.setText(StringDecoder.decode( ""));
        pressed = false;
        tapeFrame.setVisibility(View.VISIBLE);
        tapeButton.setImageResource(R.mipmap.home_icon_tape_normal);
    }

    public final void showRecordingUi() {

        pressed = true;
        tapeButton.setImageResource(R.mipmap.home_icon_tape_press);
        statusLayout.setVisibility(View.GONE);
        tapeFrame.setVisibility(View.VISIBLE);
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
        startRecording();
    }

    private void loadVoiceList() {
        voiceAdapter.setNewData(voiceList);
    }

    @Override
    public void onItmgEvent(ITMGContext.ITMG_MAIN_EVENT_TYPE type, Intent data) {

        int result = data.getIntExtra(StringDecoder.decode( ""), -2);

        if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_RECORD_COMPLETE) {
            recording = false;
            if (result == 0) {
                recordPath = data.getStringExtra(StringDecoder.decode( ""));
                showRecordComplete();
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + recordPath);

                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + recordPath);
            } else {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + recordPath);
                resetRecordingUi();
                LatteToast.showCenterLong(StringDecoder.decode( ""));
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + result);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_UPLOAD_COMPLETE) {
            if (result == 0) {
                uploadedPath = data.getStringExtra(StringDecoder.decode( ""));
                uploadVoice(uploadedPath);
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + uploadedPath);
            } else {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + result);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_PLAY_COMPLETE) {
            playing = false;
            if (result == 0) {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
                playButton.setBackgroundResource(R.drawable.home_icon_bofang_c);
            } else {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + result);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_DOWNLOAD_COMPLETE) {
            if (result == 0) {
                String filePath = data.getStringExtra(StringDecoder.decode( ""));
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + filePath);
            } else {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + result);
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_SPEECH2TEXT_COMPLETE) {
            if (result == 0) {
                data.getStringExtra(StringDecoder.decode( ""));
            }
        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_IS_RUNNING) {
            if (result == 0) {
                data.getStringExtra(StringDecoder.decode( ""));
                recordPath = data.getStringExtra(StringDecoder.decode( ""));
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + recordPath);
            } else {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + result);
            }

        } else if (type == ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_PTT_STREAMINGRECOGNITION_COMPLETE) {
            recording = false;
            if (result == 0) {
                recordPath = data.getStringExtra(StringDecoder.decode( ""));
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + recordPath);
                data.getStringExtra(StringDecoder.decode( ""));
            }
        }
    }

    public final void resetPanel(boolean isDeleteFile) {
        if (timers != null) {
            timers.stop();
        }
        if (playTimer != null) {
            playTimer.stop();
        }
        ITMGContext.GetInstance(getContext()).GetPTT().StopPlayFile();
        timeText.setText(String.valueOf(StringDecoder.decode( "")));
        if (isDeleteFile) {
            VoiceFileUtil.deleteFile(recordPath);
        }
        recordPath = "";
        statusLayout.setVisibility(View.GONE);
        tapeFrame.setVisibility(View.VISIBLE);
        pressed = false;
        tapeButton.setImageResource(R.mipmap.home_icon_tape_normal);
    }

    public final void showRecordComplete() {
        animationDrawable.stop();
        timers.stop();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(90), ConvertUtils.dp2px(90));
        layoutParams.gravity = Gravity.CENTER;
        tapeButton.setLayoutParams(layoutParams);
        tapeButton.setImageResource(R.mipmap.home_icon_tape_complete);
        tapeIcon.setImageResource(R.mipmap.home_icon_tape_complete);
        statusLayout.setVisibility(View.VISIBLE);
        tapeFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        if (recording) {
            Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
            return;
        }
        recording = true;
        recordPath = "";
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
        String path = getCurrentActivity().getExternalFilesDir(null).getAbsolutePath() +
                StringDecoder.decode( "") + (recordIndex++) + StringDecoder.decode( "");
        ITMGContext mITMGContext = ITMGContext.GetInstance(getContext());
        vibrator.vibrate(new long[]{100, 10, 100, 100}, -1);
        setupPlayAnimation();
        animationDrawable.start();
        timers.start();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(116), ConvertUtils.dp2px(116));
        layoutParams.gravity = Gravity.CENTER;
        tapeButton.setLayoutParams(layoutParams);
        mITMGContext.GetPTT().StartRecording(path);
    }


    public final void playRecording() {
        if (StringUtils.isEmpty(recordPath)) {
            LatteToast.showWarn(getCurrentActivity(), StringDecoder.decode( ""));
            return;
        }
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + recordPath);
        playTimer.setMillisInFuture(duration * 1000);
        playTimer.start();
        if (!playing) {
            playing = true;
            Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));

            if (voiceAdapter.getData() != null && voiceAdapter.getData().size() > 0) {
                for (int i = 0; i < voiceAdapter.getData().size(); i++) {
                    VoiceBean item = voiceAdapter.getData().get(i);
                    if (item.currentSelected){
                        Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + voiceAdapter.getData().get(i).currentSelected);
                        ITMGContext mITMGContext = ITMGContext.GetInstance(getActivity());
                        setupPlayAnimation();
                        animationDrawable.start();
                        mITMGContext.GetPTT().PlayRecordedFile(recordPath, item.voiceType);
                    }
                }
            }


        }
    }

    public final void requestPermissions() {
        GeneralPop dialog = new GeneralPop(getContext(), StringDecoder.decode( ""), StringDecoder.decode( ""), StringDecoder.decode( ""));
        PermissionHelper.with(this)
                .permission(StringDecoder.decode( "")).request(new PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList, boolean isAlwaysDenied) {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
                LatteCache.savePermissionsOne(false);
                if (!dialog.isShowing()) {
                    dialog.setListener(new PopupCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm(String content) {
                            PermissionHelper.openSettings(VoiceRecordFragment.this.getCurrentActivity(), deniedList);
                        }
                    }).showPopupWindow();
                }
            }

            @Override
            public void onGranted(List<String> grantedList, boolean isAllGranted) {
                if (isAllGranted) {
                    if (LatteCache.getPermissionsOne()) {
                        showRecordingUi();
                    }
                    LatteCache.savePermissionsOne(true);
                } else {
                    if (!dialog.isShowing()) {
                        dialog.setListener(new PopupCallback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm(String content) {
                                PermissionHelper.openSettings(VoiceRecordFragment.this.getCurrentActivity(), grantedList);
                            }
                        }).showPopupWindow();
                    }
                }
            }
        });

    }

    public final void stopRecording() {
        pressed = false;
        recording = true;
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
        ITMGContext mITMGContext = ITMGContext.GetInstance(getContext());
        mITMGContext.GetPTT().StopRecording();
        playButton.setBackgroundResource(R.drawable.home_icon_bofang_c);
        animationDrawable.stop();
        recordPath = "";
    }

    public static void onRequestFinished() throws Exception {
        LatteLoader.hideLoading();
    }

    /**
     * 重命名
     */
    public int renameVoiceFile(String filePath, String oldName, String newName) {

        if (!oldName.equals(newName)) {//新的文件名和以前文件名不同时,才有必要进行重命名
            Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + oldName + "      " + newName);
            File oldfile = new File(filePath + StringDecoder.decode( "") + oldName);
            File newfile = new File(filePath + StringDecoder.decode( "") + newName);
            if (!oldfile.exists()) {
                return 206;//重命名文件不存在
            }
            if (newfile.exists()) {
                Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
                return 205;//若在该目录下已经有一个文件和新文件名相同，则不允许重命名
            } else {
                if (oldfile.renameTo(newfile)) {
                    return 200;//重命名文件成功
                } else {
                    return 201;//重命名文件失败
                }
            }
        } else {
            System.out.println(StringDecoder.decode( ""));
            return 203;
        }
    }

    public static void logError(ErrorInfo info) throws Exception {
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + info.throwable);

    }

    private void onUploadResult(String str) throws Exception {
        if (isAdded()) {
            LatteToast.showSuccessful(getCurrentActivity(), StringDecoder.decode( ""));
        }
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + str);
        resetPanel(false);
    }

    public final void openLoginActivity() {
        openActivity(LoginOneKeyAct.class);
    }

    public final void setupPlayAnimation() {
        playButton.setBackgroundResource(R.drawable.play_animation);
        animationDrawable = (AnimationDrawable) playButton.getBackground();
        animationDrawable.setOneShot(false);
    }

    @SuppressLint("CheckResult")
    public final void uploadVoice(String path) {
        voiceList = voiceAdapter.getData();
        for (int i = 0; i < voiceList.size(); i++) {
            Log.i(StringDecoder.decode( ""), StringDecoder.decode( "") + voiceList.get(i).currentSelected);
            if (voiceList.get(i).currentSelected) {
                RxHttp.postJson(StringDecoder.decode( ""))
                        .add(StringDecoder.decode( ""), voiceName)
                        .add(StringDecoder.decode( ""), 1)
                        .add(StringDecoder.decode( ""), "")
                        .add(StringDecoder.decode( ""), voiceList.get(i).voiceType)
                        .add(StringDecoder.decode( ""), duration)
                        .add(StringDecoder.decode( ""), path)
                        .asString()
                        .doFinally(VoiceRecordFragment::onRequestFinished)
                        .as(RxLife.as(this))
                        .subscribe(s -> onUploadResult(s), (OnError) VoiceRecordFragment::logError);
            }
        }
        Log.i(StringDecoder.decode( ""), StringDecoder.decode( ""));
    }

    public final boolean checkVipAndLogin(boolean needLogin) {
        if (LatteCache.getIsVip()) {
            if (LatteCache.getIsLogin() == 0 && needLogin) {
                openLoginActivity();
                return false;
            }
            return true;
        } else {
            String htmlurl = StringDecoder.decode( "") + ApkInstaller.getVersionName(Latte.getApplicationContext()) +
                    StringDecoder.decode( "") + LatteCache.getAccessToken();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode( ""), htmlurl);
            args.putBoolean(StringDecoder.decode( ""), true);
            args.putBoolean(StringDecoder.decode( ""), true);
            args.putBoolean(StringDecoder.decode( ""), true);
            args.putBoolean(StringDecoder.decode( ""), true);
            getCurrentActivity().getSupportDelegate().start(CommonWebFragment.newInstance(args));
            return false;
        }
    }


}
