/*
 * Binds books_home_publisher_banner_fragment to a RecyclerView and two texts, with no variables.
 * Both inflate methods use the default component; the one-argument form has no parent and does not
 * attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final MaterialTextView firstText;
   public final MaterialTextView secondText;
   public static final int VERSION = 0;

   /**
    * firstText and secondText share a type, so their argument order alone decides which view each
    * field holds.
    */
   public RecyclerTextBinding2(Object bindingComponent, View view, RecyclerView recyclerView, MaterialTextView firstText, MaterialTextView secondText) {
      super(bindingComponent, view, 0);
      this.recyclerView = recyclerView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

    public static RecyclerTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RecyclerTextBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_publisher_banner_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTextBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
