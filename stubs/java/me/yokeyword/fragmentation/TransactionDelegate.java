package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Part of the Fragmentation stand-in: the fragment transactions of one host activity. Each
 * started fragment is added over the top one (which is hidden) in the top one's container, on a
 * back stack entry named after its class; pops go back through that stack. Actions run in order
 * on the main looper, each after the transactions before it have run. A popped fragment's result
 * (setFragmentResult) goes to the fragment it was started over, with request code 0 (no screen
 * starts one for a result).
 */
final class TransactionDelegate {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int rootContainerId;

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    void enqueue(FragmentManager fm, Runnable action) {
        handler.post(() -> {
            if (fm.isDestroyed()) return;
            fm.executePendingTransactions();
            action.run();
        });
    }

    void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        rootContainerId = containerId;
        String tag = root.getClass().getName();
        fm.beginTransaction().add(containerId, (Fragment) root, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    void start(FragmentManager fm, ISupportFragment to, int launchMode) {
        enqueue(fm, () -> {
            Fragment top = top(fm);
            Fragment same = null;
            if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) {
                same = top;
            } else if (launchMode == ISupportFragment.SINGLETASK) {
                same = last(fm, to.getClass());
                if (same != null) popToNow(fm, same.getClass(), false);
            }
            if (same == null) {
                addNow(fm, to);
                return;
            }
            // Fragmentation passes the new fragment's arguments with the new bundle's keys added
            // to them; this stub passes the new bundle alone when one is set, and otherwise the
            // arguments.
            Bundle newBundle = to.getSupportDelegate().newBundle;
            ((ISupportFragment) same).onNewBundle(newBundle != null ? newBundle : ((Fragment) to).getArguments());
        });
    }

    void startWithPop(FragmentManager fm, ISupportFragment to) {
        enqueue(fm, () -> {
            popNow(fm);
            addNow(fm, to);
        });
    }

    void startWithPopTo(FragmentManager fm, ISupportFragment to, Class<?> target, boolean includeTarget) {
        enqueue(fm, () -> {
            popToNow(fm, target, includeTarget);
            addNow(fm, to);
        });
    }

    void pop(FragmentManager fm) {
        enqueue(fm, () -> popNow(fm));
    }

    void popTo(FragmentManager fm, Class<?> target, boolean includeTarget, Runnable after) {
        enqueue(fm, () -> {
            popToNow(fm, target, includeTarget);
            if (after != null) after.run();
        });
    }

    /** The fragment on top of fm: the last added ISupportFragment, or null. */
    static Fragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) return fragments.get(i);
        }
        return null;
    }

    private static Fragment last(FragmentManager fm, Class<?> type) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == type) return fragments.get(i);
        }
        return null;
    }

    private void addNow(FragmentManager fm, ISupportFragment to) {
        Fragment top = top(fm);
        FragmentAnimator anim = to.getFragmentAnimator();
        FragmentAnimator under = top != null ? ((ISupportFragment) top).getFragmentAnimator() : anim;
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction()
                .setCustomAnimations(anim.getEnter(), under.getExit(), under.getPopEnter(), anim.getPopExit())
                .add(top != null ? top.getId() : rootContainerId, (Fragment) to, tag);
        if (top != null) ft.hide(top);
        ft.addToBackStack(tag).commitAllowingStateLoss();
        to.getSupportDelegate().resultTarget = (ISupportFragment) top;
        fm.executePendingTransactions();
    }

    private void popNow(FragmentManager fm) {
        Fragment top = top(fm);
        if (fm.popBackStackImmediate()) deliverResult(top);
    }

    private void popToNow(FragmentManager fm, Class<?> target, boolean includeTarget) {
        Fragment found = last(fm, target);
        if (found == null) return;
        List<Fragment> fragments = fm.getFragments();
        Fragment[] removed = fragments.subList(fragments.indexOf(found) + (includeTarget ? 0 : 1), fragments.size())
                .toArray(new Fragment[0]);
        if (!fm.popBackStackImmediate(found.getTag(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0)) return;
        for (int i = removed.length - 1; i >= 0; i--) deliverResult(removed[i]);
    }

    private static void deliverResult(Fragment popped) {
        if (!(popped instanceof ISupportFragment)) return;
        SupportFragmentDelegate delegate = ((ISupportFragment) popped).getSupportDelegate();
        ISupportFragment target = delegate.resultTarget;
        if (!delegate.hasResult || target == null || !((Fragment) target).isAdded()) return;
        target.onFragmentResult(0, delegate.resultCode, delegate.resultData);
    }
}
