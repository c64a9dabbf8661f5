/*
 * Groups int values on one abstract holder. integerA through integerQ are fixed literals, and the
 * named fields copy color ids from the generated R class when the class first initializes. Because
 * every field is public static and not final, any code can overwrite a value at runtime, and every
 * later read sees the new one.
 */
package com.eltetec.offerwall;

public abstract class IntegerResIds {
    /**
     * The literals ascend but skip values (integerB is four above integerA), so they form no
     * contiguous run and can't be computed from a base plus an offset.
     */
    public static int integerA = 2131100529;
    public static int integerB = 2131100533;
    public static int integerC = 2131100534;
    public static int integerD = 2131100535;
    public static int integerE = 2131100536;
    public static int integerF = 2131100537;
    public static int integerG = 2131100538;
    public static int integerH = 2131100539;
    public static int integerI = 2131100541;
    public static int integerJ = 2131100543;
    public static int integerK = 2131100544;
    public static int integerL = 2131100545;
    public static int integerM = 2131100549;
    public static int integerN = 2131100552;
    public static int integerO = 2131100553;
    public static int integerP = 2131100562;
    public static int integerQ = 2131100564;

    // Named colors the SDK classes read (res/values/offerwall_named.xml).
    public static int accentColor = R.color.eltetec_ow_accentColor;
    public static int defaultTypeColor = R.color.eltetec_ow_defaultTypeColor;
    public static int dialog_button_text = R.color.eltetec_ow_dialog_button_text;
    public static int header_background = R.color.eltetec_ow_header_background;
    public static int highlight = R.color.eltetec_ow_highlight;
    public static int icon_default = R.color.eltetec_ow_icon_default;
    public static int inactiveButtonColor = R.color.eltetec_ow_inactiveButtonColor;
    public static int kbpay_detail_color = R.color.eltetec_ow_kbpay_detail_color;
    public static int o = R.color.eltetec_ow_o;
    public static int q = R.color.eltetec_ow_q;
    public static int specialTypeColor = R.color.eltetec_ow_specialTypeColor;
    public static int tabIndicatorColor = R.color.eltetec_ow_tabIndicatorColor;
    public static int tab_selected = R.color.eltetec_ow_tab_selected;
    public static int tab_text_default = R.color.eltetec_ow_tab_text_default;
    public static int tab_unselected = R.color.eltetec_ow_tab_unselected;
    public static int typeColor1 = R.color.eltetec_ow_typeColor1;
    public static int typeColor2 = R.color.eltetec_ow_typeColor2;
    public static int typeColor3 = R.color.eltetec_ow_typeColor3;
    public static int typeColor5 = R.color.eltetec_ow_typeColor5;
    public static int typeColor6 = R.color.eltetec_ow_typeColor6;
    public static int uncheckedColor = R.color.eltetec_ow_uncheckedColor;
    public static int noticeTextColor = R.color.eltetec_ow_noticeTextColor;
    public static int primaryTextColor = R.color.eltetec_ow_primaryTextColor;
    public static int secondaryTextColor = R.color.eltetec_ow_secondaryTextColor;
}
