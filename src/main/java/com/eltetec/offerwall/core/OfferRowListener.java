package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * The bridge screen's offer rows: a() builds a row view, b() opens the tapped offer.
 */
public interface OfferRowListener {
    View a(ViewGroup parent);

    void b(OfferItem3 offerItem);
}
