/*
 * Contact-section adapter that supplies its own section header view and opens its own detail
 * screen, keeping the base adapter's other behavior.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.thessen.EltetecTheSsenDetailActivity;

import java.util.ArrayList;

/**
 * TheSsen variant: its own section layout and a detail screen of EltetecTheSsenDetailActivity.
 */
public class TheSsenOfferAdapter extends ContactSectionAdapter {
    public TheSsenOfferAdapter(Fragment fragment, UserInfo config, ArrayList<OfferItem3> items) {
        super(fragment, config, items);
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        // attachToRoot is false so the parent supplies layout params while the caller adds the
        // view.
        return LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.layouti0, parent, false);
    }

    @Override
    public Intent createLaunchIntent() {
        return new Intent(context, EltetecTheSsenDetailActivity.class);
    }
}
