/*
 * Abstract binding base that holds one BannerRecyclerView, which subclasses pass in along with the
 * root view and the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.component.BannerRecyclerView;

public abstract class BannerBinding2 extends ViewDataBinding {

    public static final int sRootIndex;
    public final BannerRecyclerView bannerList;

    static {
        sRootIndex = 0;
    }

    public BannerBinding2(Object _bindingComponent, View _root
            , BannerRecyclerView bannerList
        ) {
        // The 0 is the count of observable local fields, so this base registers none.
        super(_bindingComponent, _root, 0);
            this.bannerList = bannerList;
    }
}
