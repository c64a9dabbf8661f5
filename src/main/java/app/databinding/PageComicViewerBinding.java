package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.comic.viewer.page.PageComicViewerFrameLayout;

/**
 * Base for a paged viewer frame with an included settings binding.
 */
public abstract class PageComicViewerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final PageComicViewerFrameLayout flPageContainer;
    public final ComicViewerSettingsBinding viewerSettings;
    public final ConstraintLayout rootContainer;

    public PageComicViewerBinding(Object obj, View view, PageComicViewerFrameLayout viewerFrame, ComicViewerSettingsBinding viewerSettings, ConstraintLayout rootContainer) {
        // Reserves one observable local field for subclasses.
        super(obj, view, 1);
        this.flPageContainer = viewerFrame;
        this.viewerSettings = viewerSettings;
        this.rootContainer = rootContainer;
    }

    public static PageComicViewerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (PageComicViewerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.comic_viewer_page_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PageComicViewerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
