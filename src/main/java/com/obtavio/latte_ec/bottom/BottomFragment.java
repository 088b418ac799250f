/*
 * Builds the root screen's tab bar and switches the tab fragments inside it. onBindView inflates
 * one tab view per entry of tabs and adds each tab fragment to the child manager under the tag
 * "tab" plus its index, hiding all but the first. It also restores the selected index from the
 * saved state. select shows the chosen fragment and hides the current one, finding both by tag,
 * then paintTabs redraws every tab's selected state and icon. The floating panel is driven by two
 * LiveEventBus observers tied to this fragment's lifecycle: one shows the suspension controller,
 * the other loads its list over RxHttp.
 */
package com.obtavio.latte_ec.bottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.my.MyFragment;
import com.obtavio.latte_ec.my.bean.XfcBeanList;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.main.R;
import app.popup.IndexFragment;
import app.voice.SuspensionController;
import app.voice2.VoiceCategoryFragment;
import codec.StringDecoder;
import rxhttp.RxHttp;

/**
 * The launcher's root: a tab bar over the tabs' fragments, one shown at a time. It holds the
 * app's floating panel: the home screen's event shows its ball, and the ball's click opens it with
 * the categories loaded from the backend.
 */
public class BottomFragment extends LatteFragment {

    /**
     * Bundle key under which the selected tab index survives recreation.
     */
    private static final String CURRENT = "bottom_current";

    /**
     * The list index is both the child index of the tab view in bar and the number in the
     * fragment's tag.
     */
    private final List<Pair<BottomTabBean, BottomItemFragment>> tabs;
    private ViewGroup bar;
    /**
     * Index of the shown tab: 0 on a fresh start, otherwise read back from the saved state.
     */
    private int current;
    private SuspensionController suspension;

    public BottomFragment() {
        this(tabs());
    }

    /**
     * Lets the tab list be supplied directly; the public constructor passes tabs().
     */
    BottomFragment(List<Pair<BottomTabBean, BottomItemFragment>> tabs) {
        this.tabs = tabs;
    }

    /** The tabs in their order. */
    static List<Pair<BottomTabBean, BottomItemFragment>> tabs() {
        // Each call creates new fragment instances, one per tab.
        List<Pair<BottomTabBean, BottomItemFragment>> tabs = new ArrayList<>();
        tabs.add(new Pair<>(new BottomTabBean(R.mipmap.tab_icon, R.mipmap.tab_icon_clicked, Latte.getApplicationContext().getText(R.string.tab_home)), new IndexFragment()));
        tabs.add(new Pair<>(new BottomTabBean(R.mipmap.tab_icon, R.mipmap.tab_icon_clicked,
                Latte.getApplicationContext().getText(R.string.tab_voices)), new VoiceCategoryFragment()));
        tabs.add(new Pair<>(new BottomTabBean(R.mipmap.tab_icon, R.mipmap.tab_icon_clicked, Latte.getApplicationContext().getText(R.string.tab_my)), new MyFragment()));
        return tabs;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_bottom;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bar = $(R.id.bottom_bar);
        // One transaction for all tabs, committed once after the loop.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            // Inflated with bar as parent only for its layout params and not attached yet; addView
            // below attaches it, so the child order matches the list order.
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_tab, bar, false);
            ((TextView) item.findViewById(R.id.bottom_tab_title)).setText(tabs.get(i).first.getTitle());
            // Copied to a final local because the lambda cannot capture the changing loop variable
            // i.
            int index = i;
            item.setOnClickListener(v -> select(index));
            bar.addView(item);
            // On recreation the child fragment manager restores the tab fragments under their
            // tags, so adding them again would duplicate them. The instances in tabs then serve
            // only for their beans, and select reaches the restored fragments through tab(index).
            if (savedInstanceState == null) {
                transaction.add(R.id.bottom_content, tabs.get(i).second, tag(i));
                // Only the first tab is visible on a fresh start, which matches current = 0 below.
                if (i > 0) transaction.hide(tabs.get(i).second);
            }
        }
        // Unlike commit, this does not throw when state is already saved; in that case the
        // transaction can be lost.
        transaction.commitAllowingStateLoss();
        // Example: saved while the third tab was shown, so 2 comes back and paintTabs highlights
        // the third tab; the manager restores which fragments are hidden.
        current = savedInstanceState == null ? 0 : savedInstanceState.getInt(CURRENT);
        paintTabs();

        // Created before the observers are registered, so their lambdas never see a null
        // controller.
        suspension = new SuspensionController(this);
        // The observer stops with this fragment's lifecycle; this event shows the floating ball.
        LiveEventBus.get(StringDecoder.decode("")).observe(this, event -> suspension.show());
        // This second event triggers a fresh fetch of the panel's list.
        LiveEventBus.get(StringDecoder.decode("")).observe(this, event -> loadSuspensionList());
    }

    private void loadSuspensionList() {
        // RxLife.as(this) disposes the request along with the fragment, so updateList is not
        // called afterwards; errors are swallowed and the previous list stays.
        RxHttp.get(StringDecoder.decode(""))
                .asResponseList(XfcBeanList.class)
                .as(RxLife.as(this))
                .subscribe(list -> suspension.updateList(list), error -> {});
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onBindView can restore both the index and the highlighted tab.
        outState.putInt(CURRENT, current);
    }

    private void select(int index) {
        // Tapping the shown tab does nothing.
        if (index == current) return;
        // Show and hide happen in one transaction, so the two fragments switch together.
        getChildFragmentManager().beginTransaction()
                .show(tab(index))
                .hide(tab(current))
                .commitAllowingStateLoss();
        // Updated only after the transaction is built, because hide(tab(current)) needs the old
        // index.
        current = index;
        paintTabs();
    }

    private Fragment tab(int index) {
        // Looked up by tag rather than taken from tabs, so it finds the restored instances after
        // recreation.
        return getChildFragmentManager().findFragmentByTag(tag(index));
    }

    private static String tag(int index) {
        return "tab" + index;
    }

    private void paintTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            // Relies on bar's children being exactly the tab views in list order, as onBindView
            // adds them.
            View item = bar.getChildAt(i);
            BottomTabBean bean = tabs.get(i).first;
            item.setSelected(i == current);
            ((ImageView) item.findViewById(R.id.bottom_tab_icon))
                    .setImageResource(i == current ? bean.getIconClicked() : bean.getIcon());
        }
    }
}
