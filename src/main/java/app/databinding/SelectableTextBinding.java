/*
 * Abstract binding for one filter item text. It exposes the text view and fields for the selection
 * flag and the filter item, which the subclass setters fill, and inflate builds it from the filter
 * recycler item layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.components.FilterItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class SelectableTextBinding extends ViewDataBinding {
   public static final int defaultId = 0;
   /**
    * Boxed, so it can be null until a subclass sets it.
    */
   public Boolean selected;
   public final MaterialTextView textView;
   public FilterItem uiState;

   public SelectableTextBinding(Object bindingComponent, View root, MaterialTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setSelected(Boolean selected);

   public abstract void setUiState(FilterItem uiState);

  public static SelectableTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the binding registered for this layout does not extend
    // this class.
    return (SelectableTextBinding) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.component_filter_recycler_view_item, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
