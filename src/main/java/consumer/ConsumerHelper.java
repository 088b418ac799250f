package consumer;

import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_core.rxhttp.entity.OnError;

public final class ConsumerHelper {

    private ConsumerHelper() {
    }

    public static void acceptThrowable(OnError consumer, Throwable throwable) throws Exception {
        consumer.onError(new ErrorInfo(throwable));
    }
}
