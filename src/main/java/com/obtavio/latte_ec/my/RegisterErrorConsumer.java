package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class RegisterErrorConsumer implements OnError{
	public final SMSLoginFragment fragment ;

	public RegisterErrorConsumer(SMSLoginFragment fragment) {
		this.fragment = fragment ;
	}

	@Override public final void onError(ErrorInfo info) {
		SMSLoginFragment.dispatchRegisterError(fragment, info);
	}
}
