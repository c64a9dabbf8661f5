/*
 * Shows one free timer entry: a round thumbnail, a title, a subtitle with time left or an opened
 * notice, and a progress bar. setState, or setVariable with id 65, stores a FreeTimerModel, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes both bits under
 * the lock and, when either is set and a state exists, writes all four views from that state. The
 * timer type chooses between a countdown text with elapsed progress, or a fixed text with a full
 * bar.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.util.ViewExtensions;
import kotlin.NoWhenBranchMatchedException;
import app.freetimer.FreeTimerModel;
import image.ImageCornerStyle;
import app.timer.TimerSwitchMap;

public final class FreeTimerItemBindingImpl extends PageStatusBinding {

    /**
     * Bit 0x1 marks a new state and bit 0x2 a full rebind; the initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FreeTimerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, thumbnail 1, progress bar 2, title 3 and subtitle 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FreeTimerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (ProgressBar) bindings[2]
            );
        this.subtitleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setState(@Nullable FreeTimerModel State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 65 is the property id also tested in setVariable.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeTimerModel state = this.state;
        // 0x3 covers both bits, so a new state and a full rebind take the same path.
        long stateDirtyFlags = dirtyFlags & 0x3L;
        String stateThumbnail;
        String stateTitle;
        if (stateDirtyFlags != 0L && state != null) {
            stateThumbnail = state.thumbnail;
            stateTitle = state.title;
        } else {
            stateTitle = null;
            stateThumbnail = null;
        }
        // A null state skips all view updates, so the views keep their last content.
        if (stateDirtyFlags != 0L && state != null) {
            MaterialTextView subtitleView = this.subtitleView;
            // Maps each timer type's ordinal to a case number; case 1 selects the countdown
            // branch, any other value the opened text.
            int[] timerTypeSwitch = TimerSwitchMap.$SwitchMap$com$lorvarix$api$common$enums$UserFreeTimerType;
            String timerText;
            switch (timerTypeSwitch[state.type.ordinal()]) {
                case 1:
                    {
                        Context context = subtitleView.getContext();
                        double remaining = state.remainingTime;
                        // remainingTime is in milliseconds, 3.6E06 per hour; 5,400,000 gives 1.5.
                        double hours = remaining / 3.6E06;
                        // 1 when more than an hour is left, else 0
                        int inHours;
                        // Exactly one hour or less is counted in minutes: 3,600,000 gives 1.0, not
                        // over 1, so ceil(3,600,000 / 60000) shows 60 minutes.
                        if (hours > 1.0) {
                            inHours = 1;
                        } else {
                            inHours = 0;
                        }
                        if (inHours == 1) {
                            // Rounds up, so 1.5 hours shows as 2; count picks the plural form and
                            // fills its placeholder.
                            int count = (int) Math.ceil(hours);
                            Resources resources = context.getResources();
                            timerText = resources.getQuantityString(R.plurals.partial_hour_for_free_timer, count,
                                    new Object[]{count});
                        } else {
                            // inHours is only 0 or 1 here, so this throw is not reached.
                            if (inHours != 0) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int count = (int) Math.ceil(remaining / 60000.0);
                            Resources resources = context.getResources();
                            timerText = resources.getQuantityString(R.plurals.partial_minute_for_free_timer, count,
                                    new Object[]{count});
                        }
                        break;
                    }
                default:
                    timerText = subtitleView.getContext().getString(R.string.free_top_item_timer_opened);
                    break;
            }
            subtitleView.setText(timerText);
            AppCompatImageView thumbnailView = this.thumbnailView;
            Drawable placeholder = AppCompatResources.getDrawable(thumbnailView.getContext(),
                    R.drawable.comic_square_circle_placeholder);
            float width = this.thumbnailView.getResources().getDimension(R.dimen.free_top_item_size);
            float height = this.thumbnailView.getResources().getDimension(R.dimen.free_top_item_size);
            float radius = this.thumbnailView.getResources().getDimension(R.dimen.zero);
            ImageCornerStyle transformType = ImageCornerStyle.CIRCLE_CROP;
            // A null or empty thumbnail skips loading, so the previous image stays.
            if (stateThumbnail != null && stateThumbnail.length() > 0) {
                ViewExtensions.loadImage(thumbnailView, stateThumbnail, (int) width, (int) height, (int) radius,
                        transformType, placeholder, null, null, 448);
            }
            TextViewBindingAdapter.setText(this.titleView, stateTitle);
            ProgressBar progressBar = this.progressBar;
            // The bar's maximum is totalTime; for types other than case 1 progress stays equal to
            // it, giving a full bar.
            long progress = state.totalTime;
            progressBar.setMax((int) progress);
            switch (timerTypeSwitch[state.type.ordinal()]) {
                case 1:
                    // Countdown progress is the elapsed part: total 7,200,000 and remaining
                    // 1,800,000 give 5,400,000, three quarters of the bar.
                    progress -= state.remainingTime;
                    break;
                default:
                    break;
            }
            progressBar.setProgress((int) progress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted; any other id returns false.
        if (65 == variableId) {
            setState((FreeTimerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
