/*
 * Abstract binding for an app bar layout. It exposes the layout's image views, buttons and app bar
 * as public final fields, and two nested bindings for included layouts. A concrete subclass
 * supplies the views, and callers then read the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AppBarLayout appBar;
    public final AppCompatImageView avatarView;
    public final AppCompatImageButton backButton;
    public final ComicViewerSettingsBinding loadingIndicator;
    public final ToolbarBinding errorLayout;
    public final AppCompatImageView logoView;
    public final AppCompatImageButton menuButton;

    public AppBarBinding3(Object _bindingComponent, View _root, AppBarLayout appBar,
            AppCompatImageView logoView, AppCompatImageButton menuButton,
            ComicViewerSettingsBinding loadingIndicator, AppCompatImageView avatarView,
            AppCompatImageButton backButton, ToolbarBinding errorLayout) {
        // The 2 tells the base class how many observable local fields this binding may track.
        super(_bindingComponent, _root, 2);
        this.appBar = appBar;
        this.logoView = logoView;
        this.menuButton = menuButton;
        this.loadingIndicator = loadingIndicator;
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.errorLayout = errorLayout;
    }

    public static AppBarBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return AppBarBinding3Impl.inflate(inflater, null, false);
    }
}
