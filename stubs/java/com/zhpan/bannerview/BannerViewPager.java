package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Stand-in for BannerViewPager (com.zhpan.bannerview, not served here), written from the home and
 * category pages' calls: a carousel of the adapter's items over an androidx ViewPager that runs
 * round (the pages repeat on both sides), turns to the next page every few seconds while looping
 * (paused while touched, started and stopped with the lifecycle given), reports a tap on a page
 * with the item's position, and draws an indicator of the current item.
 */
public class BannerViewPager<T> extends FrameLayout {
    /**
     * Fixed at three seconds in this stub; the library lets setInterval change the time between
     * turns.
     */
    private static final long INTERVAL = 3000;
    private static final int ROUNDS = 1000;

    private final ViewPager pager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turn;
    private final Pages pages = new Pages();
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean looping;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = Math.round(10 * context.getResources().getDisplayMetrics().density);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (size() > 0) {
                    indicator.onPageScrolled(position % size(), positionOffset);
                }
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /**
     * Only style 4 changes the drawing in this stub, giving round-ended bars, and every other
     * value draws dots, whereas the library draws its dash style as dashes.
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.style = style;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicator.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Shows the adapter's items and starts looping. */
    public void create() {
        pager.setAdapter(pages);
        reset();
        startLoop();
    }

    /** Shows these items from the first one on. */
    public void refreshData(List<? extends T> list) {
        adapter.setData(list);
        if (pager.getAdapter() != null) {
            pages.notifyDataSetChanged();
            reset();
        }
        if (looping) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, INTERVAL);
        }
    }

    public void startLoop() {
        if (!looping) {
            looping = true;
            handler.postDelayed(turn, INTERVAL);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turn);
        } else if (looping && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, INTERVAL);
        }
        return super.dispatchTouchEvent(event);
    }

    private int size() {
        return adapter == null ? 0 : adapter.getData().size();
    }

    private void reset() {
        indicator.setCount(size());
        pager.setCurrentItem(size() > 1 ? size() * (ROUNDS / 2) : 0, false);
    }

    private void turn() {
        if (size() > 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        handler.postDelayed(turn, INTERVAL);
    }

    private final class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return size() > 1 ? size() * ROUNDS : size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int item = position % size();
            BaseViewHolder holder = adapter.createViewHolder(container);
            adapter.bindData(holder, adapter.getData().get(item), item, size());
            holder.itemView.setOnClickListener(view -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(view, item);
                }
            });
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
