package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * The bridge screen's offer rows: createRowView() builds a row view, openOffer() opens the tapped offer.
 */
public interface OfferRowListener {
    View createRowView(ViewGroup parent);

    void openOffer(OfferItem3 offerItem);
}
