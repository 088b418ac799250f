package me.yokeyword.fragmentation;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Stand-in for Fragmentation's SupportActivityDelegate (me.yokeyword.fragmentation, not served
 * here): loads the root fragment, starts fragments over the top one, and hands a back press to
 * the visible fragments from the innermost out until one takes it.
 */
public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final TransactionDelegate mTransactions = new TransactionDelegate();

    public SupportActivityDelegate(ISupportActivity support) {
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    TransactionDelegate transactions() {
        return mTransactions;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mTransactions.loadRoot(mActivity.getSupportFragmentManager(), containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        mTransactions.start(mActivity.getSupportFragmentManager(), toFragment, ISupportFragment.STANDARD);
    }

    /**
     * Fragmentation queues this back press as an action that runs after pending transactions,
     * whereas here it is dispatched at once.
     */
    public void onBackPressed() {
        Fragment top = TransactionDelegate.top(mActivity.getSupportFragmentManager());
        if (top != null && dispatchBackPressed(top)) return;
        mSupport.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            mTransactions.pop(fm);
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    private static boolean dispatchBackPressed(Fragment fragment) {
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (int i = children.size() - 1; i >= 0; i--) {
            Fragment child = children.get(i);
            if (child instanceof ISupportFragment && ((ISupportFragment) child).isSupportVisible()
                    && dispatchBackPressed(child)) return true;
        }
        return ((ISupportFragment) fragment).onBackPressedSupport();
    }
}
