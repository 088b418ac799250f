package in.xiandan.countdowntimer;

/**
 * Stand-in for CountDownTimerSupport's listener (the CountDownTimerSupport library is not served
 * here): told of each tick, of the end, and of a stop before the end.
 */
public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
