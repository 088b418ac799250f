package titlebar;

import android.view.View;

import com.hjq.bar.OnTitleBarListener;

/**
 * A title bar listener that does nothing until a click is overridden.
 */
public abstract class TitleBarListener implements OnTitleBarListener {
    @Override
    public void onLeftClick(View view) {
    }
}
