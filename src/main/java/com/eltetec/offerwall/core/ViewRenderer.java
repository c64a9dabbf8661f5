/*
 * Declares the hooks a renderer supplies: binding a SettingItem click, an OfferItem and an
 * OfferItem3, creating native and title views inside a parent, and styling a title text view.
 */
package com.eltetec.offerwall.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

public interface ViewRenderer {

    void bindClick(SettingItem item);

    void bindItem(OfferItem item);

    void bindAdView(OfferItem3 item3);

    View createNativeView(ViewGroup parent);
    View createTitleView(ViewGroup parent);

    void setTitleStyle(AppCompatTextView titleTextView);
}
