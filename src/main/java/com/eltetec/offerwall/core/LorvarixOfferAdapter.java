/*
 * Contact-section adapter that swaps in its own empty-state view and detail screen, keeping the
 * rest of ContactSectionAdapter's behavior.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.ui.custom.lorvarix.EltetecLorvarixDetailActivity;

import java.util.ArrayList;

/**
 * Lorvarix variant: its own empty-state layout and a detail screen of EltetecLorvarixDetailActivity.
 */
public class LorvarixOfferAdapter extends ContactSectionAdapter  {
    public LorvarixOfferAdapter(Fragment fragment, UserInfo config, ArrayList<OfferItem3> items) {
        super(fragment, config, items);
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        // attachToRoot is false so the parent supplies layout params while the caller decides
        // where to add the view.
        return LayoutInflater.from(parent.getContext()).inflate(LayoutResIds.layoutT, parent, false);
    }

    @Override
    public Intent createLaunchIntent() {
        // Uses the context field inherited from ContactSectionAdapter.
        return new Intent(context, EltetecLorvarixDetailActivity.class);
    }
}
