package me.yokeyword.fragmentation;

/**
 * Stand-in for Fragmentation's ExtraTransaction (me.yokeyword.fragmentation, not served here):
 * the handle that extraTransaction() returns. No screen sets an extra option on it.
 */
public final class ExtraTransaction {
    /**
     * Has no methods in this stub. Fragmentation's ExtraTransaction sets tags and animations and
     * starts fragments.
     */
    ExtraTransaction() {
    }
}
