/*
 * Abstract base binding for a layout with a ViewPager, a title text and a MaterialToolbar, tied to
 * a BalanceViewModelBase from the balance package rather than the main2 one; a subclass implements
 * setBannerModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.balance.BalanceViewModelBase;

public abstract class ViewPagerToolbarBinding extends ViewDataBinding  {

    public static final int layoutId = 0;
    public BalanceViewModelBase mBannerModel;

    public ViewPagerToolbarBinding(Object _bindingComponent, View _root
        , androidx.viewpager.widget.ViewPager viewPager
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // One observable local field is reserved for a subclass.
        super(_bindingComponent, _root, 1);
        this.viewPager = viewPager;
        // The title parameter is stored as titleText.
        this.titleText = title;
        this.toolbar = toolbar;
    }

    public final androidx.viewpager.widget.ViewPager viewPager;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public abstract void setBannerModel(BalanceViewModelBase bannerModel);

    /** Inflates coin_expiration_schedules_settings_container_fragment with the default binding component. */
    public static ViewPagerToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result comes back as this type without an explicit
        // cast; the caller's root and attach flag are passed on unchanged.
        return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_expiration_schedules_settings_container_fragment,
                root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
