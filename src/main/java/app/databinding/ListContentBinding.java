/*
 * Declares the abstract base binding for a screen with an included loading indicator and a
 * RecyclerView list. The static inflate methods build the comic_viewer_pick_banner_dialog_fragment
 * layout and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {

    public final ComicViewerSettingsBinding loadingIndicator;
    public final RecyclerView list;

    public ListContentBinding(Object _bindingComponent, View _root, ComicViewerSettingsBinding loadingIndicator, RecyclerView list
    ) {
        // Reserves one observable-field slot for subclasses to register a watched value.
        super(_bindingComponent, _root, 1);
        this.loadingIndicator = loadingIndicator;
        this.list = list;
    }

    public static final int defaultId = 0;

    public static ListContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.comic_viewer_pick_banner_dialog_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListContentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the layout is not attached to any view group.
        return inflate(inflater, null, false);
    }
}
