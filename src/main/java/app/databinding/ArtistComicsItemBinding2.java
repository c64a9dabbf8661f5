/*
 * Binds a comic and a server environment to one artist comic list item: title, subtitle and price
 * text, the adult badge, the secondary button colours and a thumbnail. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Text and colours depend
 * on the comic alone, while the thumbnail also depends on the view model. No observable fields are
 * watched, so updates arrive only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;
import app.comic4.ServerEnvironment;
import image.ImageScaleType;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.R.id;
import com.lorvarix.library.data.core.comic.Comic;

public final class ArtistComicsItemBinding2 extends ComicActionBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Views with no binding expression that still need a field; their ids map to slots 7 and 8
        // of the array that mapBindings fills.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(id.artist_comics_item_action, 7);
        VIEW_IDS.put(id.artist_comics_item_episode_list_button, 8);
    }

    // 0x1: comic, 0x2: view model, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView bannerView;

    public ArtistComicsItemBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: the root at 0, bound views at 1 to 6, and the two id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ArtistComicsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, (View) binds[7], (MaterialButton) binds[8], (MaterialButton) binds[6],
                (MaterialTextView) binds[4], (AppCompatImageView) binds[1], (MaterialTextView) binds[5],
                (MaterialTextView) binds[3]);
        // Clearing the tags drops the markers the layout used to locate bound views; invalidateAll
        // at the end schedules the first full bind.
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        ((ConstraintLayout) binds[0]).setTag(null);
        this.bannerView = (AppCompatImageView) binds[2];
        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone triggers a full bind, because both masks tested in executeBindings
            // (0x7 and 0x5) include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 and 85 are the generated ids for the comic and viewModel variables. Any other id
        // returns false, which tells the caller the variable was not handled here.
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
    public final void setComic(@Nullable Comic comic) {
        this.mComic = comic;
        synchronized (this) {
            // The flags are changed under the same lock that executeBindings holds while it reads
            // and clears them.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ServerEnvironment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        synchronized (this) {
            // Copying and then zeroing the flags means a setter called during this pass sets fresh
            // bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Comic comic = mComic;
        final ServerEnvironment viewModel = mViewModel;
        String bannerComicAdult = null;
        String priceTextValue = null;
        long iconUpdatedAt = 0;
        String subtitleTextValue = null;
        boolean bannerComicLocked = false;
        String iconId = null;
        String titleTextValue = null;
        int titleTextColor = 0;
        int bindSecondaryButtonStrokeColorEnum = 0;
        int iconPlaceholder = 0;

        // Mask 0x7 covers a comic change, a view model change or a full invalidation. A null comic
        // leaves the id null and updatedAt at 0 for the thumbnail load.
        if ((dirtyFlags & 0x7L) != 0) {

            if (comic != null) {
                iconUpdatedAt = comic.getUpdatedAt();
                iconId = comic.getId();
            }
            iconPlaceholder = R.drawable.comic_square_placeholder;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            String comicTitle = null;

            if (comic != null) {
                bannerComicAdult = comic.getBadges();
                // Publishers are joined with a comma and a space, so A and B become "A, B".
                subtitleTextValue = String.join(", ", comic.getPublishers());
                priceTextValue = comic.getSchedule();
                titleTextValue = comic.getGenre();
                comicTitle = comic.getTitle();
            }

            // A null title switches the button to the alternate palette: divider_300 stroke and
            // text_grey_600 text. A non-null title gives divider_400 and text_grey_200.
            bannerComicLocked = comicTitle == null;

            if ((dirtyFlags & 0x5L) != 0) {
                if (bannerComicLocked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            bindSecondaryButtonStrokeColorEnum = bannerComicLocked ?
                    getColorFromResource(this.secondaryButton, R.color.divider_300) :
                    getColorFromResource(this.secondaryButton, R.color.divider_400);
            titleTextColor = getColorFromResource(this.secondaryButton,
                    bannerComicLocked ? R.color.text_grey_600 : R.color.text_grey_200);
        }
        // Only a comic change or a full bind reaches these setters, so a view model change alone
        // leaves the text and badge untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondaryButton.setTextColor(titleTextColor);
            this.secondaryButton.setStrokeColor(
                    Converters.convertColorToColorStateList(bindSecondaryButtonStrokeColorEnum));
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            AppHelpers.setAdultBadgeVisibility(this.bannerView, bannerComicAdult);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs when only the view model changes, because the view model is one of
            // the thumbnail call's arguments.
            ViewUtils.loadComicThumbnail(this.icon, viewModel, iconId, iconUpdatedAt, ImageScaleType.SQUARE, iconPlaceholder);
        }
    }
}
