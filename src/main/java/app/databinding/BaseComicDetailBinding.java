/*
 * Holds typed references to the views of a navigation layout and a SettingsViewModel slot, and
 * leaves the binding logic to a concrete subclass that implements setViewModel. The constructor
 * only stores the views it is handed. The static inflate method lets the data binding runtime
 * build the view hierarchy and choose the concrete class, then casts the result to this base type.
 * NONE is a constant 0 that nothing in this class reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

import com.google.android.material.textview.MaterialTextView;

import app.main2.SettingsViewModel;

public abstract class BaseComicDetailBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below; no code in this class reads it.
    */
   public static final int NONE;
   public final AppCompatImageView backImage;
   public final View bottomSpacer;
   public final ConstraintLayout bottomLayout;
   public final FrameLayout statsContainer;
   public final ConstraintLayout statsLayout;
   public final ConstraintLayout statsLayoutTwo;
   public final AppCompatButton actionButton;
   public final ConstraintLayout actionLayout;
   public final View shadowView;
   /**
    * Unlike the view fields it is not final, so it can be assigned after construction, for example
    * by a subclass's setViewModel.
    */
   public SettingsViewModel viewModel;
   public final AppCompatImageView badgeImage;
   public final View footerDivider;
   public final View coverImage;
   public final View headerDivider;
   public final ConstraintLayout infoLayout;
   public final View leftSpacer;
   public final View ratingDivider;
   public final View rightSpacer;
   public final MaterialTextView titleText;
   public final View subtitleDivider;
   public final View tagShadow;
   public final View tagAnchor;
   public final ConstraintLayout contentLayout;
   public final View tagDivider;
   public final View tagSpacer;
   public final ConstraintLayout cardLayout;
   public final View topSpacer;

   static {
      NONE = 0;
   }

   /**
    * Each view argument is copied into the field with the same name. The parameter order is not
    * the field order, so a subclass must pass its views in exactly this parameter order.
    */
   public BaseComicDetailBinding(Object bindingComponent, View view, AppCompatImageView backImage, View headerDivider, View footerDivider, ConstraintLayout cardLayout, View topSpacer, View bottomSpacer, ConstraintLayout infoLayout, View leftSpacer, View rightSpacer, ConstraintLayout actionLayout, ConstraintLayout contentLayout, View shadowView, AppCompatButton actionButton, ConstraintLayout bottomLayout, View ratingDivider, View coverImage, AppCompatImageView badgeImage, View tagDivider, View tagSpacer, View tagShadow, View tagAnchor, ConstraintLayout statsLayout, FrameLayout statsContainer, ConstraintLayout statsLayoutTwo, MaterialTextView titleText, View subtitleDivider) {
      // The 6 tells the ViewDataBinding base how many observable local fields to track for change
      // listeners.
      super(bindingComponent, view, 6);
      this.backImage = backImage;
      this.headerDivider = headerDivider;
      this.footerDivider = footerDivider;
      this.cardLayout = cardLayout;
      this.topSpacer = topSpacer;
      this.bottomSpacer = bottomSpacer;
      this.infoLayout = infoLayout;
      this.leftSpacer = leftSpacer;
      this.rightSpacer = rightSpacer;
      this.actionLayout = actionLayout;
      this.contentLayout = contentLayout;
      this.shadowView = shadowView;
      this.actionButton = actionButton;
      this.bottomLayout = bottomLayout;
      this.ratingDivider = ratingDivider;
      this.coverImage = coverImage;
      this.badgeImage = badgeImage;
      this.tagDivider = tagDivider;
      this.tagSpacer = tagSpacer;
      this.tagShadow = tagShadow;
      this.tagAnchor = tagAnchor;
      this.statsLayout = statsLayout;
      this.statsContainer = statsContainer;
      this.statsLayoutTwo = statsLayoutTwo;
      this.titleText = titleText;
      this.subtitleDivider = subtitleDivider;
   }

   /**
    * The concrete binding implements this. Declaring it here lets code that holds only the base
    * type supply the model.
    */
   public abstract void setViewModel(SettingsViewModel viewModel);

   /** Inflates main_navigation_fragment, the side menu this binding holds. */
   public static BaseComicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
      // true. It uses the default DataBindingComponent and returns the binding created for the
      // root view. The cast succeeds only if that layout's binding class extends this one.
      return (BaseComicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_navigation_fragment, root,
              attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
