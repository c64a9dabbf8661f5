package com.eltetec.offerwall.ui.custom.tmonet;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

/**
 * Offer detail screen of this publisher's offerwall; it shows the default detail layout.
 */
public class EltetecTmonetDetailActivity extends EltetecDefaultDetailActivity {
}
