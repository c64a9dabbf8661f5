/*
 * Binds a ThumbnailCardItem to a list row: title text, badge image, thumbnail image, and an icon
 * shown only for adult items. setItem and invalidateAll OR bits into dirtyFlags and request a
 * rebind. executeBindings clears the flags under the lock and, when either bit is set, reads every
 * item field and applies all four outputs together. No field of the item is registered for
 * observation, so a change inside it shows only after setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.analytics2.AppHelpers;
import app.common.CommonUtils;
import app.comic.display.ComicThumbnail;
import home.feed.ThumbnailCardItem;

public final class ScheduledLatestItemBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the action view is found by id, into slot 5; the other slots come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.home_comic_scheduled_latest_item_action, 5);
    }

    /**
     * Bit 0b1 means item set and 0b10 full invalidation; 0b100 and 0b1000 are set during
     * executeBindings for the non-adult and adult branches.
     */
    public long dirtyFlags = -1L;

    public ScheduledLatestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScheduledLatestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4]);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0b1 makes the next pass read every item field; 65 is the id setVariable accepts.
     */
    @Override
    public final void setItem(@Nullable ThumbnailCardItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ThumbnailCardItem item = this.mItem;
        int iconVisibility = 0;
        String title1 = null;
        boolean isAdult = false;
        ComicThumbnail thumbnail = null;
        String badgeUrl = null;


        // A null item leaves every local at its default: the icon is INVISIBLE, and null badge,
        // title and thumbnail go to the helpers.
        if ((dirtyFlags & 0b11L) != 0L) {
            if (item != null) {
                badgeUrl = item.badges;
                title1 = item.title;
                isAdult = item.adult;
                thumbnail = item.thumbnail;
            }
            if ((dirtyFlags & 0b11L) != 0L) {
                if (isAdult) {
                    dirtyFlags |= 0b1000L;
                } else {
                    dirtyFlags |= 0b100L;
                }
            }
            // Example: adult true leaves iconVisibility at 0, which is View.VISIBLE; adult false
            // gives View.INVISIBLE, which keeps the icon's layout space.
            if (!isAdult) {
                iconVisibility = View.INVISIBLE;
            }

        }
        if ((dirtyFlags & 0b11L) != 0L) {
            this.icon.setVisibility(iconVisibility);
            AppHelpers.setBadgeImage(this.badge, badgeUrl);
            // getDimension returns float pixel values, so width, height and corner radius reach
            // the loader already scaled for screen density.
            CommonUtils.loadComicImage(this.thumbnail, thumbnail, this.thumbnail.getResources().getDimension(R.dimen.home_comic_scheduled_latest_thumbnail_width), this.thumbnail.getResources().getDimension(R.dimen.home_comic_scheduled_latest_thumbnail_height), this.thumbnail.getResources().getDimension(R.dimen.comic_placeholder_radius));
            TextViewBindingAdapter.setText(this.title, title1);
        }
    }

    /**
     * With no included bindings, only this binding's own flags count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation here, so no field change ever marks this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted; any other id returns false and changes nothing.
        if (65 == variableId) {
            setItem((home.feed.ThumbnailCardItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
