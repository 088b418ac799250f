package com.obtavio.latte_ec.my;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;

import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ErrorToastConsumer implements OnError{
	public static final ErrorToastConsumer instance = new ErrorToastConsumer() ;
	@Override public final void onError(ErrorInfo info) {
		AboutAppFragment.handleError(info);
	}
}
