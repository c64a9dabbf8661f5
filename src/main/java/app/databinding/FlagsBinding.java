/*
 * Backs ranking_fragment with an included ToggleButtonBinding header, two frame containers and two
 * Boolean flags. The flags' setters are abstract, so a subclass decides how they affect the
 * containers. inflate uses the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlagsBinding extends ViewDataBinding {
   public final ToggleButtonBinding headerBinding;
   public final FrameLayout firstContainer;
   public final FrameLayout secondContainer;
   /**
    * The flags are boxed, so null is a possible third state beside true and false.
    */
   public Boolean firstFlag;
   public Boolean secondFlag;
   public static final int VERSION = 0;

   public FlagsBinding(Object bindingComponent, View view, ToggleButtonBinding headerBinding, FrameLayout firstContainer, FrameLayout secondContainer) {
      // Passes 1, not 0, as the local observed field count, which gives a subclass one slot to
      // watch through onFieldChange.
      super(bindingComponent, view, 1);
      this.headerBinding = headerBinding;
      this.firstContainer = firstContainer;
      this.secondContainer = secondContainer;
   }

   public abstract void setFirstFlag(Boolean firstFlag);

   public abstract void setSecondFlag(Boolean secondFlag);

    public static FlagsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (FlagsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.ranking_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FlagsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
