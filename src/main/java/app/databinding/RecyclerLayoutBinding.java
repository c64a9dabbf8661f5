/*
 * Holds a single RecyclerView from its layout; the static inflate overloads build the binding with
 * the default binding component, and the one-argument form inflates with no parent and no attach.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes 0 observable slots, so this binding registers no observable fields of its own.
   */
  public RecyclerLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

    public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.recent_books_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
