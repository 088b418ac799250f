package com.obtavio.latte_ec.my;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_core.rxhttp.entity.Response;
import com.obtavio.latte_ec.my.bean.RegisterBean;
import com.obtavio.latte_ec.web.CommonWebFragment;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import rxhttp.RxHttp;

import app.widget.SimpleTextWatcher;
import loading.LatteLoader;
import app.color.ColorIds;
import res.ViewIds;
import res.LayoutIds;
import codec.StringDecoder;
import com.hjq.bar.OnTitleBarListener;
import com.rxjava.rxlife.RxLife;
import androidx.core.content.ContextCompat;

public class SMSLoginFragment extends LatteFragment implements View.OnClickListener {


    public ImageView agreementView;

    public TitleBar titleBar;

    public RTextView signButton;

    public EditText phoneEdit;
    public EditText codeEdit;

    public RTextView sendCodeButton;

    public SendCodeTimer sendCodeTimer;


    @Override
    public void onBindView(Bundle saveInstanceState, View rootView) {
        titleBar = $(ViewIds.topBar);
        titleBar.setPadding(0, LatteCache.getStatusBarHeight(), 0, 0);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                hideKeyboard();
                pop();
            }
        });

        agreementView = $(ViewIds.img_confirm_agreement);
        agreementView.setActivated(true);
        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementView.setActivated(!agreementView.isActivated());
            }
        });

        phoneEdit = $(ViewIds.et_phone);
        codeEdit = $(ViewIds.et_code);

        signButton = $(ViewIds.btn_sign);
        sendCodeButton = $(ViewIds.tv_send_code);

        sendCodeTimer = new SendCodeTimer(60 * 1000, 1000);

        signButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        TextView describeText = $(ViewIds.tv_describe);
        describeText.setText(buildAgreementText());

        describeText.setMovementMethod(LinkMovementMethod.getInstance());
        describeText.setHighlightColor(ContextCompat.getColor(getContext(), ColorIds.transparent));

        setupTextWatchers();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_sign) {
            if (warnIfAgreementUnchecked()) return;
            submitLogin();
        } else if (id == ViewIds.tv_send_code) {
            String phoneNumber = phoneEdit.getText().toString();
            if (!RegexUtils.isMobileSimple(phoneNumber)) {
                LatteToast.showWarn(getCurrentActivity(), StringDecoder.decode(""));
                return;
            }
            requestSmsCode(phoneNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
            sendCodeTimer.onFinish();
        }
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_sms_login;
    }

    public final boolean warnIfAgreementUnchecked() {
        if (!agreementView.isActivated()) {
            LatteToast.showWarn(getCurrentActivity(),
                    StringDecoder.decode(""));
            return true;
        }
        return false;
    }

    public final void openWebPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""),
                url);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putString(StringDecoder.decode(""), title);

        LatteFragment fragment = CommonWebFragment.newInstance(bundle);
        getCurrentActivity().getSupportDelegate().start(fragment);
    }

    public final SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString ss = new SpannableString(StringDecoder.decode(""));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.color_000000)), 0,
                ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);

        String text = StringDecoder.decode("");

        ss = new SpannableString(text);
        ListenerClickableSpan span = new ListenerClickableSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
        });
        ss.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), ColorIds.color_6CA0EB));
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);

        ss = new SpannableString(" ");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.color_6CA0EB)), 0,
                ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);

        text = StringDecoder.decode("");

        ss = new SpannableString(text);
        span = new ListenerClickableSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            }
        });
        ss.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), ColorIds.color_6CA0EB));
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(ss);

        return builder;
    }

    @SuppressLint("CheckResult")
    public final void submitLogin() {
        hideKeyboard();

        RxHttp.postJson(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), phoneEdit.getText().toString().trim())
                .add(StringDecoder.decode(""), codeEdit.getText().toString().trim())
                .asResponse(RegisterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingWhileRegistering(disposable))
                .doFinally(() -> hideLoadingAfterRegister()).as(RxLife.as(this))
                .subscribe(
                        registerBean -> onRegisterSuccess(registerBean),
                        new RegisterErrorConsumer(SMSLoginFragment.this)
                );
    }

    private void onRegisterSuccess(RegisterBean registerBean) {
        LatteCache.saveAccessToken(registerBean.token);
        LatteCache.saveUserId(registerBean.userInfo.userId);
        LatteCache.saveUUId(registerBean.userInfo.uuid);
        LatteCache.saveIsLogin(registerBean.userInfo.is_login);

        hideKeyboard();

        LiveEventBus.get(StringDecoder.decode(""))
                .post(StringDecoder.decode(""));

        LiveEventBus.get(StringDecoder.decode(""))
                .post(StringDecoder.decode(""));

        pop();
    }

    private void onRegisterError(ErrorInfo info) {
        info.show(getCurrentActivity());
    }

    @SuppressLint("CheckResult")
    public final void requestSmsCode(String phone) {
        hideKeyboard();

        RxHttp.postJson(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), phone)
                .asString().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingWhileSending(disposable))
                .doFinally(() -> hideLoadingAfterSend()).as(RxLife.as(this))
                .subscribe(
                        s -> onSendCodeResponse(s),
                        new SmsLoginErrorConsumer(SMSLoginFragment.this)
                );
    }

    private void onSendCodeResponse(String string) {
        Response response = new Gson().fromJson(string, Response.class);
        if (response.code == 200) {
            sendCodeTimer.start();
        } else {
            LatteToast.showError(getCurrentActivity(), response.msg);
        }
    }

    private void onSendCodeError(ErrorInfo info) {
        LatteToast.showError(getCurrentActivity(), info.errorMsg);
    }

    public final void setupTextWatchers() {
        codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                updateSignButtonState();
            }
        });

        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                updateSignButtonState();
            }
        });
    }

    public final void updateSignButtonState() {
        String phoneNumber = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber)
                || StringUtils.isEmpty(code)) {
            signButton.setEnabled(false);
            return;
        }
        if (code.length() != 4 || phoneNumber.length() != 11) {
            signButton.setEnabled(false);
            return;
        }
        signButton.setEnabled(true);
    }

    // Entry point for RegisterErrorConsumer
    public static void dispatchRegisterError(SMSLoginFragment fragment, ErrorInfo info) {
        fragment.onRegisterError(info);
    }

    // Entry point for SmsLoginErrorConsumer
    public static void dispatchSendCodeError(SMSLoginFragment fragment, ErrorInfo info) {
        fragment.onSendCodeError(info);
    }

    public class ListenerClickableSpan extends ClickableSpan implements View.OnClickListener {

        public final View.OnClickListener clickListener;

        public ListenerClickableSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

    }

    private void showLoadingWhileSending(Disposable it) {
        LatteLoader.showLoading(getContext());
    }

    private void hideLoadingAfterSend() {
        LatteLoader.hideLoading();
    }

    private void showLoadingWhileRegistering(Disposable it) {
        LatteLoader.showLoading(getContext());
    }

    private void hideLoadingAfterRegister() {
        LatteLoader.hideLoading();
    }


    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Show the remaining seconds and keep the button disabled while counting down
            sendCodeButton.setClickable(false);
            sendCodeButton.setText("" + millisUntilFinished / 1000 + StringDecoder.decode(""));
            sendCodeButton.getHelper().setBackgroundColorNormal(
                    Color.parseColor(StringDecoder.decode(""))
            );
        }

        @Override
        public void onFinish() {
            // Countdown over: make the button clickable again
            sendCodeButton.setText(StringDecoder.decode(""));
            sendCodeButton.setClickable(true);
            sendCodeButton.getHelper().setBackgroundColorNormal(
                    Color.parseColor(StringDecoder.decode(""))
            );

        }
    }


}
