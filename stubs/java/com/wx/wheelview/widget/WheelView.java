package com.wx.wheelview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * Stand-in for WheelView (com.wx.wheelview, not served here), written from the play-delay pop's
 * calls: a picker over a ListView showing wheelSize rows, the middle one the selected item. A
 * scroll settles with a row in the middle, which becomes the current position; with the wheel
 * clickable a tapped row moves to the middle. The style colours the background and the item
 * texts (the selected one in its own colour); the Holo skin draws lines above and below the
 * middle row.
 */
public class WheelView<T> extends ListView {
    private static final int ROW_DP = 40;

    public enum Skin {
        Holo
    }

    /** Colours of the wheel. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int holoBorderColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
    }

    private final Rows rows = new Rows();
    private final Paint borderPaint = new Paint();
    private final int rowHeight;
    private BaseWheelAdapter<T> wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private Skin skin;
    private int wheelSize = 3;
    private int currentPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = Math.round(ROW_DP * context.getResources().getDisplayMetrics().density);
        borderPaint.setStrokeWidth(Math.max(1, rowHeight / 20));
        setDivider(null);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0 && getChildAt(0).getTop() != 0) {
                    smoothScrollToPositionFromTop(currentPosition, 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (getChildCount() == 0 || wheelAdapter == null || wheelAdapter.getCount() == 0) {
                    return;
                }
                int row = firstVisibleItem + (-getChildAt(0).getTop() > rowHeight / 2 ? 1 : 0);
                currentPosition = Math.max(0, Math.min(row, wheelAdapter.getCount() - 1));
                colourRows();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rows.notifyDataSetChanged();
            }
        });
        setAdapter(rows);
    }

    /** The number of rows shown (odd, so that one is in the middle). */
    public void setWheelSize(int wheelSize) {
        // This stub accepts an even size as given, unlike WheelView, which throws when the size is
        // not odd.
        this.wheelSize = wheelSize;
        rows.notifyDataSetChanged();
        requestLayout();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setWheelData(List<T> data) {
        wheelAdapter.setData(data);
    }

    /** Puts item position in the middle. */
    @Override
    public void setSelection(int position) {
        currentPosition = position;
        setSelectionFromTop(position, 0);
    }

    public void setWheelClickable(boolean clickable) {
        setOnItemClickListener(!clickable ? null : (parent, view, row, id) -> {
            int item = row - wheelSize / 2;
            if (item >= 0 && item < wheelAdapter.getCount()) {
                setSelection(item);
            }
        });
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        colourRows();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            borderPaint.setColor(style.holoBorderColor);
            float top = rowHeight * (wheelSize / 2);
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, borderPaint);
        }
    }

    private void colourRows() {
        for (int i = 0; i < getChildCount(); i++) {
            colour(getChildAt(i), getFirstVisiblePosition() + i - wheelSize / 2 == currentPosition);
        }
    }

    private void colour(View view, boolean selected) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(selected ? style.selectedTextColor : style.textColor);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                colour(((ViewGroup) view).getChildAt(i), selected);
            }
        }
    }

    /** The items with wheelSize / 2 empty rows before and after them. */
    private final class Rows extends BaseAdapter {

        @Override
        public int getCount() {
            return wheelAdapter.getCount() + wheelSize / 2 * 2;
        }

        @Override
        public Object getItem(int row) {
            return isItem(row) ? wheelAdapter.getItem(row - wheelSize / 2) : null;
        }

        @Override
        public long getItemId(int row) {
            return row;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int row) {
            return isItem(row) ? 1 : 0;
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            View view;
            if (isItem(row)) {
                view = wheelAdapter.getView(row - wheelSize / 2, convertView, parent);
                colour(view, row - wheelSize / 2 == currentPosition);
            } else {
                view = convertView != null ? convertView : new View(parent.getContext());
            }
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            return view;
        }

        private boolean isItem(int row) {
            return row >= wheelSize / 2 && row < wheelSize / 2 + wheelAdapter.getCount();
        }
    }
}
