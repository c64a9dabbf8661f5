package com.eltetec.offerwall.ui.custom.lorvarix;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

/**
 * Offer detail screen of this publisher's offerwall; it shows the default detail layout.
 */
public class EltetecLorvarixDetailActivity extends EltetecDefaultDetailActivity {
}
