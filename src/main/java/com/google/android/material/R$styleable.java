/*
 * Holds the attribute ID arrays for Material component styleables, each filled once by the static
 * initializer. A position in an array is the index used to read that attribute from the TypedArray
 * that obtainStyledAttributes returns for the array, so the same value can sit at different
 * indices in different arrays. Every array here lists its values in ascending order.
 */
package com.google.android.material;

public final class R$styleable {
    public static final int[] AppBarLayout_Layout;
    public static final int[] BottomSheetBehavior_Layout;
    public static final int[] Chip;
    public static final int[] ChipGroup;
    public static final int[] ClockFaceView;
    public static final int[] ClockHandView;
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout;
    public static final int[] FloatingActionButton_Behavior_Layout;
    public static final int[] FlowLayout;
    public static final int[] ForegroundLinearLayout;
    public static final int[] MaterialAutoCompleteTextView;
    public static final int[] MaterialButton;
    public static final int[] MaterialButtonToggleGroup;
    public static final int[] MaterialCalendar;
    public static final int[] MaterialCalendarItem;
    public static final int[] MaterialCheckBox;
    public static final int[] MaterialRadioButton;
    public static final int[] MaterialShape;
    public static final int[] MaterialTextAppearance;
    public static final int[] MaterialTextView;
    public static final int[] MaterialToolbar;
    public static final int[] RadialViewGroup;
    public static final int[] ScrollingViewBehavior_Layout;
    public static final int[] ShapeAppearance;
    public static final int[] SnackbarLayout;
    public static final int[] TextAppearance;
    public static final int[] TextInputEditText;
    public static final int[] TextInputLayout;
    public static final int[] ThemeEnforcement;
    
    static {
        AppBarLayout_Layout = new int[] { 2130969096, 2130969097 };
        BottomSheetBehavior_Layout = new int[] { 16843039, 16843840, 2130968645, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968662, 2130968663, 2130968664, 2130968957, 2130969217, 2130969219, 2130969220, 2130969223, 2130969291, 2130969294 };
        Chip = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968708, 2130968709, 2130968712, 2130968713, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968730, 2130968731, 2130968732, 2130968734, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968885, 2130968969, 2130968981, 2130968985, 2130969275, 2130969291, 2130969294, 2130969301, 2130969411, 2130969415 };
        ChipGroup = new int[] { 2130968707, 2130968726, 2130968727, 2130968728, 2130969289, 2130969307, 2130969308 };
        ClockFaceView = new int[] { 2130968738, 2130968741 };
        // RadialViewGroup's single value sits at index 1 here but at index 0 in its own array.
        ClockHandView = new int[] { 2130968739, 2130969144, 2130969290 };
        ExtendedFloatingActionButton_Behavior_Layout = new int[] { 2130968654, 2130968655 };
        // This array holds only the first value of ExtendedFloatingActionButton_Behavior_Layout,
        // so index 0 means the same attribute in both.
        FloatingActionButton_Behavior_Layout = new int[] { 2130968654 };
        FlowLayout = new int[] { 2130969018, 2130969102 };
        ForegroundLinearLayout = new int[] { 16843017, 16843264, 2130968954 };
        MaterialAutoCompleteTextView = new int[] { 16843296 };
        // 2130969291 and 2130969294 sit at indices 17 and 18 here but at 0 and 1 in MaterialShape,
        // so each array needs its own index when a value is read from it.
        MaterialButton = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968645, 2130968646, 2130968808, 2130968873, 2130968980, 2130968982, 2130968983, 2130968984, 2130968986, 2130968987, 2130969275, 2130969291, 2130969294, 2130969337, 2130969338 };
        // Shares 2130969289 and 2130969308 with ChipGroup, at indices 1 and 2 here but at 4 and 6
        // in ChipGroup.
        MaterialButtonToggleGroup = new int[] { 2130968706, 2130969289, 2130969308 };
        MaterialCalendar = new int[] { 16843277, 2130968834, 2130968835, 2130968836, 2130968837, 2130969204, 2130969264, 2130969501, 2130969502, 2130969503 };
        // Starts with the four values MaterialButton holds at indices 1 to 4, so here they are
        // read at indices 0 to 3.
        MaterialCalendarItem = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969002, 2130969011, 2130969012, 2130969019, 2130969020, 2130969024 };
        // MaterialCheckBox and MaterialRadioButton hold the same two values in separate arrays, so
        // both read their attributes at the same indices.
        MaterialCheckBox = new int[] { 2130968694, 2130969479 };
        MaterialRadioButton = new int[] { 2130968694, 2130969479 };
        // These two values also appear in Chip, MaterialButton, BottomSheetBehavior_Layout and
        // TextInputLayout, at a different index in each.
        MaterialShape = new int[] { 2130969291, 2130969294 };
        MaterialTextAppearance = new int[] { 16843958, 16844159, 2130969101 };
        // Shares its last two values with MaterialTextAppearance at the same indices, 1 and 2,
        // while index 0 differs between the two.
        MaterialTextView = new int[] { 16842804, 16844159, 2130969101 };
        MaterialToolbar = new int[] { 2130969198, 2130969342, 2130969437 };
        RadialViewGroup = new int[] { 2130969144 };
        ScrollingViewBehavior_Layout = new int[] { 2130968661 };
        ShapeAppearance = new int[] { 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813 };
        SnackbarLayout = new int[] { 16843039, 2130968609, 2130968621, 2130968642, 2130968645, 2130968646, 2130968873, 2130969150 };
        TextAppearance = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968942, 2130968951, 2130969386, 2130969414 };
        TextInputEditText = new int[] { 2130969412 };
        // Holds 65 values, so valid indices run from 0 to 64; the two MaterialShape values sit at
        // 55 and 56.
        TextInputLayout = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968897, 2130968964, 2130968965, 2130968966, 2130968967, 2130968972, 2130968973, 2130968974, 2130968975, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969240, 2130969241, 2130969242, 2130969253, 2130969254, 2130969255, 2130969291, 2130969294, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969346, 2130969347, 2130969348 };
        ThemeEnforcement = new int[] { 16842804, 2130968883, 2130968884 };
    }
}
