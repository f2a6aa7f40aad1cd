package unnamed;

/**
 * Attribute sets read by the custom views through obtainStyledAttributes. The index a view reads
 * is the position in its array, and each array is in ascending id order. Where the framework has
 * an attribute of the same meaning it is used, so it can be set from a layout as android:...;
 * the app declares no attribute for the others, whose entry is 0 and is always read as absent,
 * leaving the view's default.
 */
public final class Styleables {
    private Styleables() {
    }

    /** 0 text appearance, 1 checked, 2 button drawable, 3 text. */
    public static final int[] CSCheckBox = {
            android.R.attr.textAppearance, android.R.attr.checked, android.R.attr.button, android.R.attr.text
    };

    /** 0 icon, 1 label. */
    public static final int[] MembershipPrivilegeView = {android.R.attr.icon, android.R.attr.text};

    /** 0 image, 1 button text, 2 body, 3 title. */
    public static final int[] NoDataView = {
            android.R.attr.src, android.R.attr.text, android.R.attr.hint, android.R.attr.title
    };

    /** 0 whether the default handle style is used. */
    public static final int[] SheetRootLinearLayout = {0};

    /** 0 whether the more button is enabled. */
    public static final int[] ProductItemView = {0};
}
