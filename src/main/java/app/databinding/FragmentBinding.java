/*
 * Gives search_activity a binding whose only held view is a FragmentContainerView, with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBinding extends ViewDataBinding {
   public final FragmentContainerView fragmentContainer;
   public static final int VERSION = 0;

   public FragmentBinding(Object bindingComponent, View view, FragmentContainerView fragmentContainer) {
      super(bindingComponent, view, 0);
      this.fragmentContainer = fragmentContainer;
   }

    /**
     * Uses the default binding component; the one-argument overload passes a null parent and false
     * for attachment, so no parent layout params are applied.
     */
    public static FragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
