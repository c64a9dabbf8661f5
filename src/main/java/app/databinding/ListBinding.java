/*
 * Holds the RecyclerView of the sale banners screen and a bindable SaleBannersViewModel, and
 * inflates from the sale_banners_activity layout through the data binding runtime with the default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sale.banner.SaleBannersViewModel;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SaleBannersViewModel mItem;

  public ListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // One local field slot lets a subclass watch a single observable or LiveData, at index 0.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable SaleBannersViewModel item);

    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.sale_banners_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListBinding inflate(android.view.LayoutInflater inflater) {
        // Without a parent the returned root is detached, and the caller attaches it.
        return inflate(inflater, null, false);
    }
}
