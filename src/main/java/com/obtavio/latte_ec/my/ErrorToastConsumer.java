package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import callback.ErrorInfoConsumer;

public final class ErrorToastConsumer implements ErrorInfoConsumer{
	public static final ErrorToastConsumer instance = new ErrorToastConsumer() ;
	@Override public final void acceptErrorInfo(ErrorInfo info) {
		AboutAppFragment.handleError(info);
	}
}
