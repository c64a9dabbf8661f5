/*
 * Declares the binding type for the episode_list_comic_fragment layout, holding its images, texts,
 * two buttons, two ConstraintLayouts, a Group and a ChipGroup. It carries two variables, an
 * EpisodeListComicUIModel and a SubscriptionViewModelBase, each set through an abstract setter
 * that a generated subclass implements. Inflating goes through the default data binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.episodelist.EpisodeListComicUIModel;
import app.viewer.SubscriptionViewModelBase;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainContentBinding
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final AppCompatImageView arrowIcon;
  public final AppCompatImageView avatar;
  public final MaterialButton actionButton;
  public final MaterialTextView caption;
  public final ConstraintLayout container;
  public final MaterialTextView countText;
  public final MaterialTextView date;
  public final MaterialTextView description;
  public final ConstraintLayout footer;
  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references
   * together.
   */
  public final Group group;
  public final AppCompatImageView coverImage;
  public final MaterialTextView price;
  public final MaterialTextView rank;
  public SubscriptionViewModelBase state;
  public final MaterialTextView status;
  public final AppCompatImageView badgeIcon;
  public final AppCompatImageView icon;
  public final MaterialButton moreButton;
  public final MaterialTextView label;
  public final ChipGroup chipGroup;
  public EpisodeListComicUIModel viewModel;
  
  /**
   * Parameters arrive in a different order from the field declarations and are assigned by
   * position, so callers must pass views in exactly this order; for example the first image is
   * icon and the fifth is coverImage.
   */
  public MainContentBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView1, MaterialTextView paramMaterialTextView1, MaterialButton paramMaterialButton1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, AppCompatImageView paramAppCompatImageView2, MaterialButton paramMaterialButton2, MaterialTextView paramMaterialTextView4, AppCompatImageView paramAppCompatImageView3, ConstraintLayout paramConstraintLayout1, MaterialTextView paramMaterialTextView5, ConstraintLayout paramConstraintLayout2, AppCompatImageView paramAppCompatImageView4, ChipGroup paramChipGroup, AppCompatImageView paramAppCompatImageView5, MaterialTextView paramMaterialTextView6, Group paramGroup, MaterialTextView paramMaterialTextView7, MaterialTextView paramMaterialTextView8)
  {
    // Three observable local field slots are reserved for the implementing subclass.
    super(paramObject, paramView, 3);
    icon = paramAppCompatImageView1;
    label = paramMaterialTextView1;
    // The two buttons are actionButton, the third parameter, and moreButton, the seventh.
    actionButton = paramMaterialButton1;
    caption = paramMaterialTextView2;
    description = paramMaterialTextView3;
    badgeIcon = paramAppCompatImageView2;
    moreButton = paramMaterialButton2;
    countText = paramMaterialTextView4;
    arrowIcon = paramAppCompatImageView3;
    // container and footer are the two ConstraintLayouts, the tenth and twelfth parameters.
    container = paramConstraintLayout1;
    status = paramMaterialTextView5;
    footer = paramConstraintLayout2;
    avatar = paramAppCompatImageView4;
    chipGroup = paramChipGroup;
    coverImage = paramAppCompatImageView5;
    rank = paramMaterialTextView6;
    group = paramGroup;
    price = paramMaterialTextView7;
    date = paramMaterialTextView8;
  }
  
  /**
   * Both setters are abstract, so the views here get data only through whichever subclass the
   * inflater returns.
   */
  public abstract void setViewModel(EpisodeListComicUIModel paramEpisodeListComicUIModel);
  
  public abstract void setState(SubscriptionViewModelBase paramSubscriptionViewModelBase);

    public static MainContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (MainContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_comic_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainContentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }
}
