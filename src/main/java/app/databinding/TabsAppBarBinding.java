/*
 * Abstract binding for the search result fragment layout: an app bar with a tab layout and an
 * included toolbar, over a fragment container, all inside a coordinator layout. The inflate
 * methods create it through the default data binding component. The count 1 given to the parent
 * reserves one observed field, and the included toolbar binding is exposed under two names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsAppBarBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID = 0;
    
    @NonNull
    public final AppBarLayout appBar;
    
    @NonNull
    public final CoordinatorLayout coordinator;
    
    @NonNull
    public final FragmentContainerView fragmentContainer;
    
    @NonNull
    public final TabLayout tabLayout;
    
    @NonNull
    public final ToolbarBinding toolbarBinding;
    /** The included default_toolbar under its include id, as the screens read it. */
    public final ToolbarBinding toolbar;
    
    public TabsAppBarBinding(@Nullable final Object o, @NonNull final View view, @NonNull final AppBarLayout appBar, @NonNull final CoordinatorLayout coordinator, @NonNull final FragmentContainerView fragmentContainer, @NonNull final TabLayout tabLayout, @NonNull final ToolbarBinding toolbarBinding) {
        super(o, view, 1);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        // toolbar and toolbarBinding are the same instance, so a change made through either one is
        // seen through the other.
        this.toolbar = toolbarBinding;
    }

    public static TabsAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TabsAppBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabsAppBarBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }
}
