/*
 * Holds the server address and the relative page and API paths as a ViewModel, so any component
 * that obtains it can build request addresses. The constructor joins the protocol and host into
 * baseUrl, and every other string field is a path meant to be appended to that base.
 */
package com.eltetec.offerwall.core;

import androidx.lifecycle.ViewModel;

public class ApiEndpoints extends ViewModel {
    /**
     * Set only in the constructor. Because the host ends with a slash, appending a path such as
     * offerPage directly gives a complete address with no extra separator.
     */
    protected final String baseUrl;
    private final String host = "sdkapi.offerwall.example/new/";
    private final String protocol = "https://";
    /**
     * None of these paths starts with a slash, which matches the trailing slash on the host.
     */
    protected final String offerPage = "offerSDK.pin";
    protected final String bannerPage = "buzzvil/Banner.pin";
    protected final String viewPage = "viewSDK.pin";
    protected final String attpPage = "attp.pin";
    protected final String compPage = "comp.pin";
    protected final String successPage = "suc.pin";
    protected final String settingsPage = "set.pin";
    protected final String offerPointListPage = "offer_point_lists.pin";
    protected final String csAppPage = "offer_cs_app.pin";
    protected final String csRegPage = "offer_cs_reg.pin";
    protected final String sdkKeyPage = "sdk_key.pin";
    protected final String pointMainInfoUrl = "api/tcoin/point_main_info.pin";
    protected final String pointUseListUrl = "api/tcoin/point_use_list.pin";
    protected final String pointUseBuyUrl = "api/tcoin/point_use_buy.pin";
    protected final String adPointPage = "adpoint.pin";
    protected final String totalPointProdListUrl = "api/product/offer_total_point_prod_list.pin";
    protected final String offerHistoryPage = "offer_history.pin";
    protected final String prodListUrl = "api/product/prod_list.pin";
    protected final String prodViewUrl = "api/product/prod_view.pin";
    protected final String prodBuyUrl = "api/product/prod_buy.pin";
    protected final String smsSendUrl = "api/product/sms_send.pin";
    protected final String smsAuthUrl = "api/product/sms_auth.pin";
    protected final String couponBoxUrl = "api/product/coupon_box.pin";
    protected final String ktExchangeUrl = "api/product/kt_exchange.pin";
    protected final String lguplusCpsFrontUrl = "api/lguplus/offerSDK_CPS_Front.pin";
    protected final String lguplusOfferUrl = "api/lguplus/offerSDK.pin";
    protected final String lguplusCpaFrontUrl = "api/lguplus/viewSDK_CPA_Front.pin";
    protected final String checkInPage = "check_in.pin";

    public ApiEndpoints() {
        // Field initializers run before the constructor body, so protocol and host are already
        // assigned when they are joined here.
        baseUrl = protocol + host;
    }
}
