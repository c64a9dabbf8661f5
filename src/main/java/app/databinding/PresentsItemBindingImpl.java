/*
 * Binds one present card from two inputs, a PresentModel item and a ServerEnvironment detail.
 * setItem sets bit 0x1, setDetail sets 0x2 and invalidateAll sets 0x4. executeBindings copies the
 * bits and splits its work by mask: 0x5 (item or full) refreshes everything derived from the item,
 * while 0x7 also covers a detail-only change and reloads only the thumbnail. From the item it
 * derives two visibilities: the rewarding container is shown when isRewarding is true, and the
 * expired overlay when the present's state equals "expired". It hands the present to
 * PresentBindings helpers for the buttons, the restriction icon and the expiry text. None of these
 * inputs are observed, so changes inside the item appear only after a setter or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.presents.Present;

import app.comic4.ServerEnvironment;
import app.presents.binding.PresentBindings;
import presents.PresentModel;

public final class PresentsItemBindingImpl extends CardBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress view is found by id, at slot 11; slots 1 to 10 are found through their
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.presents_item_progress, 11);
    }
    // views
    @NonNull
    public final android.view.View expiredView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rewardingContainer;

    public PresentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PresentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in its own parameter order, 6, 2, 8, 4, 7, 5, 1, 3; slots 9
        // and 10 are kept in this class as rewardingContainer and expiredView.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.expiredView = (android.view.View) bindings[10];
        this.expiredView.setTag(null);
        this.rewardingContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.rewardingContainer.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full bind; it falls inside both masks 0x5 and 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 goes to setItem and id 85 to setDetail; any other id returns false.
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
    public void setItem(@Nullable PresentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable ServerEnvironment Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // A detail change sets only 0x2, which lies outside 0x5, so it reloads the thumbnail
            // without touching the rest of the card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under one lock, so setter calls made during binding
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        PresentModel item = mItem;
        ServerEnvironment detail = mDetail;
        int pactivePresentsItemPresentVISIBLEPresentTypeMERGEItemMaxItemsPresentVISIBLE = 0;
        java.lang.String itemPresentDescription = null;
        Present itemPresent = null;
        int pactiveDeactiveItemPresentVISIBLEPresentTypeMERGE = 0;
        boolean itemPresentStateEquatesExpired = false;
        java.lang.String itemPresentState = null;
        boolean itemMaxItemsPresent = false;
        java.lang.String itemPresentTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Item-derived values are computed only for an item change or a full bind.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.isRewarding
                        itemMaxItemsPresent = item.isRewarding;
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    // Example: isRewarding true gives VISIBLE; false, or a null item, gives GONE,
                    // so the container takes no space.
                    if(itemMaxItemsPresent) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read item.isRewarding ? View.VISIBLE : View.GONE
                    pactivePresentsItemPresentVISIBLEPresentTypeMERGEItemMaxItemsPresentVISIBLE = ((itemMaxItemsPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // The present is read under mask 0x7 rather than 0x5 because loadThumbnail needs
                // it even on a detail-only pass.
                if (item != null) {
                    // read item.present
                    itemPresent = item.present;
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null present leaves title, state and description null.
                    if (itemPresent != null) {
                        // read item.present.title
                        itemPresentTitle = itemPresent.getTitle();
                        // read item.present.state
                        itemPresentState = itemPresent.getState();
                        // read item.present.description
                        itemPresentDescription = itemPresent.getDescription();
                    }


                    // read ("expired").equals(item.present.state)
                    itemPresentStateEquatesExpired = ("expired").equals(itemPresentState);
                // Calling equals on the literal makes a null state compare false, so a missing
                // state gives GONE; only the exact lowercase "expired" gives VISIBLE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemPresentStateEquatesExpired) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ("expired").equals(item.present.state) ? View.VISIBLE : View.GONE
                    pactiveDeactiveItemPresentVISIBLEPresentTypeMERGE = ((itemPresentStateEquatesExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These setters run on an item or full bit; item and present may be null here and are
            // passed to the helpers as they are.
            this.expiredView.setVisibility(pactiveDeactiveItemPresentVISIBLEPresentTypeMERGE);
            this.rewardingContainer.setVisibility(pactivePresentsItemPresentVISIBLEPresentTypeMERGEItemMaxItemsPresentVISIBLE);
            PresentBindings.bindRedeemButton(this.firstButton, item);
            PresentBindings.bindRestrictionIcon(this.firstImage, itemPresent);
            PresentBindings.bindButtonVisibility(this.secondButton, itemPresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemPresentDescription);
            PresentBindings.bindButtonState(this.thirdButton, itemPresent);
            PresentBindings.bindExpiryText(this.thirdText, itemPresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, itemPresentTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The radius comes from presents_item_radius through getDimension, and the detail is
            // passed along with the present and may be null.
            PresentBindings.loadThumbnail(this.thirdImage, itemPresent, this.thirdImage.getResources().getDimension(com.lorvarix.comics.R.dimen.presents_item_radius), detail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isRewarding ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isRewarding ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.present.state.equals("expired") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.present.state.equals("expired") ? View.VISIBLE : View.GONE
      flag mapping end*/
}
