/*
 * Abstract binding base for a row of three icons and two texts, holding the views as final fields.
 * Its static inflate methods build a concrete binding from the episode list detail item layout
 * using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextRowBinding extends ViewDataBinding {
   public static final int defaultId = 0;
   public final AppCompatImageView firstIcon;
   public final MaterialTextView firstText;
   public final AppCompatImageView secondIcon;
   public final MaterialTextView secondText;
   public final AppCompatImageView thirdIcon;

   public IconTextRowBinding(Object bindingComponent, View root, AppCompatImageView firstIcon, MaterialTextView firstText, AppCompatImageView secondIcon, MaterialTextView secondText, AppCompatImageView thirdIcon) {
      super(bindingComponent, root, 0);
      this.firstIcon = firstIcon;
      this.firstText = firstText;
      this.secondIcon = secondIcon;
      this.secondText = secondText;
      this.thirdIcon = thirdIcon;
   }

    public static IconTextRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding class registered for this layout. The cast throws
        // ClassCastException if that class does not extend this one.
        return (IconTextRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_detail_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IconTextRowBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }
}
