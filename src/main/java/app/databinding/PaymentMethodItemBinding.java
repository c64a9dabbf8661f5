/*
 * Shows one payment method row: its label, an optional image, a badge for new methods and a
 * selected state on the container, plus a click listener. Neither variable, item nor
 * clickListener, is observed, so changes arrive only through their setters, which set a dirty bit
 * and request a rebind. executeBindings then rereads the item and derives visibilities from its
 * image. Either the image or the text label is shown, never both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.presenter.billing.model.PaymentMethod;

import app.util.ViewExtensions;
import billing.PaymentMethodItem;

public final class PaymentMethodItemBinding extends ActionBinding {

    public final MaterialTextView badgeView;
    public final AppCompatImageView icon;
    public final MaterialTextView titleView;

    public PaymentMethodItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes or id map are given, so all five slots are found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                );
        // Each mapped view's tag is cleared once it has been found.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (MaterialTextView) bindings[2];
        this.titleView.setTag(null);
        this.icon = (AppCompatImageView) bindings[3];
        this.icon.setTag(null);
        this.badgeView = (MaterialTextView) bindings[4];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks tested in executeBindings (0x6 and 0x5), so a full
                // invalidation rebinds the item views and the click listener.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68: click listener variable id, 64: item variable id
        if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setItem((PaymentMethodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable PaymentMethodItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is in the 0x6 mask only, so a new item rebinds the row's views but leaves the
            // click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 is in the 0x5 mask only, so a new listener is set on the container without
            // rereading the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        PaymentMethodItem item = mItem;
        boolean itemSelected = false;
        boolean itemPaymentMethodIsNew = false;
        String itemPaymentMethodImage = null;
        String itemPaymentMethodLabel = null;
        int itemPaymentMethodIsNewViewVisibleViewGone = 0;
        int itemPaymentMethodImageLengthGt0ViewGoneViewVisible = 0;
        int itemPaymentMethodImageLengthGt0ViewVisibleViewGone = 0;
        PaymentMethod itemPaymentMethod = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item, or an item with a null paymentMethod, leaves the defaults: not
                // selected, not new, and no label or image.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                    // read item.paymentMethod
                    itemPaymentMethod = item.paymentMethod;
                }
                if (itemPaymentMethod != null) {
                    // read item.paymentMethod.isNew
                    itemPaymentMethodIsNew = itemPaymentMethod.isNew();
                    // read item.paymentMethod.image
                    itemPaymentMethodImage = itemPaymentMethod.getImage();
                    // read item.paymentMethod.label
                    itemPaymentMethodLabel = itemPaymentMethod.getLabel();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPaymentMethodIsNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.paymentMethod.isNew ? View.VISIBLE : View.GONE
                itemPaymentMethodIsNewViewVisibleViewGone = itemPaymentMethodIsNew ? View.VISIBLE : View.GONE;


                // read itemPaymentMethodImage != null
                boolean itemPaymentMethodImageNotNull = itemPaymentMethodImage != null;
                // read itemPaymentMethodImage.length()
                int itemPaymentMethodImageLength = 0;
                // A null image is treated as length 0 instead of being dereferenced.
                if (itemPaymentMethodImageNotNull) {
                    itemPaymentMethodImageLength = itemPaymentMethodImage.length();
                }
                // read itemPaymentMethodImage.length() > 0
                boolean itemPaymentMethodImageLengthGt0 = itemPaymentMethodImageLength > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPaymentMethodImageLengthGt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemPaymentMethodImage.length() > 0 ? View.GONE : View.VISIBLE
                itemPaymentMethodImageLengthGt0ViewGoneViewVisible = itemPaymentMethodImageLengthGt0 ? View.GONE : View.VISIBLE;
                // read itemPaymentMethodImage.length() > 0 ? View.VISIBLE : View.GONE
                itemPaymentMethodImageLengthGt0ViewVisibleViewGone = itemPaymentMethodImageLengthGt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            View container = this.container;
            // Selection is shown through the container's activated state.
            if (container != null) {
                container.setActivated(itemSelected);
            }
            TextViewBindingAdapter.setText(this.titleView, itemPaymentMethodLabel);
            // The image decides between icon and text. An image string of length 5 gives title
            // GONE and icon VISIBLE. A null or zero-length one gives title VISIBLE and icon GONE.
            this.titleView.setVisibility(itemPaymentMethodImageLengthGt0ViewGoneViewVisible);
            ViewExtensions.checkParameterNotNull(this.icon, "view");
            // Without a usable image string no load is requested, and the icon is hidden by the
            // visibility call below instead.
            if (itemPaymentMethodImage != null && itemPaymentMethodImage.length() > 0) {
                ViewExtensions.loadImage(this.icon, itemPaymentMethodImage, 0, 0, 0, null, null, null, null, 510);
            }
            this.icon.setVisibility(itemPaymentMethodImageLengthGt0ViewVisibleViewGone);
            // The badge is VISIBLE only for a new method, otherwise GONE, so it takes no space.
            this.badgeView.setVisibility(itemPaymentMethodIsNewViewVisibleViewGone);
        }
        // 0x5 covers only the listener bit and the full-invalidate bit, so item changes never
        // touch the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): itemPaymentMethodImage.length() > 0
        flag 4 (0x10L): itemPaymentMethodImage.length() > 0
        flag 5 (0x20L): item.paymentMethod.isNew
        flag 6 (0x40L): item.paymentMethod.isNew
        flag 7 (0x80L): itemPaymentMethodImage.length() > 0
        flag 8 (0x100L): itemPaymentMethodImage.length() > 0
    flag mapping end*/
}
