/*
 * Binds a Comic and a ServerEnvironment to a comic list item: badge icons, artist and title text,
 * and an image loaded from the environment's CDN base. setComic marks bit 0x1, setViewModel marks
 * 0x2 and invalidateAll marks 0x4. executeBindings takes and clears those bits and updates only
 * the views whose inputs changed. Badge views and text depend on the comic alone (mask 0x5), while
 * the image request needs both the comic and the environment (mask 0x7). A null comic hides or
 * blanks the badge and text views and skips the image load.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.api.common.enums.BadgeKt;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import java.util.List;

import badge.BadgeFactory;
import app.coin.viewmodel.ResultSelector;
import collections.CollectionUtils;
import app.comic4.ServerEnvironment;
import kotlin.NoWhenBranchMatchedException;
import app.di7.Intrinsics;
import app.util.ViewExtensions;
import image.ImageRequestBuilder;
import image.ImageScaleType;
import kotlin.Pair;
import resources.ResourceUtils;

public final class ComicItemBinding9 extends ComicDetailBinding4 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits are 0x1 for the comic, 0x2 for the view model and 0x4 for a full invalidation. The
     * field starts as all ones, and the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.books_item_badges, 9)
        ;
        sViewsWithIds.put(R.id.overlay_item_collection, 10)
        ;
        sViewsWithIds.put(R.id.touch_item_collection, 11)
        ;
    }

    public ComicItemBinding9(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are filled: slot 0 is the root FrameLayout, slots 1 to 8 are bound views,
        // and slots 9 to 11 are the views registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
                , null, sViewsWithIds));
    }

    private ComicItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass out of index order, so this list must match the
        // superclass constructor's parameter order. Reordering it would point a field at the wrong
        // view.
        super(root, (View) bindings[10], (View) bindings[11],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[4], bindingComponent);

        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.thumbnail.setTag(null);
        this.ageBadge.setTag(null);
        this.lockIcon.setTag(null);
        this.freeIcon.setTag(null);
        this.menuButton.setTag(null);
        this.titleText.setTag(null);
        this.shareIcon.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 65 sets the comic and id 85 sets the view model. Any other id returns false.
        if (65 == variableId) {
            setComic((Comic) variable);
        } else if (85 == variableId) {
            setViewModel((ServerEnvironment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A setter called during this
            // pass re-marks its bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comic comic = mComic;
        ServerEnvironment viewModel = mViewModel;

        String comicTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is read only when the comic changed or everything is invalid. The
            // priceText write below uses the same 0x5 guard, so it never runs on a pass where this
            // read was skipped.
            if ((dirtyFlags & 0x5L) != 0 && comic != null) {
                // read comic.title
                comicTitle = comic.getTitle();
            }
        }

        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x5 is 0, so none of the
        // badge or text views below are touched on that pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // Adult overlay: shown only when the comic carries the adult badge.
            Intrinsics.checkNotNull(this.thumbnail, "view");
            int comicThumbnailVisibility;
            if (comic != null) {
                boolean hasAdultBadge = BadgeKt.containsBadge(comic.getBadges(), Badge.ADULT);
                if (hasAdultBadge) {
                    comicThumbnailVisibility = View.VISIBLE;
                } else {
                    if (hasAdultBadge) {
                        throw new NoWhenBranchMatchedException();
                    }
                    comicThumbnailVisibility = View.INVISIBLE;
                }
            } else {
                // With no comic the thumbnail is INVISIBLE and keeps its layout space, unlike the
                // lock and free icons below, which become GONE.
                comicThumbnailVisibility = View.INVISIBLE;
            }
            this.thumbnail.setVisibility(comicThumbnailVisibility);

            Intrinsics.checkNotNull(this.ageBadge, "view");
            // Defaults to INVISIBLE, so a null comic or a badgeIcon pair whose first value is
            // Badge.NONE keeps the view hidden and leaves its image unchanged.
            int ageBadgeVisibility = View.INVISIBLE;
            if (comic != null) {
                Pair ageBadgePair = BadgeFactory.badgeIcon(comic.getBadges());
                Badge ageBadge = (Badge) ageBadgePair.getFirst();
                int ageBadgeResId = ((Number) ageBadgePair.getSecond()).intValue();
                boolean hasAgeBadge = Badge.NONE != ageBadge;
                if (hasAgeBadge) {
                    this.ageBadge.setImageResource(ageBadgeResId);
                    ageBadgeVisibility = View.VISIBLE;
                } else if (hasAgeBadge) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            this.ageBadge.setVisibility(ageBadgeVisibility);

            Intrinsics.checkNotNull(this.lockIcon, "view");
            int lockBadgeVisibility;
            if (comic != null) {
                // primaryBadge yields a pair of a badge value string and a drawable id. The icon
                // is set and shown only when the string differs from Badge.NONE's value; otherwise
                // the view becomes GONE and keeps its previous image.
                Pair lockBadgePair = BadgeFactory.primaryBadge(comic.getBadges());
                String lockBadge = (String) lockBadgePair.getFirst();
                int lockBadgeResId = ((Number) lockBadgePair.getSecond()).intValue();
                boolean hasLockBadge = !Intrinsics.areEqual(Badge.NONE.getValue(), lockBadge);
                if (hasLockBadge) {
                    this.lockIcon.setImageResource(lockBadgeResId);
                    lockBadgeVisibility = View.VISIBLE;
                } else {
                    if (hasLockBadge) {
                        throw new NoWhenBranchMatchedException();
                    }
                    lockBadgeVisibility = View.GONE;
                }
            } else {
                lockBadgeVisibility = View.GONE;
            }
            this.lockIcon.setVisibility(lockBadgeVisibility);

            Intrinsics.checkNotNull(this.freeIcon, "view");
            int freeBadgeVisibility;
            if (comic != null) {
                // Follows the same rule as the lock icon, but uses secondaryBadge.
                Pair freeBadgePair = BadgeFactory.secondaryBadge(comic.getBadges());
                String freeBadge = (String) freeBadgePair.getFirst();
                int freeBadgeResId = ((Number) freeBadgePair.getSecond()).intValue();
                boolean hasFreeBadge = !Intrinsics.areEqual(Badge.NONE.getValue(), freeBadge);
                if (hasFreeBadge) {
                    this.freeIcon.setImageResource(freeBadgeResId);
                    freeBadgeVisibility = View.VISIBLE;
                } else {
                    if (hasFreeBadge) {
                        throw new NoWhenBranchMatchedException();
                    }
                    freeBadgeVisibility = View.GONE;
                }
            } else {
                freeBadgeVisibility = View.GONE;
            }
            this.freeIcon.setVisibility(freeBadgeVisibility);

            Intrinsics.checkNotNull(this.menuButton, "view");
            // Unlike the other badge views, this one starts VISIBLE. A non-NONE tertiaryBadge
            // keeps it visible with the new image, while a null comic or a NONE value makes it
            // GONE.
            int menuBadgeVisibility = View.VISIBLE;
            if (comic != null) {
                Pair menuBadgePair = BadgeFactory.tertiaryBadge(comic.getBadges());
                String menuBadge = (String) menuBadgePair.getFirst();
                int menuBadgeResId = ((Number) menuBadgePair.getSecond()).intValue();
                boolean hasMenuBadge = !Intrinsics.areEqual(Badge.NONE.getValue(), menuBadge);
                if (hasMenuBadge) {
                    this.menuButton.setImageResource(menuBadgeResId);
                } else {
                    if (hasMenuBadge) {
                        throw new NoWhenBranchMatchedException();
                    }
                    menuBadgeVisibility = View.GONE;
                }
            } else {
                menuBadgeVisibility = View.GONE;
            }
            this.menuButton.setVisibility(menuBadgeVisibility);

            Intrinsics.checkNotNull(this.titleText, "view");
            List artists;
            String artistsText;
            // Artist names are joined with ", ". A null comic or a null artist list writes an
            // empty string, so the old text is cleared rather than left in place.
            if (comic != null && (artists = comic.getArtists()) != null) {
                artistsText = CollectionUtils.joinToString(artists, ", ", null, null, ResultSelector.STRING_IDENTITY, 30);
            } else {
                artistsText = "";
            }
            this.titleText.setText(artistsText);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // priceText receives the comic's title, or null when there is no comic.
            TextViewBindingAdapter.setText(this.priceText, comicTitle);
        }

        // Image loading runs when any of the three bits is set, so a new environment alone reloads
        // the picture.
        if ((dirtyFlags & 0x7L) != 0) {
            AppCompatImageView thumbnailImage = this.shareIcon;
            // The dimensions are read as floats and truncated to ints for the load call.
            float thumbnailWidth = thumbnailImage.getResources().getDimension(R.dimen.books_item_thumbnail_width);
            float thumbnailHeight = this.shareIcon.getResources().getDimension(R.dimen.books_item_thumbnail_height);
            float placeholderRadius = this.shareIcon.getResources().getDimension(R.dimen.comic_placeholder_radius);
            // Building the URL needs both the comic and the environment. If either is null,
            // nothing is loaded and the view keeps whatever image it already had.
            if (viewModel != null && comic != null) {
                ImageRequestBuilder urlBuilder = new ImageRequestBuilder(2);
                // The URL starts from the environment's getCcdnUrl base. appendContentPath then
                // adds a path built from the comic's id and updatedAt with the TALL scale type.
                urlBuilder.setBaseUrl(viewModel.getCcdnUrl());
                ImageRequestBuilder.appendContentPath(urlBuilder, ContentType.COMIC, comic.getId(), null, comic.getUpdatedAt(),
                        ImageScaleType.TALL, null, 36);
                // Loads the image into shareIcon at the thumbnail width and height with the
                // placeholder radius, and shows the comic_placeholder drawable as the placeholder.
                ViewExtensions.loadImage(thumbnailImage, urlBuilder.build(), (int) thumbnailWidth, (int) thumbnailHeight,
                        (int) placeholderRadius, null,
                        ResourceUtils.getDrawable(R.drawable.comic_placeholder, thumbnailImage.getContext()), null, null, 464);
            }
        }
    }

    @Override
    public final void setComic(Comic comic) {
        // The comic is stored before the bit is flagged, so the next executeBindings reads the new
        // value from mComic.
        this.mComic = comic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ServerEnvironment viewModel) {
        // Bit 0x2 only reaches the image block, because the badge and text blocks test mask 0x5.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
}
