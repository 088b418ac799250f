package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class SmsLoginErrorConsumer implements OnError {

    public final SMSLoginFragment fragment;

    public SmsLoginErrorConsumer(SMSLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SMSLoginFragment.dispatchSendCodeError(this.fragment, errorInfo);
    }
}
