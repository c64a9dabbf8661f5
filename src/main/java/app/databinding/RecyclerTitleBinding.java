/*
 * Holds a list and two text views (title and subtitle) from the home_publisher_banner_fragment
 * layout, and inflates that layout into this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final androidx.recyclerview.widget.RecyclerView list;
  public final MaterialTextView title;
  public final MaterialTextView subtitle;
  public RecyclerTitleBinding(
      Object bindingComponent,
      View root,
      androidx.recyclerview.widget.RecyclerView list,
      MaterialTextView title,
      MaterialTextView subtitle) {
    // Zero is passed as the observable local field count, so no fields are observed at this level.
    super(bindingComponent, root, NO_FLAGS);
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

    public static RecyclerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result.
        return (RecyclerTitleBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_publisher_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTitleBinding inflate(android.view.LayoutInflater inflater) {
        // Detached inflation: the caller attaches the root.
        return inflate(inflater, null, false);
    }
}
