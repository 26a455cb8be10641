/*
 * Holds the RecyclerView styleable's twelve attribute IDs, in ascending order, filled once by the
 * static initializer.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView;

    static {
        RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130969036, 2130969274, 2130969314, 2130969320 };
    }
}
