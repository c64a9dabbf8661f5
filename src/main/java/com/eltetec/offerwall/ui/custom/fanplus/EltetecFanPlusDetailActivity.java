package com.eltetec.offerwall.ui.custom.fanplus;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

/**
 * Offer detail screen of this publisher's offerwall; it shows the default detail layout.
 */
public class EltetecFanPlusDetailActivity extends EltetecDefaultDetailActivity {
}
