/*
 * Declares a content frame, a banner frame and three included layouts for the error-retry, loading
 * and empty states of a search preview screen, plus a SearchViewModelBase that a subclass binds
 * through setModel. The inflate methods build it from the search_preview_fragment layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search8.SearchViewModelBase;

public abstract class ViewerFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ButtonTextBinding errorRetryLayout;

    @NonNull
    public final ComicViewerSettingsBinding emptyLayout;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final ToggleButtonBinding loadingLayout;

    @Nullable
    public SearchViewModelBase model;

    public ViewerFrameBinding(View root, FrameLayout contentFrame, FrameLayout bannerFrame, ButtonTextBinding errorRetryLayout, ToggleButtonBinding loadingLayout, ComicViewerSettingsBinding emptyLayout, Object bindingComponent) {
        // The binding component comes last in this constructor's parameters but is passed first to
        // the base constructor, together with 8 observable slots.
        super(bindingComponent, root, 8);
        this.contentFrame = contentFrame;
        this.errorRetryLayout = errorRetryLayout;
        this.emptyLayout = emptyLayout;
        this.bannerFrame = bannerFrame;
        this.loadingLayout = loadingLayout;
    }

    public abstract void setModel(@Nullable SearchViewModelBase model);

    public static final int LAYOUT_INDEX = 0;

    public static ViewerFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast relies on that layout producing a ViewerFrameBinding; attachToRoot decides
        // whether the inflated view joins root.
        return (ViewerFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_preview_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewerFrameBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and does not attach, leaving placement of the root view to the caller.
        return inflate(inflater, null, false);
    }
}
