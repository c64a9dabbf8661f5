/*
 * Holds the views of the explore_detail_container_fragment layout: an app bar, an included toolbar
 * binding, and three frames for header, content and footer. The constructor stores the one
 * ToolbarBinding under two field names. The inflate methods create the concrete binding through
 * the library's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ContentAppBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    /** The included default_toolbar under its include id, as the screens read it. */
    public final ToolbarBinding toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentAppBarBinding(final Object bindingComponent, final View root, final AppBarLayout appBar, final FrameLayout contentFrame, final FrameLayout headerFrame, final FrameLayout footerFrame, final ToolbarBinding toolbarBinding) {
        // One local observable slot is reserved in the base class.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.toolbarBinding = toolbarBinding;
        // Both fields are final and refer to the same instance, so anything done through one name
        // is seen through the other.
        this.toolbar = toolbarBinding;
    }

    public static ContentAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the default component returns a subclass of this type for
        // this layout.
        return (ContentAppBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContentAppBarBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the root view itself.
        return inflate(inflater, null, false);
    }
}
