/*
 * Binding with nothing but a root view, used to inflate notifications_activity through the default
 * component. The one-argument inflate passes no parent and does not attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
   public static final int VERSION = 0;

   public EmptyBinding(Object bindingComponent, View view) {
      // 0 local observed fields, and the class holds no variables.
      super(bindingComponent, view, 0);
   }

    public static EmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (EmptyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.notifications_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
