/*
 * Holds the views of the pre_subscribe_activity layout and inflates that layout into this type.
 * The layout supplies an app bar, a recycler, and two nested bindings used for the search bar and
 * the toolbar content.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final AppBarLayout appBar;
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final ComicViewerSettingsBinding searchBar;
  public final ToolbarBinding toolbarContent;
  public AppBarRecyclerBinding(
      Object bindingComponent,
      View root,
      AppBarLayout appBar,
      androidx.recyclerview.widget.RecyclerView recycler,
      ComicViewerSettingsBinding searchBar,
      ToolbarBinding toolbarContent) {
    // The third argument is the number of observable local fields the base class tracks, so two
    // slots are reserved here.
    super(bindingComponent, root, 2);
    this.appBar = appBar;
    this.recycler = recycler;
    this.searchBar = searchBar;
    this.toolbarContent = toolbarContent;
  }

    /**
     * Inflates the layout through the data binding library with the app-wide default component and
     * casts the result. When attachToRoot is false, a non-null root only supplies layout
     * parameters.
     */
    public static AppBarRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AppBarRecyclerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.pre_subscribe_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }
}
