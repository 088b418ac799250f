/*
 * Supplies the wheel view with one TextView per string. A recycled TextView is reused; otherwise a
 * new one is built from the stored context.
 */
package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * A wheel of texts: one centred TextView per item.
 */
public class TextWheelAdapter extends BaseWheelAdapter<String> {
    private final Context context;

    public TextWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is dropped and replaced, so the wheel may pass in any
        // view here.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The single-float setTextSize call treats 18 as scaled pixels.
        view.setTextSize(18);
        view.setText(getItem(position));
        return view;
    }
}
