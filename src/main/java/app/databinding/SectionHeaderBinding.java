/*
 * Abstract binding for free_top_fragment. It holds a RecyclerView and two image views, and exposes
 * each of them under a second freeTop* field name as well. Subclasses implement setGuideBanner and
 * setSection, while the two getters read mTitle and mSection directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.free.comics.DailyFreeViewModel;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public static final int sRootIndex;
    /**
     * getGuideBanner returns this field.
     */
    public String mTitle;
    public DailyFreeViewModel mSection;
    public final RecyclerView list;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /** The views under the names of free_top_fragment's ids, as FreeTopFragment reads them. */
    public final RecyclerView freeTopContents;
    public final AppCompatImageView freeTopErrorRetry;
    public final AppCompatImageView freeTopGuideBanner;

    static {
        sRootIndex = 0;
    }

    public SectionHeaderBinding(Object _bindingComponent, View _root
        , RecyclerView list
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
    ) {
        // One observable local field slot is reserved here, unlike the zero used by the sibling
        // abstract bindings.
        super(_bindingComponent, _root, 1);
            this.list = list;
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            // Each alias refers to the same object as its source: list and freeTopContents are one
            // view, as are leftIcon and freeTopErrorRetry, and rightIcon and freeTopGuideBanner.
            this.freeTopContents = list;
            this.freeTopErrorRetry = leftIcon;
            this.freeTopGuideBanner = rightIcon;
    }

    /** The guide banner image URL, shown in rightIcon. */
    public abstract void setGuideBanner(String guideBanner);

    /**
     * Returns mTitle rather than a separate field, so it reflects whatever value a subclass last
     * stored in mTitle.
     */
    public String getGuideBanner() {
        return mTitle;
    }

    public DailyFreeViewModel getSection() {
        return mSection;
    }

    public abstract void setSection(DailyFreeViewModel section);

    public static SectionHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SectionHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.free_top_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
