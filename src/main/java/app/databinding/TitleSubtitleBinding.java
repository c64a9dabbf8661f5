/*
 * Abstract binding for search_result_section with a title text view, a RecyclerView, caption and
 * footer texts, and two String variables, title and subtitle, set through abstract setters. Only
 * the three-argument inflate is provided, so callers always pass a parent and an attach flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    /**
     * CLASS_INIT and ZERO both hold 0, and neither is read in this class.
     */
    public static final int CLASS_INIT = 0;
    public static final int ZERO;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialTextView caption;
    @NonNull
    public final MaterialTextView footer;
    /**
     * Plain String fields that start as null.
     */
    public String mTitle;
    public String mSubtitle;

    static {
        ZERO = 0;
    }

    public TitleSubtitleBinding(Object _bindingComponent, View _root
        , MaterialTextView titleView
        , RecyclerView list
        , MaterialTextView caption
        , MaterialTextView footer
    ) {
        // No observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.list = list;
        this.caption = caption;
        this.footer = footer;
    }
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public static TitleSubtitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TitleSubtitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_section, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
