/*
 * Holds typed references to the banner dialog layout's root and its three buttons. inflate builds
 * the view tree from the layout and passes it to bind. bind looks up each child by id and keeps
 * the results in final fields, so callers use the fields instead of repeated lookups.
 */
package com.lorvarix.comics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.R;

/**
 * View binding of layout/front_banner_dialog_fragment: the banner image and its two buttons.
 */
public final class FrontBannerDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton ibAd;
    @NonNull
    public final Button btAdInvisible;
    @NonNull
    public final Button btAdClose;

    private FrontBannerDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibAd,
            @NonNull Button btAdInvisible, @NonNull Button btAdClose) {
        this.rootView = rootView;
        this.ibAd = ibAd;
        this.btAdInvisible = btAdInvisible;
        this.btAdClose = btAdClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrontBannerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrontBannerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters, and attaching
        // is done by hand. Precondition: parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.front_banner_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrontBannerDialogFragmentBinding bind(@NonNull View rootView) {
        // Expects rootView to be this layout's root LinearLayout; the cast fails for any other
        // root type.
        return new FrontBannerDialogFragmentBinding((LinearLayout) rootView,
                (ImageButton) rootView.findViewById(R.id.ib_ad),
                (Button) rootView.findViewById(R.id.bt_ad_invisible),
                (Button) rootView.findViewById(R.id.bt_ad_close));
    }
}
