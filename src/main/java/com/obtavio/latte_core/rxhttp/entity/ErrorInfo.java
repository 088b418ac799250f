package com.obtavio.latte_core.rxhttp.entity;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.obtavio.latte_core.app.LatteToast;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

import errors.ErrorMessages;

public class ErrorInfo {
    public Throwable throwable; //源异常，可根据需要设置显示不同的错误提示语
    public String errorMsg;     //已转换好的错误提示语，可直接显示
    public int errorCode;       //错误码

    public ErrorInfo(Throwable e) {
        if ("412".equals(e.getLocalizedMessage())) {
            LiveEventBus.get("tourists_registered").post("游客注册");
        }
        throwable = e;
        String errorMessage = ErrorMessages.describe(e);
        if (e instanceof HttpStatusCodeException) { //请求失败异常
            String bodyStr = e.getLocalizedMessage();
            String result = ((HttpStatusCodeException) e).getResult();
            JSONObject object = null;
            try {
                object = JSON.parseObject(result);
            } catch (JSONException notAnObject) {
                // an HTML or array body carries no message of its own
            }
            LogUtils.i("520it", "code:" + bodyStr);
            LogUtils.i("520it", "bodyStr:" + result);
            LogUtils.i("520it", "object:" + object);
            if (object != null && object.containsKey("error_description")) {
                errorMsg = object.getString("error_description");
            } else {
                Response<String> response = object == null ? null : JSON.parseObject(result, new TypeReference<Response<String>>() {
                });
                errorMsg = (response != null ? response.msg : errorMessage);
                reLoginEvent(response);
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                bodyStr = errorMsg;
            }
            errorMsg = bodyStr;
        } else if (e instanceof JsonSyntaxException) { //对返回的json格式化异常
            errorMsg = "数据解析失败,请稍后再试";
        } else if (e instanceof ParseException) {
            String code = e.getLocalizedMessage(); //获取错误码
            if (!TextUtils.isEmpty(code)) { //错误码
                this.errorCode = Integer.parseInt(code);
            }
            String errorMsg = e.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                code = errorMsg;
            }
            this.errorMsg = code;
        } else {
            errorMsg = e.getMessage();
        }
    }

    private void reLoginEvent(Response<String> response) {
        if (response == null) {
            return;
        }
        if (response.code == 401) {
            // 401 is not handled here
        } else if (response.code == 412 && !"412".equals(throwable.getLocalizedMessage())) {
            LiveEventBus.get("tourists_registered").post("游客注册");
        }
    }

    public boolean show(Context context) {
        LatteToast.showError(context, (TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg));
        return true;
    }


    public boolean show(Context context, String tips) {
        LatteToast
                .showError(context, (!TextUtils.isEmpty(errorMsg) ? errorMsg : tips));
        return true;
    }

    public boolean show(Context context, @StringRes int stringId) {
        LatteToast.showError(context, (TextUtils.isEmpty(errorMsg) ? StringUtils.getString(stringId) : errorMsg));
        return true;
    }
}
