package callbacks;

import android.view.View;

/**
 * Stand-in for EasyFloat's view callback (the EasyFloat floating-window library is not served
 * here): handed a float's inflated layout once, when the float is created, so the caller binds it.
 */
public interface OnInvokeView {

    void invoke(View view);
}
