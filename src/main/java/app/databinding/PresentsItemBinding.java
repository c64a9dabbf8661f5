/*
 * Binds one present item layout from a PresentModel and a ServerEnvironment. Setters record which
 * input changed in the dirty flags and request a rebind. executeBindings then recomputes only what
 * depends on the changed inputs: item changes refresh texts, visibilities and the button and icon
 * bindings. An item or environment change reloads the thumbnail, which needs both. Views come from
 * the array built by mapBindings; eight card views go to the superclass and two containers are
 * kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.presents.Present;
import app.comic4.ServerEnvironment;
import app.presents.binding.PresentBindings;
import presents.PresentModel;

public final class PresentsItemBinding extends CardBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: item, bit 1: detail, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final View mboundView10;
    public final ConstraintLayout mboundView9;

    static {
        sViewsWithIds.put(R.id.presents_item_action_guide, 11);
        sViewsWithIds.put(R.id.presents_item_progress, 12);
    }

    public PresentsItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: slots 0 to 10 are used by the constructor, and 11 and 12 are
        // located by the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PresentsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6], (AppCompatImageView) bindings[2], (MaterialButton) bindings[8], (MaterialTextView) bindings[4], (MaterialButton) bindings[7], (MaterialTextView) bindings[5], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.firstButton.setTag(null);
        this.firstImage.setTag(null);
        this.secondButton.setTag(null);
        this.secondText.setTag(null);
        this.thirdButton.setTag(null);
        this.thirdText.setTag(null);
        this.thirdImage.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which both masks in executeBindings include,
                // so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 60 selects the item and 85 the detail; unknown ids return false.
        if (60 == variableId) {
            setItem((PresentModel) variable);
        }
        else if (85 == variableId) {
            setDetail((ServerEnvironment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(PresentModel Item) {
        // The field is stored before the flag is set, so the rebind that executeBindings runs
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public final void setDetail(ServerEnvironment Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so changes made during this pass set new bits and
            // cause another rebind.
            mDirtyFlags = 0;
        }
        PresentModel item = mItem;
        ServerEnvironment detail = mDetail;

        java.lang.String itemPresentState = null;
        Present itemPresent = null;
        int itemIsRewardingViewVISIBLEViewGONE;
        int itemPresentStateEqualsExpiredViewVISIBLEViewGONE;
        java.lang.String itemPresentTitle;
        java.lang.String itemPresentDescription;

        // 0x7 covers item, detail and full rebind; 0x5 narrows to item or full rebind, the only
        // cases where item-derived texts and visibilities are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                boolean itemIsRewarding = false;
                // A null item counts as not rewarding, so the container in slot 9 is hidden with
                // GONE.
                if (item != null) {
                    itemIsRewarding = item.isRewarding;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIsRewarding) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                itemIsRewardingViewVISIBLEViewGONE = ((itemIsRewarding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                itemIsRewardingViewVISIBLEViewGONE = 0;
            }

            // The present is read whenever any input changed, because the thumbnail call below
            // needs it even when only the detail changed.
            if (item != null) {
                itemPresent = item.present;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (itemPresent != null) {
                    itemPresentTitle = itemPresent.getTitle();
                    itemPresentState = itemPresent.getState();
                    itemPresentDescription = itemPresent.getDescription();
                }
                else {
                    // With no present the state stays null, which makes the expired check below
                    // false.
                    itemPresentTitle = null;
                    itemPresentDescription = null;
                }
                boolean itemPresentStateEqualsExpired = false;
                if (itemPresentState != null) {
                    // Case-sensitive match on the exact string; only a match makes the view in
                    // slot 10 VISIBLE.
                    itemPresentStateEqualsExpired = itemPresentState.equals("expired");
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemPresentStateEqualsExpired) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                itemPresentStateEqualsExpiredViewVISIBLEViewGONE = ((itemPresentStateEqualsExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // Only the detail changed: these values are placeholders, because the 0x5 block
                // that would use them is skipped.
                itemPresentDescription = null;
                itemPresentStateEqualsExpiredViewVISIBLEViewGONE = 0;
                itemPresentTitle = null;
            }
        }
        else {
            itemPresentDescription = null;
            itemPresentTitle = null;
            itemIsRewardingViewVISIBLEViewGONE = 0;
            itemPresentStateEqualsExpiredViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView10.setVisibility(itemPresentStateEqualsExpiredViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(itemIsRewardingViewVISIBLEViewGONE);
                // PresentBindings receives either the whole item or just its present, and either
                // may be null when the item or its present is missing.
                PresentBindings.bindRedeemButton(this.firstButton, item);
                PresentBindings.bindRestrictionIcon(this.firstImage, itemPresent);
                PresentBindings.bindButtonVisibility(this.secondButton, itemPresent);
                TextViewBindingAdapter.setText(this.secondText, itemPresentDescription);
                PresentBindings.bindButtonState(this.thirdButton, itemPresent);
                PresentBindings.bindExpiryText(this.thirdText, itemPresent);
                TextViewBindingAdapter.setText(this.footerText, itemPresentTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: setDetail alone leaves flags 0x2, which fails the 0x5 test but passes
                // 0x7, so only this call runs, with the present read from the current item and the
                // radius read from resources.
                PresentBindings.loadThumbnail(this.thirdImage, itemPresent, this.thirdImage.getResources().getDimension(R.dimen.presents_item_radius), detail);
        }
    }
}
