package com.eltetec.offerwall.ui.custom.comico;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

/**
 * Offer detail screen of this publisher's offerwall; it shows the default detail layout.
 */
public class EltetecComicoDetailActivity extends EltetecDefaultDetailActivity {
}
