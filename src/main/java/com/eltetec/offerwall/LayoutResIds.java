/*
 * Collects layout-related int values as public static, non-final fields of an abstract holder. The
 * lettered fields are literal numbers written here, with a second series suffixed 0. The named
 * fields copy ids from R.layout when the class initializes, so they follow any regeneration of R
 * while the literals stay as written. Any caller can reassign a field, and every later reader then
 * gets the replaced value.
 */
package com.eltetec.offerwall;

public abstract class LayoutResIds {
    /**
     * The plain lettered literals rise from layouta to layoutZ in source order, but with gaps. One
     * value is skipped between layoutq and layoutr, one between layoutO and layoutP, and six
     * between layoutQ and layoutR.
     */
    public static int layouta = 2131558801;
    /**
     * The 0-suffixed series runs without gaps from layouta0 to layoutv0, one step per letter. It
     * starts one above layoutZ's value, so the two series don't overlap. Worked check: layoutr0 is
     * the eighteenth letter, so it is 17 above layouta0.
     */
    public static int layouta0 = 2131558861;
    public static int layoutb = 2131558802;
    public static int layoutb0 = 2131558862;
    public static int layoutc = 2131558803;
    public static int layoutc0 = 2131558863;
    public static int layoutd = 2131558804;
    public static int layoutd0 = 2131558864;
    public static int layoute = 2131558805;
    public static int layoute0 = 2131558865;
    public static int layoutf = 2131558806;
    public static int layoutf0 = 2131558866;
    public static int layoutg = 2131558807;
    public static int layoutg0 = 2131558867;
    public static int layouth = 2131558808;
    public static int layouth0 = 2131558868;
    public static int layouti = 2131558809;
    public static int layouti0 = 2131558869;
    public static int layoutj = 2131558810;
    public static int layoutj0 = 2131558870;
    public static int layoutk = 2131558811;
    public static int layoutk0 = 2131558871;
    public static int layoutl = 2131558812;
    public static int layoutl0 = 2131558872;
    public static int layoutm = 2131558813;
    public static int layoutm0 = 2131558873;
    public static int layoutn = 2131558814;
    public static int layoutn0 = 2131558874;
    public static int layouto = 2131558815;
    public static int layouto0 = 2131558875;
    public static int layoutp = 2131558816;
    public static int layoutp0 = 2131558876;
    public static int layoutq = 2131558817;
    public static int layoutq0 = 2131558877;
    public static int layoutr = 2131558819;
    public static int layoutr0 = 2131558878;
    public static int layouts = 2131558820;
    public static int layouts0 = 2131558879;
    public static int layoutt = 2131558821;
    public static int layoutt0 = 2131558880;
    public static int layoutu = 2131558822;
    public static int layoutu0 = 2131558881;
    public static int layoutv = 2131558823;
    public static int layoutv0 = 2131558882;
    /**
     * From layoutw onward each letter has no 0 partner. layoutA through layoutZ are separate
     * fields from their lowercase namesakes, because Java names are case-sensitive.
     */
    public static int layoutw = 2131558824;
    public static int layoutx = 2131558825;
    public static int layouty = 2131558826;
    public static int layoutz = 2131558827;
    public static int layoutA = 2131558828;
    public static int layoutB = 2131558829;
    public static int layoutC = 2131558830;
    public static int layoutD = 2131558831;
    public static int layoutE = 2131558832;
    public static int layoutF = 2131558833;
    public static int layoutG = 2131558834;
    public static int layoutH = 2131558835;
    public static int layoutI = 2131558836;
    public static int layoutJ = 2131558837;
    public static int layoutK = 2131558838;
    public static int layoutL = 2131558839;
    public static int layoutM = 2131558840;
    public static int layoutN = 2131558841;
    public static int layoutO = 2131558842;
    public static int layoutP = 2131558844;
    public static int layoutQ = 2131558845;
    public static int layoutR = 2131558852;
    public static int layoutS = 2131558853;
    public static int layoutT = 2131558854;
    public static int layoutU = 2131558855;
    public static int layoutV = 2131558856;
    public static int layoutW = 2131558857;
    public static int layoutX = 2131558858;
    public static int layoutY = 2131558859;
    public static int layoutZ = 2131558860;

    // Named layouts the SDK classes use. Two have a layout in res/layout; the others point at empty
    // placeholder layouts (res/layout/eltetec_ow_*.xml) like the lettered ones above.
    public static int activityLgBridge = R.layout.eltetec_ow_activity_lg_bridge;
    public static int activity_contact = R.layout.eltetec_ow_activity_contact;
    public static int activity_contact_type_c = R.layout.eltetec_ow_activity_contact_type_c;
    public static int activity_ticket_coupon = R.layout.eltetec_ow_activity_ticket_coupon;
    public static int activity_web_view = R.layout.eltetec_ow_activity_web_view;
    public static int checkboxItem = R.layout.eltetec_ow_checkbox_item;
    public static int compactItem = R.layout.eltetec_ow_compact_item;
    public static int custom_offerwall_activity = R.layout.eltetec_ow_custom_offerwall_activity;
    public static int custom_ticket_auth_result = R.layout.eltetec_ow_custom_ticket_auth_result;
    public static int custom_ticket_coupon = R.layout.eltetec_ow_custom_ticket_coupon;
    public static int custom_ticket_coupon_box = R.layout.eltetec_ow_custom_ticket_coupon_box;
    public static int custom_ticket_coupon_detail = R.layout.eltetec_ow_custom_ticket_coupon_detail;
    public static int custom_ticket_coupon_item = R.layout.eltetec_ow_custom_ticket_coupon_item;
    public static int custom_ticket_history = R.layout.eltetec_ow_custom_ticket_history;
    public static int defaultItem = R.layout.eltetec_ow_default_item;
    /**
     * Despite the Theme in its name, this is an R.layout id like its neighbours, not a style; the
     * same holds for typeTwoTheme.
     */
    public static int defaultTheme = R.layout.eltetec_ow_default_theme;
    /**
     * This resource lacks the ow_ segment and swaps the word order
     * (eltetec_detail_activity_default for default_detail_activity), so searching by the field
     * name alone won't find it.
     */
    public static int default_detail_activity = R.layout.eltetec_detail_activity_default;
    public static int default_ticket = R.layout.eltetec_ow_default_ticket;
    public static int default_ticket_auth_result = R.layout.eltetec_ow_default_ticket_auth_result;
    public static int default_ticket_coupon = R.layout.eltetec_ow_default_ticket_coupon;
    public static int default_ticket_coupon_detail = R.layout.eltetec_ow_default_ticket_coupon_detail;
    public static int default_ticket_history = R.layout.eltetec_ow_default_ticket_history;
    public static int default_ticket_term = R.layout.eltetec_ow_default_ticket_term;
    public static int detail_type_b_activity = R.layout.eltetec_ow_detail_type_b_activity;
    public static int dialog_action = R.layout.eltetec_ow_dialog_action;
    public static int dialog_list = R.layout.eltetec_ow_dialog_list;
    public static int dialog_message = R.layout.eltetec_ow_dialog_message;
    public static int dialog_period_select = R.layout.eltetec_ow_dialog_period_select;
    public static int dialog_phone_number = R.layout.eltetec_ow_dialog_phone_number;
    public static int dialog_transparent = R.layout.eltetec_ow_dialog_transparent;
    public static int fragment_offer_tab = R.layout.eltetec_ow_fragment_offer_tab;
    public static int header_alt = R.layout.eltetec_ow_header_alt;
    /**
     * This resource also lacks the ow_ segment, unlike its header_alt and header_type_g
     * neighbours.
     */
    public static int header_default = R.layout.eltetec_header_default;
    public static int header_type_g = R.layout.eltetec_ow_header_type_g;
    public static int kbpay_detail_activity = R.layout.eltetec_ow_kbpay_detail_activity;
    public static int kbpay_section_item = R.layout.eltetec_ow_kbpay_section_item;
    public static int listItem = R.layout.eltetec_ow_list_item;
    public static int loading = R.layout.eltetec_ow_loading;
    public static int offerItem = R.layout.eltetec_ow_offer_item;
    public static int offerItemAlt = R.layout.eltetec_ow_offer_item_alt;
    public static int offerItemLayout = R.layout.eltetec_ow_offer_item_layout;
    public static int offerListContentLayout = R.layout.eltetec_ow_offer_list_content_layout;
    public static int offerListEmptyLayout = R.layout.eltetec_ow_offer_list_empty_layout;
    public static int offerListSectionLayout = R.layout.eltetec_ow_offer_list_section_layout;
    public static int offerSectionLayoutAlt = R.layout.eltetec_ow_offer_section_layout_alt;
    public static int offer_sort_section = R.layout.eltetec_ow_offer_sort_section;
    public static int point_exchange = R.layout.eltetec_ow_point_exchange;
    public static int requestFormLayout = R.layout.eltetec_ow_request_form_layout;
    public static int simpleItem = R.layout.eltetec_ow_simple_item;
    public static int styled_detail = R.layout.eltetec_ow_styled_detail;
    public static int thessen_detail_activity = R.layout.eltetec_ow_thessen_detail_activity;
    public static int thessen_offerwall_activity = R.layout.eltetec_ow_thessen_offerwall_activity;
    public static int ticket_list_item = R.layout.eltetec_ow_ticket_list_item;
    public static int ticket_tabbed = R.layout.eltetec_ow_ticket_tabbed;
    public static int typeTwoTheme = R.layout.eltetec_ow_type_two_theme;
    /**
     * These three follow the alphabetical run that ends at typeTwoTheme, so the list isn't kept in
     * sorted order past this point.
     */
    public static int banner_item = R.layout.eltetec_ow_banner_item;
    public static int fragment_contacts = R.layout.eltetec_ow_fragment_contacts;
    public static int tab_type_three = R.layout.eltetec_ow_tab_type_three;
}
