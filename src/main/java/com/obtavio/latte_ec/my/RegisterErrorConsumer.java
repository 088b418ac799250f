package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import callback.ErrorInfoConsumer;

public final class RegisterErrorConsumer implements ErrorInfoConsumer{
	public final SMSLoginFragment fragment ;

	public RegisterErrorConsumer(SMSLoginFragment fragment) {
		this.fragment = fragment ;
	}

	@Override public final void acceptErrorInfo(ErrorInfo info) {
		SMSLoginFragment.dispatchRegisterError(fragment, info);
	}
}
