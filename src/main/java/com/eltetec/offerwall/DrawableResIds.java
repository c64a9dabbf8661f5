/*
 * Holds drawable-related int values as public static, non-final fields of an abstract holder. The
 * lettered fields are literal numbers written here, while the two dot fields copy ids from the
 * generated R class when this class initializes.
 */
package com.eltetec.offerwall;

public abstract class DrawableResIds {
    public static int drawableA = 2131231304;
    public static int drawableB = 2131231305;
    public static int drawableC = 2131231321;
    public static int drawableD = 2131231335;
    public static int drawableE = 2131231336;
    public static int drawableF = 2131231337;
    public static int drawableG = 2131231338;
    public static int drawableH = 2131231339;

    // Page indicator dots (res/drawable/eltetec_ow_dot_*.xml).
    public static int dot_selected = R.drawable.eltetec_ow_dot_selected;
    public static int dot_unselected = R.drawable.eltetec_ow_dot_unselected;
}
