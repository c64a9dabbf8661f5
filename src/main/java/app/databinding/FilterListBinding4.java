/*
 * Holds the four views of the explore_detail_tags_fragment layout, a filter list, its container,
 * an icon and a divider, with no bound variables. The inflate methods build the layout through the
 * data-binding runtime and return it cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.view.component.FilterRecyclerView;

public abstract class FilterListBinding4 extends ViewDataBinding {
  @NonNull
  public final FilterRecyclerView filterList;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final View filterDivider;

  public FilterListBinding4(Object _bindingComponent, View _root, FilterRecyclerView filterList,
      ConstraintLayout filterContainer, AppCompatImageView filterIcon, View filterDivider) {
    // This argument is the observed-field count, and ROOT_INDEX is 0, so no observed-field slots
    // are reserved.
    super(_bindingComponent, _root, ROOT_INDEX);
    this.filterList = filterList;
    this.filterContainer = filterContainer;
    this.filterIcon = filterIcon;
    this.filterDivider = filterDivider;
  }

  public static final int ROOT_INDEX = 0;

    public static FilterListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FilterListBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_tags_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilterListBinding4 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and unattached; the caller adds the root view.
        return inflate(inflater, null, false);
    }
}
