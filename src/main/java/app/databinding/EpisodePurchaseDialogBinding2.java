/*
 * Binds the episode purchase dialog layout: it maps its views once, keeps bit flags for which
 * inputs changed, and on each rebind recomputes only the texts, visibilities and click handlers
 * that depend on those inputs. Each setter stores a value, marks its bit and requests a rebind.
 * The three LiveData booleans taken from the view model are registered as observed fields, so
 * their changes mark bits through onFieldChange. executeBindings takes and clears the flags under
 * the lock, derives values from the view model, status model, locale preferences, title and
 * description, then pushes them to the views. Clicks on the two callback views return through
 * onClick and call the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.core.LorvarixLocaleType;

import app.binding2.LocalePreferences;
import app.binding2.BindingAdapters;
import callback.ActionClickListener;
import callback.ClickHandler;
import app.episode.state.EpisodePurchaseUiModel;
import comic.purchase.PurchaseViewModelBase;

/**
 * Covers the unchecked LiveData casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public final class EpisodePurchaseDialogBinding2 extends ComicInfoBinding4 implements ClickHandler {

    /**
     * Views that have an id but no binding expression, mapped to slots 24 and 25 of the 26-entry
     * bindings array built in the constructor; neither is kept as a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv_dialog_billing_coin_info, 24);
        sViewsWithIds.put(R.id.barrier, 25);
    }

    // dirty flags; every bit is set until the first invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Shown only when the bulk count is above one.
     */
    public final Group bulkCountGroup;
    /**
     * Visible while the purchase message flag is true, gone otherwise.
     */
    public final CircularProgressIndicator progressIndicator;
    public final Group infoGroup;
    /**
     * Attached to divider1 and reports source id 2, which onClick turns into hidePurchasing;
     * showClickCallback is the footerDivider counterpart with id 1.
     */
    public final ActionClickListener hideClickCallback;
    public final ActionClickListener showClickCallback;

    /**
     * Builds the 26-slot bindings array from the inflated root; slot 0 is the root LinearLayout,
     * and the other slots hold the views passed to the superclass or kept here.
     */
    public EpisodePurchaseDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private EpisodePurchaseDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[12]
                , (AppCompatImageView) bindings[18]
                , (MaterialTextView) bindings[19]
                , (AppCompatImageView) bindings[16]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[11]
                , (AppCompatImageView) bindings[8]
                , (MaterialTextView) bindings[10]
                , (View) bindings[13]
                , (AppCompatImageView) bindings[20]
                , (View) bindings[15]
                , (MaterialTextView) bindings[21]
                , (MaterialButton) bindings[22]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (View) bindings[6]
                , (MaterialTextView) bindings[1]
        );
        // Clearing each tag removes the marker the binding runtime used to locate the view,
        // leaving the tag free for other use.
        headerTitle.setTag(null);
        headerIcon.setTag(null);
        subtitleText.setTag(null);
        rankIcon.setTag(null);
        ratingText.setTag(null);
        viewCountText.setTag(null);
        likeCountText.setTag(null);
        thumbnailIcon.setTag(null);
        authorText.setTag(null);
        divider1.setTag(null);
        badgeIcon.setTag(null);
        divider2.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.bulkCountGroup = (Group) bindings[14];
        this.bulkCountGroup.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[23];
        this.progressIndicator.setTag(null);
        this.infoGroup = (Group) bindings[7];
        this.infoGroup.setTag(null);
        priceText.setTag(null);
        buyButton.setTag(null);
        discountText.setTag(null);
        tagText.setTag(null);
        moreIcon.setTag(null);
        footerText.setTag(null);
        footerDivider.setTag(null);
        extraText.setTag(null);
        // Stores this binding on the root so the runtime can find it again from the view.
        setRootTag(root);
        // The ints 1 and 2 come back as sourceId in onClick.
        hideClickCallback = new ActionClickListener(this, 2);
        showClickCallback = new ActionClickListener(this, 1);
        // Runs last, so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate bit 0x200, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x200 alone is enough, because every mask
            // tested in executeBindings either includes it or is derived on a path that does. A
            // full pass therefore refreshes all views.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to its setter and returns false for ids this layout does not
        // declare, leaving the value unused; a value of the wrong type for a known id fails the
        // cast.
        boolean variableSet = true;
        if (74 == variableId) {
            setImage((PurchaseViewModelBase) variable);
        } else if (88 == variableId) {
            setStatus((EpisodePurchaseUiModel) variable);
        } else if (70 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (61 == variableId) {
            setItem((LocalePreferences) variable);
        } else if (66 == variableId) {
            setTitle((String) variable);
        } else if (8 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows this pattern. It stores the value, sets its own bit under the lock
     * (image 0x8, status 0x10, click listener 0x20, item 0x40, title 0x80, description 0x100),
     * notifies that variable id, then requests a rebind.
     */
    @Override
    public final void setImage(PurchaseViewModelBase image) {
        this.image = image;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setStatus(EpisodePurchaseUiModel status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void setItem(LocalePreferences item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the slots that updateLiveDataRegistration uses in
        // executeBindings for the not-purchasing, purchase-message and is-purchasing LiveData. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeImageNotPurchasing((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeImagePurchaseMessage((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeImageIsPurchasing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageNotPurchasing(LiveData<Boolean> imageNotPurchasing, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which tells the runtime a rebind is
        // needed. Bits 0x1, 0x2 and 0x4 follow the local ids 0, 1 and 2 in order.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImagePurchaseMessage(LiveData<Boolean> imagePurchaseMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageIsPurchasing(LiveData<Boolean> imageIsPurchasing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock lets a setter that runs during this pass mark bits
        // for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The locals snapshot the variables, so the whole pass works on one set of values even if
        // a setter runs meanwhile.
        PurchaseViewModelBase image = this.image;
        EpisodePurchaseUiModel status = this.status;
        View.OnClickListener clickListener = this.clickListener;
        LocalePreferences item = this.item;
        String title = this.title;
        String description = this.description;
        // 8 is View.GONE, and 0, used below, is View.VISIBLE.
        int gone = 8;
        boolean notPurchasing;
        String buyButtonText;
        int progressVisibility;
        boolean purchasing;
        boolean clickable;
        // 0x22f covers the three LiveData bits, the view model (0x8), the click listener (0x20)
        // and invalidate (0x200). Outside it, the LiveData-derived values fall back to false, null
        // and 0, and no block below applies them.
        if ((dirtyFlags & 0x22fL) != 0L) {
            if ((dirtyFlags & 0x209L) != 0L) {
                LiveData<Boolean> data;
                if (image != null) {
                    data = image.getIsNotPurchasing();
                } else {
                    data = null;
                }
                // Re-registering after each view model change moves the observation to the new
                // LiveData, or drops it when the view model is null. safeUnbox turns a null value
                // into false.
                updateLiveDataRegistration(0, data);
                notPurchasing = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                notPurchasing = false;
            }
            // Also entered for 0x20, so a new click listener recomputes clickable from the current
            // purchase message before it is attached to buyButton.
            if ((dirtyFlags & 0x22aL) != 0L) {
                LiveData<Boolean> data;
                if (image != null) {
                    data = image.getPurchaseMessage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                boolean purchaseMessage = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if ((dirtyFlags & 0x20aL) != 0L) {
                    if (purchaseMessage) {
                        dirtyFlags = dirtyFlags | 0x2000L | 33554432L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 16777216L;
                    }
                }
                // Example: a true purchase message shows the progress indicator and blanks the buy
                // button text; a false one hides the indicator and shows the common_collect
                // string.
                if ((dirtyFlags & 0x20aL) != 0L) {
                    if (purchaseMessage) {
                        progressVisibility = 0;
                    } else {
                        progressVisibility = 8;
                    }
                    if (purchaseMessage) {
                        buyButtonText = "";
                    } else {
                        buyButtonText = buyButton.getResources().getString(R.string.common_collect);
                    }
                } else {
                    buyButtonText = null;
                    progressVisibility = 0;
                }
                // clickable is the inverse of purchaseMessage. It enables or disables
                // divider1, footerDivider and buyButton together.
                clickable = !purchaseMessage;
            } else {
                clickable = false;
                buyButtonText = null;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x20cL) != 0L) {
                LiveData<Boolean> data;
                if (image != null) {
                    data = image.getIsPurchasing();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                purchasing = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                purchasing = false;
            }
        } else {
            purchasing = false;
            notPurchasing = false;
            clickable = false;
            buyButtonText = null;
            progressVisibility = 0;
        }
        long countFlag = 131072L;
        int count;
        boolean singleOrBulk;
        String countText;
        int points;
        String pointsText;
        int countGroupVisibility;
        String singleCoinsText;
        int bulkVisibility;
        String titleText;
        boolean hasMultipleEpisodes;
        String bulkCoinsText;
        int infoVisibility;
        String imageUrl;
        // 0x390 covers status, title, description and invalidate. Values that come only from
        // status are computed under 0x210, so a title or description change alone leaves them null
        // or 0, and they are not applied.
        if ((dirtyFlags & 0x390L) != 0L) {
            long statusDirty = dirtyFlags & 0x210L;
            if (statusDirty != 0L) {
                int bulkPoint;
                boolean infoVisible;
                int bulkTotalCoins;
                int singleCoins;
                // A null status yields zero counts and coins, no image URL and a hidden info
                // group.
                if (status != null) {
                    bulkTotalCoins = status.bulkCoins;
                    singleCoins = status.singleCoins;
                    imageUrl = status.thumbnailUrl;
                    bulkPoint = status.bulkRewardPoint;
                    infoVisible = status.isShowSingle;
                    count = status.bulkCount;
                } else {
                    bulkTotalCoins = 0;
                    count = 0;
                    singleCoins = 0;
                    imageUrl = null;
                    bulkPoint = 0;
                    infoVisible = false;
                }
                int safeBulkTotalCoins = ViewDataBinding.safeUnbox(Integer.valueOf(bulkTotalCoins));
                int safeSingleCoins = ViewDataBinding.safeUnbox(Integer.valueOf(singleCoins));
                points = ViewDataBinding.safeUnbox(Integer.valueOf(bulkPoint));
                boolean safeInfoVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(infoVisible));
                int safeCount = ViewDataBinding.safeUnbox(Integer.valueOf(count));
                if (statusDirty != 0L) {
                    dirtyFlags |= safeInfoVisible ? 2147483648L : 1073741824L;
                }
                discountText.getResources().getQuantityString(R.plurals.coin, safeBulkTotalCoins, Integer.valueOf(safeBulkTotalCoins));
                bulkCoinsText = discountText.getResources()
                        .getQuantityString(R.plurals.coin, safeBulkTotalCoins, Integer.valueOf(safeBulkTotalCoins));
                headerTitle.getResources().getQuantityString(R.plurals.coin, safeSingleCoins, Integer.valueOf(safeSingleCoins));
                singleCoinsText = headerTitle.getResources()
                        .getQuantityString(R.plurals.coin, safeSingleCoins, Integer.valueOf(safeSingleCoins));
                pointsText = likeCountText.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_points,
                        Integer.valueOf(points));
                infoVisibility = safeInfoVisible ? 0 : 8;
                countText = viewCountText.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_count,
                        Integer.valueOf(safeCount));
                // Example: bulkCount 3 makes the count group visible and sets 0x8000, which later
                // allows the points row. bulkCount 1 or 0 hides the group and sets 0x4000 instead.
                hasMultipleEpisodes = safeCount > 1;
                if ((dirtyFlags & 0x210L) != 0L) {
                    if (hasMultipleEpisodes) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }
                countGroupVisibility = hasMultipleEpisodes ? 0 : 8;
            } else {
                countText = null;
                hasMultipleEpisodes = false;
                singleCoinsText = null;
                countGroupVisibility = 0;
                pointsText = null;
                infoVisibility = 0;
                imageUrl = null;
                points = 0;
                count = 0;
                bulkCoinsText = null;
            }
            EpisodePurchaseDialogType dialogType;
            // dialogType is read whenever 0x390 is dirty, because the single-or-bulk title choice
            // below also depends on it.
            if (status != null) {
                dialogType = status.dialogType;
            } else {
                dialogType = null;
            }
            long dialogTypeDirty = dirtyFlags & 0x210L;
            if (dialogTypeDirty != 0L) {
                // BULK shows headerIcon and subtitleText and uses the common_collect_all title.
                // Every other type, null included, hides them and uses
                // episode_purchase_dialog_title.
                boolean isBulk = EpisodePurchaseDialogType.BULK == dialogType;
                if (dialogTypeDirty != 0L) {
                    if (isBulk) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 34359738368L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 17179869184L;
                    }
                }
                titleText = extraText.getResources()
                        .getString(isBulk ? R.string.common_collect_all : R.string.episode_purchase_dialog_title);
                bulkVisibility = isBulk ? 0 : 8;
            } else {
                bulkVisibility = 0;
                titleText = null;
            }
            // Sets exactly one of 0x200000000 or 0x100000000, so the title block below formats
            // only the string it needs.
            singleOrBulk = EpisodePurchaseDialogType.SINGLE_OR_BULK == dialogType;
            if ((dirtyFlags & 0x390L) != 0L) {
                if (singleOrBulk) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            bulkVisibility = 0;
            singleOrBulk = false;
            countText = null;
            titleText = null;
            singleCoinsText = null;
            countGroupVisibility = 0;
            bulkCoinsText = null;
            pointsText = null;
            infoVisibility = 0;
            imageUrl = null;
            points = 0;
            count = 0;
            hasMultipleEpisodes = false;
        }
        float textSize = 0.0F;
        boolean isKorea;
        int koreaVisibility;
        // 0x250 covers item, status and invalidate. Japan and the text size are recomputed only
        // when item is dirty (0x240). A non-Korea locale sets 0x10000000, which drives the episode
        // count check below.
        if ((dirtyFlags & 0x250L) != 0L) {
            LorvarixLocaleType localeType;
            if (item != null) {
                localeType = item.getLocaleType();
            } else {
                localeType = null;
            }
            long itemDirty = dirtyFlags & 0x240L;
            if (itemDirty != 0L) {
                boolean isJapan = localeType == LorvarixLocaleType.JAPAN;
                if (itemDirty != 0L) {
                    dirtyFlags |= isJapan ? 2048L : 1024L;
                }
                if (isJapan) {
                    // Japan uses text_size_11 for the points text; every other locale, null
                    // included, uses text_size_12.
                    textSize = likeCountText.getResources().getDimension(R.dimen.text_size_11);
                } else {
                    textSize = likeCountText.getResources().getDimension(R.dimen.text_size_12);
                }
            }
            isKorea = localeType == LorvarixLocaleType.KOREA;
            if ((dirtyFlags & 0x240L) != 0L) {
                dirtyFlags |= isKorea ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x250L) != 0L) {
                if (isKorea) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x240L) != 0L) {
                koreaVisibility = isKorea ? 0 : 8;
            } else {
                koreaVisibility = 0;
            }
        } else {
            isKorea = false;
            koreaVisibility = 0;
        }
        // Outside Korea the divider depends on the episode count. When status was not dirty this
        // pass, the status block never ran, so hasMultipleEpisodes is recomputed here from
        // status.bulkCount, or from 0 when status is null.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            hasMultipleEpisodes = ViewDataBinding.safeUnbox(Integer.valueOf(status != null ? status.bulkCount : count)) > 1;
            // Under a status change this marks 0x8000 or 0x4000 again, matching the earlier
            // choice, so the points check sees the same answer.
            if ((dirtyFlags & 0x210L) != 0L) {
                long flags;
                if (hasMultipleEpisodes) {
                    flags = dirtyFlags | 0x8000L;
                } else {
                    flags = dirtyFlags | 0x4000L;
                    countFlag = 65536L;
                }
                dirtyFlags = flags | countFlag;
            }
        }
        String bulkTitle;
        String singleOrBulkTitle;
        // Both strings format title and description into different resources, and only the one
        // chosen by singleOrBulk is built.
        if ((dirtyFlags & 0x300000000L) != 0L) {
            if ((dirtyFlags & 0x100000000L) != 0L) {
                bulkTitle = authorText.getResources().getString(R.string.episode_purchase_all_bottom_sheet_episodes_title, title, description);
            } else {
                bulkTitle = null;
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                singleOrBulkTitle = authorText.getResources().getString(R.string.episode_purchase_dialog_single_or_bulk_format, title, description);
            } else {
                singleOrBulkTitle = null;
            }
        } else {
            bulkTitle = null;
            singleOrBulkTitle = null;
        }
        long localeDirty = dirtyFlags & 0x250L;
        int dividerVisibility;
        if (localeDirty != 0L) {
            boolean showDivider;
            // Example: Korea shows divider2 whatever the count. Elsewhere, bulkCount 3 shows it
            // and bulkCount 1 hides it.
            if (isKorea) {
                showDivider = true;
            } else {
                showDivider = hasMultipleEpisodes;
            }
            if (localeDirty != 0L) {
                dirtyFlags |= showDivider ? 524288L : 262144L;
            }
            if (!showDivider) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        // Null only when none of status, title, description or invalidate is dirty, and in that
        // case it is not applied.
        String authorTitle = (dirtyFlags & 0x390L) != 0L ? singleOrBulk ? singleOrBulkTitle : bulkTitle : null;
        // Points show only when the episode count is above one (0x8000 set this pass) and the
        // reward is positive. Example: bulkCount 3 with 15 points shows rankIcon, ratingText and
        // likeCountText. bulkCount 3 with 0 points, or bulkCount 1 with 15, hides all three.
        boolean showPoints = (dirtyFlags & 0x8000L) != 0L && points > 0;
        long pointsDirty = dirtyFlags & 0x210L;
        int pointsVisibility;
        if (pointsDirty != 0L) {
            if (!hasMultipleEpisodes) {
                showPoints = false;
            }
            if (pointsDirty != 0L) {
                dirtyFlags |= showPoints ? 2097152L : 1048576L;
            }
            pointsVisibility = showPoints ? 0 : gone;
        } else {
            pointsVisibility = 0;
        }
        // Each apply block below tests the same mask that guarded its values' computation, so a
        // view is written only in a pass that computed its value.
        if ((dirtyFlags & 0x210L) != 0L) {
            TextViewBindingAdapter.setText(this.headerTitle, singleCoinsText);
            headerIcon.setVisibility(bulkVisibility);
            subtitleText.setVisibility(bulkVisibility);
            this.rankIcon.setVisibility(pointsVisibility);
            ratingText.setVisibility(pointsVisibility);
            TextViewBindingAdapter.setText(this.viewCountText, countText);
            TextViewBindingAdapter.setText(this.likeCountText, pointsText);
            this.likeCountText.setVisibility(pointsVisibility);
            AppCompatImageView thumbnailIcon = this.thumbnailIcon;
            // thumbnailIcon and moreIcon load the same status image URL with the square
            // placeholder, passing the thumbnail size twice and the placeholder radius.
            BindingAdapters.setImageUrlWithPadding(thumbnailIcon, imageUrl, AppCompatResources.getDrawable(thumbnailIcon.getContext(), R.drawable.comic_square_placeholder),
                    this.thumbnailIcon.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.thumbnailIcon.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.thumbnailIcon.getResources().getDimension(R.dimen.comic_square_placeholder_radius));
            bulkCountGroup.setVisibility(countGroupVisibility);
            infoGroup.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(discountText, bulkCoinsText);
            AppCompatImageView moreIcon = this.moreIcon;
            BindingAdapters.setImageUrlWithPadding(moreIcon, imageUrl, AppCompatResources.getDrawable(moreIcon.getContext(), R.drawable.comic_square_placeholder),
                    this.moreIcon.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.moreIcon.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.moreIcon.getResources().getDimension(R.dimen.comic_square_placeholder_radius));
            TextViewBindingAdapter.setText(extraText, titleText);
        }
        if ((dirtyFlags & 0x20cL) != 0L) {
            // headerTitle's selected state follows the is-purchasing LiveData; 0x8 is in this
            // mask, so a new view model shows at once.
            BindingAdapters.setSelectedState(this.headerTitle, purchasing);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.likeCountText, textSize);
            badgeIcon.setVisibility(koreaVisibility);
            priceText.setVisibility(koreaVisibility);
        }
        if ((dirtyFlags & 0x390L) != 0L) {
            TextViewBindingAdapter.setText(authorText, authorTitle);
        }
        if ((dirtyFlags & 0x20aL) != 0L) {
            // divider1 and footerDivider forward clicks to onClick through the callbacks, and are
            // clickable only while the purchase message is false.
            ViewBindingAdapter.setOnClick(this.divider1, hideClickCallback, clickable);
            progressIndicator.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(buyButton, buyButtonText);
            ViewBindingAdapter.setOnClick(footerDivider, showClickCallback, clickable);
        }
        if ((dirtyFlags & 0x250L) != 0L) {
            this.divider2.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x22aL) != 0L) {
            // Under 0x20 the caller's listener replaces whatever was on buyButton, with the same
            // clickable gate.
            ViewBindingAdapter.setOnClick(buyButton, clickListener, clickable);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            BindingAdapters.setSelectedState(discountText, notPurchasing);
        }
        // Written only on a full invalidate, since its text uses the constant 1 and depends on no
        // variable.
        if ((dirtyFlags & 0x200L) != 0L) {
            MaterialTextView tagText = this.tagText;
            TextViewBindingAdapter.setText(tagText,
                    tagText.getResources()
                    .getString(R.string.episode_purchase_all_bottom_sheet_episodes_count, Integer.valueOf(1)));
        }
        // 0x280 is title plus invalidate, and footerText shows the title as given.
        if ((dirtyFlags & 0x280L) != 0L) {
            TextViewBindingAdapter.setText(footerText, title);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Source ids match those given to the callbacks in the constructor; with a null view model
        // the click does nothing.
        switch(sourceId) {
            case 2: {
                PurchaseViewModelBase image = this.image;
                if (image != null) {
                    image.hidePurchasing();
                }
                break;
            }
            case 1: {
                PurchaseViewModelBase image = this.image;
                if (image != null) {
                    image.showPurchasing();
                }
                break;
            }
        }
    }
}
