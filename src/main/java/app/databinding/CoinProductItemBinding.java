/*
 * Renders one coin product card from two inputs, a CoinProduct and a MembershipState, and forwards
 * the state and product into an included membership-price binding. Each setter records which input
 * changed in dirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags and
 * styles each part by state: the background, the badge image tint, the description color, the
 * struck-through original price, the chips and the alternative price text. It then runs the
 * included binding's pending work. The included binding is registered as a contained binding, and
 * this class passes its own invalidation and lifecycle owner down to it and includes its pending
 * status in its own.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.comics.presenter.billing.model.CoinProductDesignProfile;
import app.common.CommonUtils;
import app.membership.MembershipState;
import app.util.ViewExtensions;

public final class CoinProductItemBinding extends CoinProductBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The array has eleven slots. Slot 0 is the root, slots 1 to 7 hold views tagged in the
        // layout, slot 8 holds the included price binding, and slots 9 and 10 hold the guideline
        // and the click view, which are found by id.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(11);
        // Registers the billing_coin_product_membership_price include under the root at index 0,
        // so that mapBindings creates its binding in slot 8.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"billing_coin_product_membership_price"}, new int[]{8}, new int[]{R.layout.billing_coin_product_membership_price});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.billing_coin_product_guideline, 9);
        VIEW_IDS.put(R.id.billing_coin_product_click, 10);
    }

    /**
     * Shown only when the state is ActivatedMembership; any other state, including null, makes it
     * GONE.
     */
    public final MaterialTextView priceText2;
    /**
     * Shown only when the state is SoldOut; any other state, including null, makes it GONE.
     */
    public final FrameLayout soldOutContainer;
    /**
     * Bit 1 means the included binding reported a change, bit 2 the state was set, bit 4 the
     * product was set, and bit 8 is a full invalidate. It starts at -1 and invalidateAll in the
     * constructor resets it to 8.
     */
    public long dirtyFlags;

    public CoinProductItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private CoinProductItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (View) bindings[10],
                (MaterialTextView) bindings[2],
                (ChipGroup) bindings[3],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4],
                (CoinProductBinding2) bindings[8]);
        Guideline billingCoinProductGuideline = (Guideline) bindings[9];
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        coinImage.setTag(null);
        titleText.setTag(null);
        chipGroup.setTag(null);
        priceText.setTag(null);
        descriptionText.setTag(null);
        // Makes this binding the container of the included price binding before the first bind is
        // requested.
        setContainedBinding(bonusBinding);
        priceText2 = (MaterialTextView) bindings[6];
        priceText2.setTag(null);
        soldOutContainer = (FrameLayout) bindings[7];
        soldOutContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setCoinProduct(CoinProduct coinProduct) {
        this.coinProduct = coinProduct;
        synchronized (this) {
            // Bit 4 marks the product as changed; executeBindings picks it up through masks 14 and
            // 12.
            dirtyFlags = 4L | dirtyFlags;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setCoinViewModel(MembershipState coinViewModel) {
        this.coinViewModel = coinViewModel;
        synchronized (this) {
            // Bit 2 marks the state as changed; executeBindings picks it up through masks 14 and
            // 10.
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        CoinProduct coinProduct;
        // Both values stay 0 (VISIBLE) when the state bits are clean, but they are applied only
        // under mask 10, and that case always recomputes them first.
        int priceTextVisibility = 0;
        int chipGroupBonusRemainCount = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MembershipState membershipState = this.coinViewModel;
        coinProduct = this.coinProduct;
        // Mask 14 covers the state, product and invalidate bits. For example, after only
        // setCoinProduct the flags are 4: the card widgets rebind, but priceText2,
        // soldOutContainer and the included handler, which sit under mask 10, keep their previous
        // values.
        if ((j & 14) != 0) {
            if ((j & 10) != 0) {
                boolean coinViewModelEqualsMembershipStateActivatedMembership = membershipState == MembershipState.ActivatedMembership;
                boolean coinViewModelEqualsMembershipStateSoldOut = membershipState == MembershipState.SoldOut;
                if ((j & 10) != 0) {
                    if (coinViewModelEqualsMembershipStateActivatedMembership) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if ((j & 10) != 0) {
                    if (coinViewModelEqualsMembershipStateSoldOut) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // Each ternary resolves to VISIBLE only for its matching state, so a null state
                // yields GONE for both.
                priceTextVisibility = coinViewModelEqualsMembershipStateActivatedMembership ? View.VISIBLE : View.GONE;
                chipGroupBonusRemainCount = coinViewModelEqualsMembershipStateSoldOut ? View.VISIBLE : View.GONE;
            }
        }
        if ((j & 14) != 0) {
            View rootLayoutView = this.rootLayout;
            ViewExtensions.checkNotNull(rootLayoutView, "view");
            Context rootLayoutContext = rootLayoutView.getContext();
            // Like the badge, title and price sections below, this one does nothing when the state
            // or product is null, or when a needed context is null, so the widget keeps its
            // previous look.
            if (!(rootLayoutContext == null || membershipState == null || coinProduct == null)) {
                Drawable drawable;
                // ActivatedMembership gets its own background, HighlightedMembership and
                // Highlighted share the highlight background, and every other state uses the
                // default one.
                switch (membershipState) {
                    case ActivatedMembership:
                        drawable = ContextCompat.getDrawable(rootLayoutContext, R.drawable.billing_background_coin_product_activated_membership);
                        break;
                    case HighlightedMembership:
                    case Highlighted:
                        drawable = ContextCompat.getDrawable(rootLayoutContext, R.drawable.billing_background_coin_product_highlight);
                        break;
                    default:
                        drawable = ContextCompat.getDrawable(rootLayoutContext, R.drawable.billing_background_coin_product_default);
                        break;
                }
                rootLayoutView.setBackground(drawable);
            }
            AppCompatImageView appCompatImageView = this.coinImage;
            ViewExtensions.checkNotNull(appCompatImageView, "view");
            if (!(membershipState == null || coinProduct == null)) {
                CoinProductDesignProfile coinImageDesignProfile = coinProduct.getDesignProfile();
                // The badge is hidden when the product has no design profile or the profile has no
                // badge URL.
                if ((coinImageDesignProfile != null ? coinImageDesignProfile.getBadgeImageUrl() : null) == null) {
                    appCompatImageView.setVisibility(View.GONE);
                } else {
                    appCompatImageView.setVisibility(View.VISIBLE);
                    ViewExtensions.loadImage(appCompatImageView, coinImageDesignProfile.getBadgeImageUrl(), 0, 0, 0, null, null, null, null, 510);
                    switch (membershipState) {
                        case ActivatedMembership: {
                            ColorMatrix colorMatrix = new ColorMatrix();
                            // Zero saturation turns the badge greyscale for an activated
                            // membership; Disabled instead fades it to 30% opacity, and other
                            // states apply neither change.
                            colorMatrix.setSaturation(0.0f);
                            appCompatImageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                            break;
                        }
                        case Disabled:
                            appCompatImageView.setAlpha(0.3f);
                            break;
                        default:
                            break;
                    }
                }
            }
            MaterialTextView titleTextView = this.titleText;
            ViewExtensions.checkNotNull(titleTextView, "view");
            Context titleTextContext = titleTextView.getContext();
            if (!(titleTextContext == null || membershipState == null || coinProduct == null)) {
                String titleTextProductDescription = coinProduct.getDescription();
                // A null or empty description hides the title view, and none of the color branches
                // below run.
                if (titleTextProductDescription == null ? true : titleTextProductDescription.length() == 0) {
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(titleTextProductDescription);
                    switch (membershipState) {
                        case ActivatedMembership:
                            titleTextView.setTextColor(ContextCompat.getColor(titleTextContext, R.color.text_grey_600));
                            break;
                        case Disabled:
                        case DisabledMembership:
                            titleTextView.setTextColor(ContextCompat.getColor(titleTextContext, R.color.text_grey_100));
                            titleTextView.setAlpha(0.3f);
                            break;
                        case SoldOut:
                            titleTextView.setTextColor(ContextCompat.getColor(titleTextContext, R.color.text_grey_100));
                            break;
                        default: {
                            CoinProductDesignProfile titleTextDesignProfile = coinProduct.getDesignProfile();
                            String descriptionTextColorStr;
                            int descriptionTextColor;
                            // In the default case the color string comes from the design profile
                            // and goes through Color.parseColor, which throws
                            // IllegalArgumentException for an unrecognized string. Without a
                            // profile color, the text falls back to text_grey_100.
                            if (titleTextDesignProfile != null && (descriptionTextColorStr = titleTextDesignProfile.getDescriptionColor()) != null) {
                                descriptionTextColor = Color.parseColor(descriptionTextColorStr);
                            } else {
                                descriptionTextColor = ContextCompat.getColor(titleTextContext, R.color.text_grey_100);
                            }
                            titleTextView.setTextColor(descriptionTextColor);
                            break;
                        }
                    }
                }
            }
            // Chip binding is delegated and is called with whatever state and product are set,
            // including null, unlike the neighbouring sections that check for null first.
            CommonUtils.bindCoinChips(this.chipGroup, membershipState, coinProduct);
            MaterialTextView priceTextView = this.priceText;
            ViewExtensions.checkNotNull(priceTextView, "view");
            Context priceTextContext = priceTextView.getContext();
            if (!(priceTextContext == null || membershipState == null || coinProduct == null)) {
                Double originPrice = coinProduct.getOriginPrice();
                // A missing original price, or one equal to 0.0, hides the price view; otherwise
                // the state's ordinal chooses the styling.
                if (originPrice == null) {
                    priceTextView.setVisibility(View.GONE);
                } else if (originPrice.doubleValue() == 0.0d) {
                    priceTextView.setVisibility(View.GONE);
                } else {
                    // Branches on the ordinal of the membership state
                    int ordinal = membershipState.ordinal();
                    switch (ordinal) {
                        // Ordinal 0 hides the price even when a nonzero original price exists.
                        case 0:
                            priceTextView.setVisibility(View.GONE);
                            break;
                        default: {
                            String currency = coinProduct.getCurrency();
                            switch (ordinal) {
                                // Ordinals 5 and 3 show the formatted price with the same color as
                                // the default branch, and also fade it to 30% opacity.
                                case 5:
                                case 3:
                                    priceTextView.setVisibility(View.VISIBLE);
                                    priceTextView.setText(CommonUtils.formatPrice(originPrice.doubleValue(), currency));
                                    priceTextView.setTextColor(ContextCompat.getColor(priceTextContext, R.color.text_grey_600));
                                    priceTextView.setAlpha(0.3f);
                                    // ORing 16 (Paint.STRIKE_THRU_TEXT_FLAG) into the existing
                                    // paint flags strikes the original price through and keeps any
                                    // other flags already set.
                                    priceTextView.setPaintFlags(priceTextView.getPaintFlags() | 16);
                                    break;
                                default:
                                    priceTextView.setVisibility(View.VISIBLE);
                                    priceTextView.setText(CommonUtils.formatPrice(originPrice.doubleValue(), currency));
                                    priceTextView.setTextColor(ContextCompat.getColor(priceTextContext, R.color.text_grey_600));
                                    priceTextView.setPaintFlags(priceTextView.getPaintFlags() | 16);
                                    break;
                            }
                            break;
                        }
                    }
                }
            }
            // The alternative price text is also delegated with possibly null inputs.
            CommonUtils.bindPriceTextAlt(this.descriptionText, membershipState, coinProduct);
        }
        if ((j & 10) != 0) {
            // The state is forwarded only under mask 10, so the included binding sees every state
            // change; the product goes through the separate mask 12 below.
            this.bonusBinding.setHandler(membershipState);
            this.priceText2.setVisibility(priceTextVisibility);
            this.soldOutContainer.setVisibility(chipGroupBonusRemainCount);
        }
        if ((j & 12) != 0) {
            this.bonusBinding.setProduct(coinProduct);
        }
        // Runs the included binding's pending bindings in the same pass, whatever bits were set,
        // so both layouts update together.
        ViewDataBinding.executeBindingsOn(this.bonusBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one still has dirty flags.
        return this.bonusBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops any other bits, but 8 satisfies masks 14, 10 and 12, so the next
            // pass rebinds everything. The included binding is invalidated too.
            this.dirtyFlags = 8L;
        }
        this.bonusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; changes on any other local field are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeBonusBinding((CoinProductBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBonusBinding(CoinProductBinding2 coinProductBinding2, int fieldId) {
        // Only field id 0 of the included binding counts. It sets bit 1, which none of the masks
        // in executeBindings test, so the rebind it triggers only reaches executeBindingsOn for
        // the included binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.bonusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        variableSet = true;
        // Ids 10 and 86 match the ids that the two setters pass to notifyPropertyChanged; any
        // other id returns false.
        switch (variableId) {
            case 10:
                setCoinProduct((CoinProduct) value);
                break;
            case 86:
                setCoinViewModel((MembershipState) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
