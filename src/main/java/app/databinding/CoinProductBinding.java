/*
 * Holds typed references to the views of the billing_coin_product_fragment layout, plus two bound
 * values, a MembershipState and a CoinProduct, that a concrete subclass applies. The constructor
 * only stores the view references it receives. The static inflate methods build that layout
 * through the data-binding runtime and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import app.membership.MembershipState;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;

public abstract class CoinProductBinding extends ViewDataBinding {
  public abstract void setCoinViewModel(@Nullable MembershipState coinViewModel);

  public abstract void setCoinProduct(@Nullable CoinProduct coinProduct);

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * A nested binding object rather than a plain view, so the views it covers are reached through
   * it.
   */
  @NonNull
  public final CoinProductBinding2 bonusBinding;

  @Nullable
  public MembershipState coinViewModel;

  @Nullable
  public CoinProduct coinProduct;

  public CoinProductBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      AppCompatImageView coinImage, View divider, MaterialTextView titleText, ChipGroup chipGroup,
      MaterialTextView priceText, MaterialTextView descriptionText,
      CoinProductBinding2 bonusBinding) {
    // The third argument is the count of observed local fields the base class tracks, here 1.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.coinImage = coinImage;
    this.divider = divider;
    this.titleText = titleText;
    this.chipGroup = chipGroup;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.bonusBinding = bonusBinding;
  }

  public static final int ROOT_INDEX = 0;

    /**
     * When attachToRoot is true the inflated view is also added to root; the default binding
     * component is used either way.
     */
    public static CoinProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CoinProductBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.billing_coin_product_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CoinProductBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and not attached, so the caller must place the root view in a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }
}
