/*
 * Binds the search screen: a toolbar, a text input, and two frame containers for the search and
 * clear areas. It also holds a nullable SearchKeywordViewModel that subclasses store through
 * setViewModel. Instances come from inflating the search fragment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import app.search6.SearchKeywordViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @Nullable
    public SearchKeywordViewModel viewModel;

    /**
     * Subclasses store the model here and schedule the views that depend on it.
     */
    public abstract void setViewModel(@Nullable SearchKeywordViewModel viewModel);

    public final FrameLayout searchContainer;
    public final TextInputEditText searchInput;
    public final FrameLayout clearContainer;
    public final MaterialToolbar toolbar;

    public SearchBinding(Object o, View root, FrameLayout searchContainer, TextInputEditText searchInput, FrameLayout clearContainer, MaterialToolbar toolbar) {
        // One observable slot is reserved for the library's change tracking.
        super(o, root, 1);
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.clearContainer = clearContainer;
        this.toolbar = toolbar;
    }

    /**
     * Inflates the search fragment layout with the default binding component; attachToRoot decides
     * whether the view joins root.
     */
    public static SearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static SearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
