/*
 * Minimal binding for settings_information_licenses_activity with only a root view. Both inflate
 * forms use the default component; the short one passes no parent and does not attach, so parent
 * layout params are not applied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
   public static final int VERSION = 0;

   public PlainBinding(Object bindingComponent, View view) {
      super(bindingComponent, view, 0);
   }

    public static PlainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (PlainBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_information_licenses_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
