package me.yokeyword.fragmentation;

/**
 * Stand-in for Fragmentation's ISupportActivity (me.yokeyword.fragmentation, not served here):
 * the host activity side. The activity implementing it must be a FragmentActivity.
 */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    /** Back press that no fragment took: pops the top fragment, or finishes with the last one. */
    void onBackPressedSupport();
}
