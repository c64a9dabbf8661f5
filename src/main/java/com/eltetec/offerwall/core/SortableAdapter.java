package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Builds an offer item view and fills it from one offer.
 */
public interface SortableAdapter {
    View createView(ViewGroup parent);
    void bind(OfferItem3 offer);
}
