/*
 * Configures the offerwall screen by overriding OfferwallActivity hooks, each answered by another
 * inherited method. The close button follows allowsBack, the custom background follows
 * showsToolbar, and the header and content come from inherited factories. The toolbar title is
 * null.
 */
package com.eltetec.offerwall.ui.custom.basic;

import android.view.LayoutInflater;
import android.view.View;

import app.offerwall.ui2.OfferwallActivity;
import app.offerwall.ui2.TabbedOfferwallFragment;

public class EltetecDefaultActivity extends OfferwallActivity {

    @Override
    public boolean showsCloseButton() {
        return allowsBack();
    }

    @Override
    public boolean usesCustomBackground() {
        return showsToolbar();
    }

    @Override
    public int getLayoutResId() {
        return getThemeId();
    }

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        return inflateRootView(inflater);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public TabbedOfferwallFragment createContentController() {
        return createOfferwallFragment();
    }
}
