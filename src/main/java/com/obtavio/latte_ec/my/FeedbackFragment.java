package com.obtavio.latte_ec.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import rxhttp.RxHttp;

import loading.LatteLoader;

import res.IdRes;
import res.LayoutIds;

import app.widget.SimpleTextWatcher;

import codec.StringDecoder;

import com.hjq.bar.OnTitleBarListener;

public class FeedbackFragment extends LatteFragment {
    public TitleBar titleBar;
    /**
     *
     * 输入基本信息
     */
    public AppCompatEditText phoneEdit;
    public AppCompatEditText contentEdit;
    /**
     *  注册按钮
     */
    public RTextView registerButton;


    public static void dismissKeyboard(FeedbackFragment fragment) {
        fragment.hideKeyboard();
    }

    public static void submit(FeedbackFragment fragment) {
        fragment.submitFeedback();
    }

    public static void refreshRegisterButton(FeedbackFragment fragment) {
        fragment.updateRegisterButton();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        titleBar = $(IdRes.topBar);
        titleBar.setPadding(0, LatteCache.getStatusBarHeight(), 0, 0);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                hideKeyboard();
                pop();
            }
        });
        //绑定手机
        phoneEdit = $(IdRes.et_phone);
        TextView phoneCountText = $(IdRes.tv_phone_number);
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 11) {
                    s.delete(11, s.length());
                }
                phoneCountText.setText(s.length() + StringDecoder.decode(""));
            }
        });
        //内容
        contentEdit = $(IdRes.et_text);
        TextView contentCount = $(IdRes.tv_number);
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 300) {
                    s.delete(300, s.length());
                }
                contentCount.setText(s.length() + StringDecoder.decode(""));
            }
        });

        registerButton = $(IdRes.tv_registered);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitFeedback();
            }
        });
        addInputWatchers();
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_fedback;
    }



    public final void addInputWatchers() {
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton();
            }
        });
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton();
            }
        });
    }

    public final void updateRegisterButton() {
        String phoneValue = phoneEdit.getText().toString().trim();
        String contentValue = contentEdit.getText().toString().trim();
        if (StringUtils.isEmpty(contentValue) || StringUtils.isEmpty(phoneValue)) {
            registerButton.setEnabled(false);
        } else if (phoneValue.length() == 11 && contentValue.length() > 0) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
        }
    }

    @SuppressLint("CheckResult")
    public final void submitFeedback() {
        RxHttp.postJson(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), phoneEdit.getText().toString().trim())
                .add(StringDecoder.decode(""), contentEdit.getText().toString().trim())
                .asString()
                .doOnSubscribe(this::onSubscribe)
                .doFinally(FeedbackFragment::hideLoading)
                .as(RxLife.as(this))
                .subscribe(this::onFeedbackSent, FeedbackErrorConsumer.INSTANCE);
    }

    public static void hideLoading() throws Exception {
        LatteLoader.hideLoading();
    }

    private  void onSubscribe(Disposable disposable) throws Exception {
        LatteLoader.showLoading(getContext());
    }

    private void onFeedbackSent(String response) throws Exception {
        LatteToast.showSuccessful(getContext(), StringDecoder.decode(""));
        pop();
    }

    public static void handleError(ErrorInfo error) {
        try {
            doHandleError(error);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void doHandleError(ErrorInfo error) throws Exception {
    }

    // 不声明即原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
