/*
 * Binds one list row from a ContentListItem and a click listener. setItem sets bit 0 and
 * setClickListener bit 1, while invalidateAll sets bit 2, which both masks include.
 * executeBindings takes and clears the bits under the lock and reads the item's strings. It hides
 * each of the two text views whose string is null or empty, and sets the badges, the thumbnail and
 * the row's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import app.binding2.BindingAdapters;
import app.comics.content.ContentListItem;

public final class RestrictionContentItemBinding extends ClickableItemBinding {
    /**
     * Slots 7 to 9 are found by id; no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is the item, bit 1 the click listener and bit 2 full invalidation; bits 3 to 6 are set
     * only on the local copy in executeBindings.
     */
    public long mDirtyFlags;
    /**
     * The row's root layout, in slot 0; it receives the click listener.
     */
    public final ConstraintLayout itemLayout;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restriction_content_item_layout, 7);
        sViewsWithIds.put(R.id.restriction_content_item_layout_top, 8);
        sViewsWithIds.put(R.id.restriction_content_item_layout_bottom, 9);
    }

    public RestrictionContentItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RestrictionContentItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 6, 5, 1 and 4 become the inherited subtitleView, titleView, iconView and
        // actionView.
        super(bindingComponent, root, (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.subtitleView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.actionView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each setter stores its value, sets its bit, notifies its variable id (14 here, 68 for the
     * listener) and requests a rebind.
     */
    @Override
    public final void setItem(final ContentListItem mItem) {
        this.item = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(final View.OnClickListener mClickListener) {
        this.clickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during the pass for the next
            // one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ContentListItem mItem = this.item;
        final View.OnClickListener mClickListener = this.clickListener;
        // 0x5 is bits 0 and 2: the item changed, or a full invalidation.
        final long itemDirty = mDirtyFlags & 0x5L;
        String genresName = null;
        int genreVisibility = 0;
        String badges;
        String authorsName;
        String title;
        int authorVisibility;
        String contentImageUrl;
        if (itemDirty != 0L) {
            // A null item leaves every string null, which hides both text views below.
            if (mItem != null) {
                genresName = mItem.genresName;
                contentImageUrl = mItem.contentImageUrl;
                badges = mItem.badges;
                authorsName = mItem.authorsName;
                title = mItem.title;
            } else {
                title = null;
                contentImageUrl = null;
                badges = null;
                authorsName = null;
            }
            // A null string counts as length 0.
            final int genresLength = genresName != null ? genresName.length() : 0;
            final int authorsLength = authorsName != null ? authorsName.length() : 0;
            final boolean hasGenres = genresLength > 0;
            final boolean hasAuthors = authorsLength > 0;
            if (itemDirty != 0L) {
                // Bits 3/4 and 5/6 record the two results in the local copy only.
                mDirtyFlags |= hasGenres ? 16L : 8L;
            }
            if ((mDirtyFlags & 0x5L) != 0L) {
                mDirtyFlags |= hasAuthors ? 64L : 32L;
            }
            // Example: a genresName of "" gives length 0, so hasGenres is false and the visibility
            // is 8 (GONE); "Drama" gives 0 (VISIBLE).
            genreVisibility = hasGenres ? 0 : 8;
            authorVisibility = hasAuthors ? 0 : 8;
        } else {
            title = null;
            badges = null;
            authorsName = null;
            contentImageUrl = null;
            authorVisibility = 0;
        }
        // 0x6 is bits 1 and 2: the listener changed, or a full invalidation.
        final long listenerDirty = mDirtyFlags & 0x6L;
        if ((mDirtyFlags & 0x5L) != 0L) {
            // genresName goes to subtitleView and authorsName to titleView, each with its own
            // visibility.
            TextViewBindingAdapter.setText(this.subtitleView, genresName);
            this.subtitleView.setVisibility(genreVisibility);
            BindingAdapters.setAdultBadgeVisibility(this.mboundView2, badges);
            BindingAdapters.setBadgeIcon(this.mboundView3, badges);
            TextViewBindingAdapter.setText(this.titleView, authorsName);
            this.titleView.setVisibility(authorVisibility);
            final AppCompatImageView originImageView = this.iconView;
            // Loads the image URL with the comic_placeholder drawable and the width, height and
            // corner dimensions read from resources.
            BindingAdapters.setImageUrlWithPadding(originImageView, contentImageUrl, AppCompatResources.getDrawable(originImageView.getContext(), R.drawable.comic_placeholder), this.iconView.getResources().getDimension(R.dimen.restriction_content_thumbnail_width), this.iconView.getResources().getDimension(R.dimen.restriction_content_thumbnail_height), this.iconView.getResources().getDimension(R.dimen.comic_placeholder_radius));
            // actionView gets both the badges and the title.
            BindingAdapters.setBadgesAndTitle(this.actionView, badges, title);
        }
        if (listenerDirty != 0L) {
            // The listener is set on the whole row, so a null listener removes it.
            this.itemLayout.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies both masks, so the next pass rewrites every view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Ids 14 and 68 go to their setters; any other id returns false.
        if (14 == variableId) {
            this.setItem((ContentListItem) o);
        } else {
            if (68 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) o);
        }
        return true;
    }
}
