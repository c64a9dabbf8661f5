/*
 * Binds four Boolean flags to an episode list row. The SubtitleVisible flag shows or hides the
 * thumbnail, TitleVisible picks the icon's free-timer drawable, ArrowVisible shows or hides the
 * icon, and BadgeVisible picks the root's background colour. The setters set the bits 0x1, 0x2,
 * 0x4 and 0x8, and invalidateAll sets 0x10. Each view write in executeBindings is guarded by its
 * setter's bit combined with 0x10, so a single setter call updates only its own view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class EpisodeListItemBinding extends ComicStatusBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 14 are found by id. Slot 0 is the root, and slots 1 and 2 are the two image
        // views located by layout tag.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.image_barrier, 4);
        sViewsWithIds.put(R.id.title_group, 5);
        sViewsWithIds.put(R.id.ordinal_name, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.date_barrier, 9);
        sViewsWithIds.put(R.id.coin_locked, 10);
        sViewsWithIds.put(R.id.coin_free, 11);
        sViewsWithIds.put(R.id.lock_due_date, 12);
        sViewsWithIds.put(R.id.collected, 13);
        sViewsWithIds.put(R.id.wait_for_free_date, 14);
    }

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Every bit starts set, so a rebind is pending before the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EpisodeListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private EpisodeListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[8],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[14]
        );
        // Views without a field of their own; the casts still check the layout's view types.
        Barrier dateBarrier = (Barrier) bindings[9];
        Barrier imageBarrier = (Barrier) bindings[4];
        ConstraintLayout titleGroup = (ConstraintLayout) bindings[5];
        this.thumbnail.setTag(null);
        // The root is kept in a field because executeBindings sets its background.
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask executeBindings tests (0x11, 0x12, 0x14 and 0x18), so it
            // refreshes all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 53 maps to setSubtitleVisible, 47 to setTitleVisible, 58 to setArrowVisible and 54 to
        // setBadgeVisible; any other id returns false.
        if (53 == variableId) {
            setSubtitleVisible((Boolean) variable);
        } else if (47 == variableId) {
            setTitleVisible((Boolean) variable);
        } else if (58 == variableId) {
            setArrowVisible((Boolean) variable);
        } else if (54 == variableId) {
            setBadgeVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitleVisible(Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setSubtitleVisible(Boolean SubtitleVisible) {
        this.mSubtitleVisible = SubtitleVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setArrowVisible(Boolean ArrowVisible) {
        this.mArrowVisible = ArrowVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setBadgeVisible(Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Boolean enabled = this.mSubtitleVisible;
        final Boolean visible = this.mTitleVisible;
        final Boolean checked = this.mArrowVisible;
        final Boolean selected = this.mBadgeVisible;
        long enabledFlags = dirtyFlags & 0x11L;
        // Starts as View.GONE; it becomes visible only when the arrow flag unboxes to true.
        int iconVisibility = 8;
        int backgroundColor = 0;
        int thumbnailVisibility;
        if (enabledFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a null SubtitleVisible hides the
            // thumbnail.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledFlags != 0L) {
                dirtyFlags |= enabledValue ? 256L : 128L;
            }
            if (!enabledValue) {
                thumbnailVisibility = 8;
            } else {
                thumbnailVisibility = 0;
            }
        } else {
            // This default is never applied, because the thumbnail write below also requires the
            // 0x11 bits.
            thumbnailVisibility = 0;
        }
        long visibleFlags = dirtyFlags & 0x12L;
        Drawable freeTimerDrawable;
        if (visibleFlags != 0L) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                dirtyFlags |= visibleValue ? 1024L : 512L;
            }
            Context context;
            int drawableId;
            // True selects the open free-timer drawable, and false or null selects the default
            // one.
            if (visibleValue) {
                context = this.icon.getContext();
                drawableId = R.drawable.episode_list_item_free_timer_open;
            } else {
                context = this.icon.getContext();
                drawableId = R.drawable.episode_list_item_free_timer_default;
            }
            freeTimerDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            freeTimerDrawable = null;
        }
        long checkedFlags = dirtyFlags & 0x14L;
        if (checkedFlags != 0L) {
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedFlags != 0L) {
                dirtyFlags |= checkedValue ? 4096L : 2048L;
            }
            // Example: setArrowVisible(null) sets 0x4, which matches the 0x14 mask, unboxes to
            // false and leaves the icon GONE.
            if (checkedValue) {
                iconVisibility = 0;
            }
        } else {
            // This value is never applied, because the icon visibility write requires the 0x14
            // bits.
            iconVisibility = 0;
        }
        long selectedFlags = dirtyFlags & 0x18L;
        if (selectedFlags != 0L) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                dirtyFlags |= selectedValue ? 64L : 32L;
            }
            // True gives background_200 and false or null gives background_100. The colour is then
            // wrapped in a drawable for the root background.
            backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                    selectedValue ? R.color.background_200 : R.color.background_100);
        }
        // Each write uses the same mask as the value it applies, so views whose flags are
        // unchanged keep their current state.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, freeTimerDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }
    }
}
