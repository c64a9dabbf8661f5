/*
 * Holds one RecyclerView besides the root view, with no variables, no observed fields and no
 * inflate helper of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public static final int VERSION = 0;

   public RecyclerBinding2(Object bindingComponent, View view, RecyclerView recyclerView) {
      super(bindingComponent, view, 0);
      this.recyclerView = recyclerView;
   }
}
