package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Root-only binding. No variables and 0 observed fields.
 */
public abstract class EmptyBinding extends ViewDataBinding {
   public static final int VERSION = 0;

   public EmptyBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }
}
