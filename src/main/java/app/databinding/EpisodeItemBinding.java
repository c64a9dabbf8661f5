/*
 * Binds an Episode to a row with a thumbnail, subtitle, count, badge and title. A collected
 * episode shows the thumbnail and subtitle, and an uncollected one shows the count, badge and
 * title. executeBindings ORs extra bits into its local copy of the flags to record which branch
 * each test took. These bits decide which model fields are read and which label wins. For the
 * count label, the expired text has first priority, then not-for-sale, then free, and last the
 * coin quantity.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.episode.Episode;
import app.ui.BindingUtils;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class EpisodeItemBinding extends ItemTitleBinding {

    public long mDirtyFlags = -1L;

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
        // All six slots come from layout tags: the root in slot 0 and five bound views in slots 1
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Receives the views found by mapBindings.
    private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[5], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[4]);
        thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        countView.setTag(null);
        badgeView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; setTitleModel uses 0x1, and executeBindings tests
            // both through the mask 0x3.
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 88 is the only accepted id, the same one setTitleModel announces.
        if (88 == variableId) {
            setTitleModel((Episode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitleModel(Episode TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
        final Episode titleModel = this.mTitleModel;
        // Nonzero when the model was replaced or the whole binding was invalidated.
        long modelFlags = dirtyFlags & 0x3L;
        String ordinalName;
        boolean expired;
        int collectedVisibility;
        String thumbnailUrl;
        int uncollectedVisibility;
        if (modelFlags != 0L) {
            boolean collectedValue;
            boolean expiredValue;
            // A null model behaves like an uncollected, unexpired, paid episode with 0 coins. Its
            // count then shows the coin quantity string for 0.
            if (titleModel != null) {
                ordinalName = titleModel.ordinalName;
                collectedValue = titleModel.isCollected;
                expiredValue = titleModel.isExpired;
                thumbnailUrl = titleModel.thumbnailUrl;
            } else {
                thumbnailUrl = null;
                ordinalName = null;
                collectedValue = false;
                expiredValue = false;
            }
            boolean collected = ViewDataBinding.safeUnbox(Boolean.valueOf(collectedValue));
            expired = ViewDataBinding.safeUnbox(Boolean.valueOf(expiredValue));
            if (modelFlags != 0L) {
                // 32 and 16 only record in the local copy which branch was taken; they are never
                // written back to mDirtyFlags.
                dirtyFlags |= collected ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // 0x100 (not expired) is what allows isNotForSale to be read below; expired rows
                // skip every later label check.
                if (expired) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            boolean notCollected = !collected;
            int gone = 8;
            if (collected) {
                collectedVisibility = 0;
            } else {
                collectedVisibility = 8;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notCollected ? 128L : 64L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the two groups of views always show
            // opposite states.
            uncollectedVisibility = notCollected ? 0 : gone;
        } else {
            // These values are never applied, because the view updates below also require the 0x3
            // bits.
            uncollectedVisibility = 0;
            ordinalName = null;
            collectedVisibility = 0;
            expired = false;
            thumbnailUrl = null;
        }
        // Set only for unexpired episodes; it then sets 0x8 for not-for-sale or 0x4 otherwise.
        long notForSaleFlags = dirtyFlags & 0x100L;
        boolean notForSale;
        if (notForSaleFlags != 0L) {
            notForSale = ViewDataBinding.safeUnbox(
                    Boolean.valueOf(titleModel != null ? titleModel.isNotForSale : false));
            if (notForSaleFlags != 0L) {
                if (notForSale) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            notForSale = false;
        }
        // 0x4 means neither expired nor not-for-sale, and only then is isFree read.
        long freeFlags = dirtyFlags & 0x4L;
        boolean free;
        if (freeFlags != 0L) {
            free = ViewDataBinding.safeUnbox(Boolean.valueOf(titleModel != null ? titleModel.isFree : false));
            if (freeFlags != 0L) {
                if (free) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            free = false;
        }
        String priceText;
        // 0x400 means the episode is not free, so the coin count becomes the label candidate.
        if ((dirtyFlags & 0x400L) != 0L) {
            int coinValue = titleModel != null ? titleModel.coin : 0;
            Object[] formatArgs = new Object[1];
            Object[] unusedFormatArgs = new Object[1];
            int coin = ViewDataBinding.safeUnbox(Integer.valueOf(coinValue));
            Resources resources = countView.getResources();
            unusedFormatArgs[0] = coin;
            resources.getQuantityString(R.plurals.coin, coin, unusedFormatArgs);
            Resources resources1 = countView.getResources();
            formatArgs[0] = coin;
            priceText = resources1.getQuantityString(R.plurals.coin, coin, formatArgs);
        } else {
            priceText = null;
        }
        // Without 0x4 the candidate is cleared. With it, a free episode replaces the coin text
        // with the free label.
        if ((dirtyFlags & 0x4L) != 0L) {
            if (free) {
                priceText = countView.getResources().getString(R.string.common_free);
            }
        } else {
            priceText = null;
        }
        // Without 0x100 (an expired row) the candidate is cleared, and a not-for-sale episode
        // replaces it with its own label.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (notForSale) {
                priceText = countView.getResources().getString(R.string.episode_state_not_for_sale);
            }
        } else {
            priceText = null;
        }
        long modelChanged = dirtyFlags & 0x3L;
        // Example: an unexpired episode that is for sale, not free and costs 3 coins gets bits
        // 0x100, 0x4 and 0x400, so the label is the coin quantity string for 3. An expired one
        // gets only 0x200, so the label is the expired string.
        String priceLabel = modelChanged != 0L
                ? expired ? countView.getResources().getString(R.string.episode_state_expired) : priceText
                : null;
        if (modelChanged != 0L) {
            this.thumbnail.setVisibility(collectedVisibility);
            AppCompatImageView thumbnail = this.thumbnail;
            // Passes the thumbnail URL, a placeholder drawable, and width, height and radius
            // values read from dimension resources.
            BindingUtils.setResPlaceHolder(thumbnail, thumbnailUrl,
                    AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.comic_placeholder_scalable),
                    this.thumbnail.getResources().getDimension(R.dimen.collection_list_thumbnail_width),
                    this.thumbnail.getResources().getDimension(R.dimen.collection_list_thumbnail_height),
                    this.thumbnail.getResources().getDimension(R.dimen.comic_placeholder_radius));
            // ordinalName is written to both subtitle and title; the visibility values decide
            // which one is seen.
            TextViewBindingAdapter.setText(this.subtitleView, ordinalName);
            this.subtitleView.setVisibility(collectedVisibility);
            TextViewBindingAdapter.setText(countView, priceLabel);
            countView.setVisibility(uncollectedVisibility);
            badgeView.setVisibility(uncollectedVisibility);
            TextViewBindingAdapter.setText(titleView, ordinalName);
            titleView.setVisibility(uncollectedVisibility);
        }
    }
}
