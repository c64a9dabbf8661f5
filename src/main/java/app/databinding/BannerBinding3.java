/*
 * Abstract binding exposing the single banner RecyclerView of a layout, created through
 * inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.component.BannerRecyclerView;

public abstract class BannerBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final BannerRecyclerView banner;

    public BannerBinding3(Object _bindingComponent, View _root, BannerRecyclerView banner) {
        // Zero observed local fields, so nothing here is watched for changes.
        super(_bindingComponent, _root, 0);
        this.banner = banner;
    }

    public static BannerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, also becomes the parent of
        // the inflated view.
        return (BannerBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_banners_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
