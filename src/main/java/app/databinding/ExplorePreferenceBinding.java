/*
 * Holds four icon and container pairs for the explore detail preference screen, plus one
 * ExploreDetailPreference variable. setPreference is abstract, so a subclass decides how the
 * preference drives the eight views. Both inflate methods build explore_detail_preference_fragment
 * through the default component; the shorter one passes no parent and does not attach.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

public abstract class ExplorePreferenceBinding extends ViewDataBinding {
   public final AppCompatImageView firstIcon;
   public final ConstraintLayout firstContainer;
   public final AppCompatImageView secondIcon;
   public final ConstraintLayout secondContainer;
   public final AppCompatImageView thirdIcon;
   public final ConstraintLayout thirdContainer;
   public final AppCompatImageView fourthIcon;
   public final ConstraintLayout fourthContainer;
   /**
    * Nothing in this class assigns it, so it is null until a value is set through setPreference.
    */
   public ExploreDetailPreference detailPreference;
   public static final int VERSION = 0;

   /**
    * Arguments alternate icon and then container for the first to fourth positions. All icons
    * share one type and all containers another, so a swapped position still compiles and binds the
    * wrong pair.
    */
   public ExplorePreferenceBinding(Object bindingComponent, View view, AppCompatImageView firstIcon, ConstraintLayout firstContainer, AppCompatImageView secondIcon, ConstraintLayout secondContainer, AppCompatImageView thirdIcon, ConstraintLayout thirdContainer, AppCompatImageView fourthIcon, ConstraintLayout fourthContainer) {
      // 0 local observed fields.
      super(bindingComponent, view, 0);
      this.firstIcon = firstIcon;
      this.firstContainer = firstContainer;
      this.secondIcon = secondIcon;
      this.secondContainer = secondContainer;
      this.thirdIcon = thirdIcon;
      this.thirdContainer = thirdContainer;
      this.fourthIcon = fourthIcon;
      this.fourthContainer = fourthContainer;
   }

   public abstract void setPreference(ExploreDetailPreference detailPreference);

    public static ExplorePreferenceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ExplorePreferenceBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_preference_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExplorePreferenceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
