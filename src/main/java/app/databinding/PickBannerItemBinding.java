/*
 * Concrete binding for a pick-banner item that turns four variables (a title, a subtitle, a button
 * text and a PickBanner) into text, an image URL, icon visibilities and a subscription drawable.
 * Each setter stores its value, raises its own dirty bit under the instance lock and schedules a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. setVariable routes numeric variable ids to the same setters, and invalidateAll
 * forces a pass that refreshes every bound view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding2.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.PickBanner;

public final class PickBannerItemBinding extends PickBannerBinding {
    /**
     * Gives the two go-to buttons, which are found by id, fixed slots 10 and 11 in the array that
     * mapBindings fills; the private constructor reads them back from those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the subtitle, 0x2 the title, 0x4 the button text, 0x8 the pick banner and 0x10 a
     * full invalidation; the constructor overwrites the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.pick_banner_go_to_episode, 10);
        PickBannerItemBinding.sViewsWithIds.put(R.id.pick_banner_go_to_comic, 11);
    }
    
    public PickBannerItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Twelve slots: index 0 is the root ConstraintLayout, and the rest are the child views
        // that the private constructor casts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, PickBannerItemBinding.sViewsWithIds));
    }
    
    private PickBannerItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AppCompatImageView)array[5], (MaterialTextView)array[8], (MaterialTextView)array[9], (MaterialTextView)array[6], (MaterialButton)array[11], (MaterialButton)array[10], (AppCompatImageView)array[3], (AppCompatImageView)array[4], (AppCompatImageView)array[7], (AppCompatImageView)array[2], (MaterialTextView)array[1]);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.bannerImage.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.captionView.setTag((Object)null);
        this.closeIcon.setTag((Object)null);
        this.leftIcon.setTag((Object)null);
        this.rightIcon.setTag((Object)null);
        this.badgeIcon.setTag((Object)null);
        this.countView.setTag((Object)null);
        this.setRootTag(view);
        // Runs last, so the first bind sees every view field that super has already assigned.
        this.invalidateAll();
    }

    @Override
    public final void setTitle(String subtitle) {
        // The value passed here is stored in mTitle and ends up in titleView under dirty bit 0x2.
        this.mTitle = subtitle;
        // This lock pairs with the one in executeBindings, so a bit set here while a pass is
        // running survives into the next pass instead of being cleared.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property listeners hear about variable id 3 before the rebind is requested.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String title) {
        // Stored in mSubtitle, which executeBindings loads into its local named title and hands to
        // setImageUrl for badgeIcon, not to a text view.
        this.mSubtitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setButtonText(String desc) {
        // Stored in mButtonText, which executeBindings writes into subtitleView under mask 0x14.
        this.mButtonText = desc;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public final void setPickBanner(PickBanner pickBanner) {
        // A null banner is accepted: executeBindings then clears the caption, hides the close icon
        // and banner image, and shows the unsubscribed drawable and description.
        this.mPickBanner = pickBanner;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock gives this pass a private snapshot;
            // setters that run afterward start a new set of bits.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.mSubtitle;
        final String subtitle = this.mTitle;
        final String desc = this.mButtonText;
        final PickBanner pickBanner = this.mPickBanner;
        // The banner-derived views depend on bit 0x8 (setPickBanner) and bit 0x10 (invalidateAll).
        // For example, after only setTitle the flags are 0x2, so this value is 0 and every banner
        // view is left as it is.
        final long bannerFlags = mDirtyFlags & 0x18L;
        String caption = null;
        Drawable drawable;
        String description;
        int closeVisibility;
        int leftVisibility;
        int bannerVisibility;
        if (bannerFlags != 0L) {
            boolean closeIconVisible;
            boolean subscribed;
            boolean bannerImageVisible;
            // With a null banner, all three flags read false and the caption is null.
            if (pickBanner != null) {
                closeIconVisible = pickBanner.isAdult();
                subscribed = pickBanner.isSubscribed();
                bannerImageVisible = pickBanner.isNewContent();
                caption = pickBanner.getTitle();
            }
            else {
                caption = null;
                closeIconVisible = false;
                subscribed = false;
                bannerImageVisible = false;
            }
            if (bannerFlags != 0L) {
                mDirtyFlags |= closeIconVisible ? 64L : 32L;
            }
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                if (subscribed) {
                    mDirtyFlags = mDirtyFlags | 0x100L | 0x1000L | 16384L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x80L | 0x800L | 8192L;
                }
            }
            if ((mDirtyFlags & 0x18L) != 0x0L) {
                mDirtyFlags |= bannerImageVisible ? 1024L : 512L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so an adult banner shows the close icon.
            closeVisibility = closeIconVisible ? 0 : 8;
            // The subscription flag picks one of two drawables, hides the left icon when
            // subscribed, and chooses between the subscribed and unsubscribed description strings.
            drawable = AppCompatResources.getDrawable(this.rightIcon.getContext(), subscribed ? R.drawable.subscription_checked : R.drawable.subscription_unchecked);
            leftVisibility = subscribed ? 8 : 0;
            description = subscribed ? this.countView.getResources().getString(R.string.pick_banner_description_subscribed)
                    : this.countView.getResources().getString(R.string.pick_banner_description_unsubscribed);
            bannerVisibility = bannerImageVisible ? 0 : 8;
        }
        else {
            description = null;
            drawable = null;
            closeVisibility = 0;
            leftVisibility = 0;
            bannerVisibility = 0;
        }
        // Example: setPickBanner with a subscribed, non-adult, new banner gives caption = its
        // title, the close icon GONE, the left icon GONE, the checked drawable, the subscribed
        // description and the banner image VISIBLE.
        if ((0x18L & mDirtyFlags) != 0x0L) {
            this.bannerImage.setVisibility(bannerVisibility);
            TextViewBindingAdapter.setText(this.captionView, (CharSequence)caption);
            this.closeIcon.setVisibility(closeVisibility);
            this.leftIcon.setVisibility(leftVisibility);
            ViewBindingAdapter.setBackground(this.rightIcon, drawable);
            TextViewBindingAdapter.setText(this.countView, (CharSequence)description);
        }
        // Mask 0x12 means setTitle or invalidateAll; 0x14 below means setButtonText or
        // invalidateAll; 0x11 means setSubtitle or invalidateAll.
        if ((0x12L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, (CharSequence)subtitle);
        }
        if ((0x14L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence)desc);
        }
        if ((mDirtyFlags & 0x11L) != 0x0L) {
            final AppCompatImageView badgeIcon = this.badgeIcon;
            // mSubtitle is passed as the image URL together with the banner_wide_placeholder
            // drawable.
            BindingAdapters.setImageUrl(badgeIcon, title, AppCompatResources.getDrawable(badgeIcon.getContext(), R.drawable.banner_wide_placeholder));
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the 0x10 from invalidateAll, means a rebind is still owed.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x10 is in every mask that executeBindings tests, so
            // the next pass refreshes all bound views.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Returns false for every change, so no field change here ever triggers a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Ids 6, 3, 22 and 73 match the ids that each setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (6 == variableId) {
            this.setSubtitle((String)o);
            return true;
        }
        if (3 == variableId) {
            this.setTitle((String)o);
            return true;
        }
        if (22 == variableId) {
            this.setButtonText((String)o);
            return true;
        }
        if (73 == variableId) {
            this.setPickBanner((PickBanner) o);
            return true;
        }
        return false;
    }
}
