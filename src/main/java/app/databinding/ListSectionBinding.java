/*
 * Declares the binding type for the home_comic_new_fragment layout: a RecyclerView with an
 * empty-state text and a "more" text, plus a BaseViewModelA variable set through an abstract
 * setter. Creation runs through inflateInternal with the default data binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.statelive.BaseViewModelA;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListSectionBinding
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final MaterialTextView emptyText;
  public final MaterialTextView moreText;
  public final RecyclerView recyclerView;
  public BaseViewModelA viewModel;
  
  /**
   * The first text argument becomes emptyText and the second becomes moreText.
   */
  public ListSectionBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2)
  {
    // One observable local field slot is reserved for the implementing subclass.
    super(paramObject, paramView, 1);
    recyclerView = paramRecyclerView;
    emptyText = paramMaterialTextView1;
    moreText = paramMaterialTextView2;
  }
  
  public abstract void setViewModel(BaseViewModelA paramBaseViewModelA);

    public static ListSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListSectionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_comic_new_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListSectionBinding inflate(android.view.LayoutInflater inflater) {
        // Builds the view with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }
}
