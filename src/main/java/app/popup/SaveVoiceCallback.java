package app.popup;

import android.util.Log;

import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_core.rxhttp.entity.OnError;
import com.obtavio.latte_ec.index.bean.TextToVoicelnitBean;
import com.blankj.utilcode.util.StringUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

import app.color.PreferenceCache;

import loading.LatteLoader;

import callback.PopupCallback;

import codec.StringDecoder;

public class SaveVoiceCallback implements PopupCallback {

    private final TextToVoiceFragment fragment;

    public SaveVoiceCallback(TextToVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String content) {
        if (StringUtils.isEmpty(content)) {
            LatteToast.showWarn(fragment.getContext(), StringDecoder.decode(""));
            return;
        }
        TextToVoicelnitBean textToVoicelnitBean = PreferenceCache.loadObject(fragment.getContext(), TextToVoicelnitBean.class);
        if (textToVoicelnitBean == null) {
            textToVoicelnitBean = new TextToVoicelnitBean();
        }
        TextToVoicelnitBean.TextToVoicelnit textToVoicelnit = new TextToVoicelnitBean.TextToVoicelnit();
        textToVoicelnit.fileName = content;
        textToVoicelnit.type = fragment.findSelectedVoiceType();
        textToVoicelnit.voiceType = fragment.inputText.getText().toString().trim();

        textToVoicelnitBean.mVoicelnitList.add(textToVoicelnit);

        // 保存到本地
        PreferenceCache.saveObject(fragment.getContext(), textToVoicelnitBean);

        // 上传到网络
        uploadVoice(content, fragment.inputText.getText().toString().trim(), textToVoicelnit.type);
    }

    @Override
    public void onCancel() {

    }

    public final void uploadVoice(String fileName, String text, String type) {
        RxHttp.postJson(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), fileName)
                .add(StringDecoder.decode(""), 2)
                .add(StringDecoder.decode(""), text)
                .add(StringDecoder.decode(""), type)
                .add(StringDecoder.decode(""), "")
                .add(StringDecoder.decode(""), "")
                .asString()
                .doFinally(SaveVoiceCallback::hideLoading)
                .as(RxLife.as(fragment))
                .subscribe(s -> onSaveSuccess(s), (OnError) SaveVoiceCallback::logSaveErrorQuietly);
    }

    public static void hideLoading() throws Exception {
        LatteLoader.hideLoading();
    }

    private void onSaveSuccess(String s) throws Exception {
        if (fragment.isAdded()) {
            LatteToast.showSuccessful(fragment.getCurrentActivity(),
                    StringDecoder.decode(""));
        }
        fragment.inputText.setText("");
        fragment.hideActionButtons();
    }

    public static void logSaveError(ErrorInfo error) throws Exception {
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + error.throwable);
    }

    // Rethrows checked exceptions from logSaveError without declaring them
    public static void logSaveErrorQuietly(ErrorInfo error) {
        try {
            logSaveError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
