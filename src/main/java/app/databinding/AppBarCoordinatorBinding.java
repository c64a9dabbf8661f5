/*
 * Declares the typed view handles for the collection list container layout and the inflate entry
 * points that build it through the data binding library. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component. The view model is stored in
 * appBarState by whichever concrete subclass implements setAppBarState; the constructor leaves
 * that field null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.comic.purchase.ComicEpisodeViewModel;

public abstract class AppBarCoordinatorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppBarLayout appBar;
    public final FrameLayout bottomContainer;
    public final FrameLayout container;
    public final View separator;
    public final CoordinatorLayout coordinator;
    public final MaterialToolbar toolbar;
    public ComicEpisodeViewModel appBarState;

    public AppBarCoordinatorBinding(Object obj, View view, AppBarLayout appBar, FrameLayout container, MaterialToolbar toolbar, FrameLayout bottomContainer, CoordinatorLayout coordinator, View separator) {
        // The 2 is the number of observable local-field slots the base class reserves for this
        // binding.
        super(obj, view, 2);
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
        this.coordinator = coordinator;
        this.separator = separator;
    }

    public abstract void setAppBarState(ComicEpisodeViewModel comicEpisodeViewModel);

    public static AppBarCoordinatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AppBarCoordinatorBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collection_list_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarCoordinatorBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attach, the inflated root is returned on its own and parent layout
        // params are not applied, so the caller must add it to a container.
        return inflate(inflater, null, false);
    }
}
