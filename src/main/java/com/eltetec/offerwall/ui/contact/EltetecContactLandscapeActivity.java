package com.eltetec.offerwall.ui.contact;

/**
 * The contact screen for offerwalls shown in landscape; OfferwallUtils.applyOrientation turns it.
 */
public class EltetecContactLandscapeActivity extends EltetecContactActivity {
}
