/*
 * Base binding for the search_ready_fragment layout. It holds two frame layouts and three included
 * bindings, and declares a SearchViewModelBase item variable whose setter a subclass implements.
 * The inflate methods go through DataBindingUtil's default component and cast the result to this
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pages.SearchViewModelBase;

public abstract class ContentFrameBinding extends ViewDataBinding {
    public static final int ZERO;
    @NonNull
    public final ButtonTextBinding header;
    @NonNull
    public final ErrorRetryBinding retry;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ComicViewerSettingsBinding loading;
    @NonNull
    public final FrameLayout emptyFrame;
    public SearchViewModelBase mItem;

    static {
        ZERO = 0;
    }

    public ContentFrameBinding(View _root
        , FrameLayout contentFrame
        , FrameLayout emptyFrame
        , ButtonTextBinding header
        , ErrorRetryBinding retry
        , ComicViewerSettingsBinding loading
        , Object _bindingComponent
    ) {
        // Reserves eight observable slots for a subclass's LiveData or observable registrations.
        super(_bindingComponent, _root, 8);
        this.header = header;
        this.retry = retry;
        this.contentFrame = contentFrame;
        this.loading = loading;
        this.emptyFrame = emptyFrame;
    }
    public abstract void setItem(@Nullable SearchViewModelBase item);

    public static ContentFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContentFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_ready_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    public static ContentFrameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
