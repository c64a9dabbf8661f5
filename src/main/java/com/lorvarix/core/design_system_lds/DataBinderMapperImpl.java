/*
 * Turns an inflated view into the data binding object for its layout, and answers the layout-tag
 * and binding-id lookups that the data binding runtime asks of this module. The static layoutIds
 * table maps the item_loading layout to a local constant, and getDataBinder switches on that
 * constant to build an ItemLoadingBinding from the tagged views. Layouts missing from the table
 * give null. collectDependencies returns the base adapters mapper so that its lookups are searched
 * as well.
 */
package com.lorvarix.core.design_system_lds;

import databinding.ItemLoadingBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.foundation.text.selection.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import mapping.LayoutIdMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMLOADING = 1;

  /**
   * Keys are layout resource ids and values are local constants starting at 1, because
   * SparseIntArray.get returns 0 for a missing key and the code below treats 0 as unmapped.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.lorvarix.core.design_system_lds.R.layout.item_loading, LAYOUT_ITEMLOADING);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout variant was inflated, so a mapped layout whose root has no tag
      // cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            // Collect the tagged views of the layout and wire them into the binding
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemLoadingBinding.viewsWithIds);
            // mapBindings filled four slots: 0 is the root ConstraintLayout, 1 the progress
            // indicator, 2 the image view and 3 a plain view, and these casts depend on that
            // order.
            ItemLoadingBinding binding = new ItemLoadingBinding(component, view, (AppCompatImageView) bindings[2], (CircularProgressIndicator) bindings[1], (View) bindings[3]);
            // Setting all 64 bits marks every tracked value as dirty before the first rebind.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // With the layout tag cleared, the root view carries this binding instead.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(a_2.m(tag, "The tag for item_loading is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and no layout here has a multi-view case, so even a
    // tagged array returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = mapping.BrIdMap.ids.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
