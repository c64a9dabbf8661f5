/*
 * Abstract binding with no view fields whose static inflate methods build an instance from the
 * progress_dialog layout through ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public static final int UNSET = 0;

    public EmptyBinding2(Object obj, View view) {
        super(obj, view, 0);
    }

    public static EmptyBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return (EmptyBinding2) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.progress_dialog, root, attachToRoot,
          androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding2 inflate(android.view.LayoutInflater inflater) {
      // With no parent and no attaching, the caller must add the returned root to a view hierarchy
      // itself.
      return inflate(inflater, null, false);
    }
}
