package callbacks;

import com.lzf.easyfloat.widget.BaseSwitchView;

/**
 * Stand-in for EasyFloat's close-zone listener (the EasyFloat floating-window library is not
 * served here): told during a drag whether the touch is over the close zone, and when the touch is
 * lifted over it.
 */
public interface TouchRangeListener {

    void onTouchInRange(boolean inRange, BaseSwitchView zone);

    void onTouchUpInRange();
}
