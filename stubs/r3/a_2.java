package r3;

/** Stand-in for an R8-merged class of the app's theme colours (packed), as the loading checklist uses them. */
public final class a_2 {
    /** the accent: the active checklist step's ring */
    public static final long d = theme.AppColors.selectedColor;
    /** the primary text colour: the AI audio sheet's title */
    public static final long g = theme.AppColors.primaryText;
    /** the primary colour: a text button's label (ProfileTabContentLambda) */
    public static final long i = theme.AppColors.selectedColor;
}
