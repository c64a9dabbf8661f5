/*
 * Binds one comic row of an artist's list. A Comic and a ServerEnvironment arrive through
 * setVariable or the two setters, and each setter records a dirty bit and requests a rebind.
 * executeBindings later writes the comic's title, joined publishers, schedule text and badge into
 * the views and loads the thumbnail. Bit 0x1 marks the comic, 0x2 the environment and 0x4 a full
 * rebind. Text and colour work runs only for 0x1 or 0x4, while the thumbnail reloads for any of
 * the three bits. Every read or write of the pending bits happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;
import app.comic4.ServerEnvironment;
import image.ImageScaleType;

public final class ArtistComicsItemBinding extends ComicActionBinding {
    /**
     * Maps the ids of views that carry no binding expression to their slots (7 and 8) in the
     * bindings array, so mapBindings finds them by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x4, so
     * the first pass binds everything.
     */
    public long mDirtyFlags = -1;
    public final AppCompatImageView mboundView2;

    static {
        sViewsWithIds.put(R.id.artist_comics_item_action, 7);
        sViewsWithIds.put(R.id.artist_comics_item_episode_list_button, 8);
    }

    public ArtistComicsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 9 views into an array indexed 0 to 8; slot 0 is the root
        // ConstraintLayout and slot 2 is the badge image kept in mboundView2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ArtistComicsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // each view's tag free again.
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch of
                // executeBindings: both masks 0x5 and 0x7 include it.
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
        // An unknown id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (65 == variableId) {
            setComic((Comic) variable);
        }
        else if (85 == variableId) {
            setViewModel((ServerEnvironment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComic(Comic Comic) {
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ServerEnvironment ViewModel) {
        this.mViewModel = ViewModel;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comic comic = mComic;
        ServerEnvironment viewModel = mViewModel;
        java.lang.String comicTitle = null;
        java.lang.String comicRid = null;
        java.lang.String comicPublishers = null;
        java.lang.String comicPrice = null;
        java.lang.String comicBadge = null;
        java.lang.String comicAdult = null;
        long comicIdLong = 0;
        boolean comicAdultNull = false;
        int secondaryButtonTextColor = 0;
        int secondaryButtonStrokeColor = 0;
        int thumbnailPlaceholder = 0;

        // Example: after only setViewModel the bits are 0x2; 0x2 & 0x7 is nonzero, so the id and
        // update time are read and the thumbnail reloads, but 0x2 & 0x5 is zero, so the texts,
        // badge and button colours keep their values.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null comic the id stays null and the update time stays 0, and both are
                // still passed to the thumbnail loader.
                if (comic != null) {
                    comicIdLong = comic.getUpdatedAt();
                    comicRid = comic.getId();
                }
                thumbnailPlaceholder = R.drawable.presents_item_placeholder;
            if((dirtyFlags & 0x5L) != 0) {
                if (comic != null) {
                    comicBadge = comic.getBadges();
                    // Publishers are joined with a comma and a space, so ["A", "B"] shows as "A,
                    // B".
                    comicPublishers = String.join(", ", comic.getPublishers());
                    comicPrice = comic.getSchedule();
                    comicTitle = comic.getTitle();
                    comicAdult = comic.getBadges();
                }
                // The null check is on the badges value copied into comicAdult; a null comic also
                // leaves it null, which selects the divider_300 and text_grey_600 pair.
                comicAdultNull = comicAdult == null;
                if(comicAdultNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                // The secondary button's colours depend on whether the adult value is missing
                secondaryButtonStrokeColor = getColorFromResource(secondaryButton, comicAdultNull ? R.color.divider_300 : R.color.divider_400);
                secondaryButtonTextColor = getColorFromResource(secondaryButton, comicAdultNull ? R.color.text_grey_600 : R.color.text_grey_200);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondaryButton.setTextColor(secondaryButtonTextColor);
            // The stroke setter takes a ColorStateList, so the Converters adapter wraps the single
            // colour int.
            this.secondaryButton.setStrokeColor(Converters.convertColorToColorStateList(secondaryButtonStrokeColor));
            TextViewBindingAdapter.setText(this.titleText, comicTitle);
            TextViewBindingAdapter.setText(this.subtitleText, comicPublishers);
            TextViewBindingAdapter.setText(this.priceText, comicPrice);
            AppHelpers.setBadge(this.mboundView2, comicBadge);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets the environment, the comic id and its update time, together with the WIDE scale
            // type and the fixed placeholder drawable.
            ViewUtils.loadComicThumbnail(this.icon, viewModel, comicRid, comicIdLong, ImageScaleType.WIDE, thumbnailPlaceholder);
        }
    }
}
