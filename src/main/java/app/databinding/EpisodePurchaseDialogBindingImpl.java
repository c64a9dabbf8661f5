/*
 * Binds the episode purchase dialog's views to a ViewerViewModel (variable id 74) and a
 * LocalePreferences (variable id 61). Setting either variable, or a change in one of six LiveData
 * values read from the model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, reads only the values whose bits are set, and writes text,
 * visibility, images and click listeners to the views. During that pass it ORs further bits into a
 * local copy to record which branch each condition took, so later steps build only the string or
 * flag they need. Clicks on three views come back through onClick with ids 1 to 3 and are
 * forwarded to the model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import callback.ClickHandler;
import callback.ActionClickListener;
import kotlin.Triple;
import app.comic.viewer.EpisodePurchaseData;
import app.comic.viewer.ViewerViewModel;

/**
 * Assigns the superclass fields model and viewModel, which it uses but does not declare, and
 * serves as the ClickHandler for its own three ActionClickListener instances.
 */
public final class EpisodePurchaseDialogBindingImpl extends DialogEpisodePurchaseBinding implements ClickHandler {
    /**
     * Maps the ScrollView's id to slot 25 of the bindings array, so mapBindings finds that view by
     * id. It is the only view listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Shown or hidden by bulkInfoVisibility, which follows purchaseData.isShowSingle alone.
     */
    public final Group groupBulkInfo;

    /**
     * Shown or hidden by singleInfoVisibility, which is VISIBLE only when bulkCount is above 1.
     */
    public final Group groupSingleInfo;

    /**
     * Visible while the model's loading LiveData holds true, gone otherwise.
     */
    public final CircularProgressIndicator progressIndicator;

    /**
     * Set on purchaseButton. Its id 3 routes to onCollectClick in onClick.
     */
    public final ActionClickListener mCallbackThird;

    /**
     * Set on footerView. Its id 2 routes to onFooterClick in onClick.
     */
    public final ActionClickListener mCallbackSecond;

    /**
     * Set on transparentButton. Its id 1 routes to onButtonClick in onClick.
     */
    public final ActionClickListener mCallbackFirst;

    // Bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    static {
        // Built once when the class loads and shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sv_dialog_billing_coin_info, 25);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 26-slot array, indices 0 to 25, which
     * the private constructor unpacks.
     */
    public EpisodePurchaseDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, null, sViewsWithIds));
    }

    private EpisodePurchaseDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes array slots to the superclass in the order its constructor expects. Slot 0 is the
        // root LinearLayout, and slots 10, 17 and 24 are kept as fields of this class instead.
        super(dataBindingComponent, view, (MaterialTextView) bindings[15], (MaterialTextView) bindings[12], (MaterialTextView) bindings[14], (AppCompatImageView) bindings[19], (MaterialTextView) bindings[20], (AppCompatImageView) bindings[11], (MaterialTextView) bindings[13], (View) bindings[16], (AppCompatImageView) bindings[21], (View) bindings[18], (ConstraintLayout) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[22], (MaterialButton) bindings[23], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[7], (View) bindings[9], (ScrollView) bindings[25], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        // Each bound view's tag is cleared once the view has been found, and the root's tag is
        // cleared the same way below.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.thumbnail.setTag(null);
        this.label.setTag(null);
        this.badge.setTag(null);
        this.caption.setTag(null);
        this.footerView.setTag(null);
        this.rule.setTag(null);
        this.arrow.setTag(null);
        this.freeInfoLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        Group group = (Group) bindings[10];
        this.groupBulkInfo = group;
        group.setTag(null);
        Group group2 = (Group) bindings[17];
        this.groupSingleInfo = group2;
        group2.setTag(null);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) bindings[24];
        this.progressIndicator = circularProgressIndicator;
        circularProgressIndicator.setTag(null);
        this.dateText.setTag(null);
        this.purchaseCoinText.setTag(null);
        this.purchaseButton.setTag(null);
        this.coinText.setTag(null);
        this.authorText.setTag(null);
        this.iconView.setTag(null);
        this.episodeTitleText.setTag(null);
        this.transparentButton.setTag(null);
        this.dialogTitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        // The ids 1, 2 and 3 given here are the sourceId values that onClick dispatches on.
        this.mCallbackThird = new ActionClickListener(this, 3);
        this.mCallbackSecond = new ActionClickListener(this, 2);
        this.mCallbackFirst = new ActionClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings pass evaluates every
        // expression and applies every view update.
        invalidateAll();
    }

    @Override // callback.ClickHandler
    public final void onClick(int sourceId) {
        // Each id forwards to one model method. When no model is set, the click is dropped without
        // effect.
        if (sourceId == 1) {
            ViewerViewModel viewerViewModel = this.model;
            if (viewerViewModel != null) {
                viewerViewModel.onButtonClick();
            }
        } else if (sourceId == 2) {
            ViewerViewModel viewerViewModel2 = this.model;
            if (viewerViewModel2 != null) {
                viewerViewModel2.onFooterClick();
            }
        } else if (sourceId == 3) {
            ViewerViewModel viewerViewModel3 = this.model;
            if (viewerViewModel3 != null) {
                viewerViewModel3.onCollectClick();
            }
        }
    }

    @Override // databinding.DialogEpisodePurchaseBinding
    public final void setViewModel(LocalePreferences localePreferences) {
        this.viewModel = localePreferences;
        // mDirtyFlags is only read or written while holding this binding's lock.
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override // databinding.DialogEpisodePurchaseBinding
    public final void setModel(ViewerViewModel viewerViewModel) {
        this.model = viewerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 flag changes in the LiveData registered under local ids 0 to 5:
     * timer Triple, start state, purchase dialog state, progress state, loading state and day
     * count. Bit 64 marks a new model, 128 a new LocalePreferences and 256 a full rebind, and
     * every mask tested below includes 256. Bits from 2048 upward are never stored in the field.
     * They are ORed into the local copy only, to remember which side of a condition was taken.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the field under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewerViewModel viewerViewModel = this.model;
        LocalePreferences localePreferences = this.viewModel;
        boolean showMemberOpenTimer;
        int bulkCount;
        String collectText;
        EpisodePurchaseDialogType dialogType;
        boolean titleSelected;
        String rewardPointText;
        int progressVisibility;
        boolean coinTextSelected;
        String bulkCoinsText;
        String freeInDaysText;
        LiveData purchaseDataLiveData;
        String nextEpisodeName;
        String freeTimerText;
        int isBulk;
        int singleInfoVisibility;
        int bulkInfoVisibility;
        int isSingleOrBulk;
        int rewardPoint;
        boolean showWaitForFreeOpenTimer;
        String episodesCountText;
        int freeTimerVisibility;
        EpisodePurchaseData purchaseData;
        String singleCoinsText;
        int memberTimerVisibility;
        int hasMultipleEpisodes;
        String thumbUrl;
        boolean clickable;
        // 0x17f covers bits 1 through 64 plus 256. When none of them is set, only the locale
        // variable changed, and the else branch fills defaults that the model-dependent view
        // updates skip.
        if ((dirtyFlags & 0x17fL) != 0L) {
            // Each of the timer Triple's three Integers fills the format string in order first,
            // second, third: (2, 5, 30) gives the arguments 2, 5, 30. A null Triple or a null
            // element becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x141L) != 0L) {
                LiveData timerLiveData;
                if (viewerViewModel != null) {
                    timerLiveData = viewerViewModel.getBulkPurchaseSuccess();
                } else {
                    timerLiveData = null;
                }
                // Local id 0 ties this LiveData to bit 1 in onFieldChange, so a new timer value
                // re-runs this block.
                updateLiveDataRegistration(0, timerLiveData);
                Triple timer;
                if (timerLiveData != null) {
                    timer = (Triple) timerLiveData.getValue();
                } else {
                    timer = null;
                }
                Integer third;
                Integer second;
                Integer first;
                if (timer != null) {
                    third = (Integer) timer.getThird();
                    second = (Integer) timer.getSecond();
                    first = (Integer) timer.getFirst();
                } else {
                    first = null;
                    third = null;
                    second = null;
                }
                Object[] formatArgs = new Object[3];
                int thirdValue = ViewDataBinding.safeUnbox(third);
                int secondValue = ViewDataBinding.safeUnbox(second);
                int firstValue = ViewDataBinding.safeUnbox(first);
                Resources resources = this.hintText.getResources();
                formatArgs[0] = firstValue;
                formatArgs[1] = secondValue;
                formatArgs[2] = thirdValue;
                freeTimerText = resources.getString(R.string.episode_purchase_dialog_free_timer_format, formatArgs);
            } else {
                freeTimerText = null;
            }
            // startState drives the selected state of coinText. A null value unboxes to false.
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData startStateLiveData;
                if (viewerViewModel != null) {
                    startStateLiveData = viewerViewModel.getStartState();
                } else {
                    startStateLiveData = null;
                }
                updateLiveDataRegistration(1, startStateLiveData);
                coinTextSelected = ViewDataBinding.safeUnbox(startStateLiveData != null ? (Boolean) startStateLiveData.getValue() : null);
            } else {
                coinTextSelected = false;
            }
            // All per-episode values come from a single EpisodePurchaseData snapshot. A null
            // snapshot leaves counts at 0, flags false and strings null, so the type checks below
            // fail.
            long purchaseDataFlags = dirtyFlags & 0x144L;
            if (purchaseDataFlags != 0L) {
                if (viewerViewModel != null) {
                    purchaseDataLiveData = viewerViewModel.getPurchaseDialogState();
                } else {
                    purchaseDataLiveData = null;
                }
                updateLiveDataRegistration(2, purchaseDataLiveData);
                if (purchaseDataLiveData != null) {
                    purchaseData = (EpisodePurchaseData) purchaseDataLiveData.getValue();
                } else {
                    purchaseData = null;
                }
                int rewardPointValue;
                boolean showMemberOpenTimerValue;
                boolean showSingleValue;
                int singleCoinsValue;
                int bulkCoinsValue;
                boolean showWaitForFreeOpenTimerValue;
                if (purchaseData != null) {
                    dialogType = purchaseData.type;
                    thumbUrl = purchaseData.thumbUrl;
                    bulkCount = purchaseData.bulkCount;
                    showSingleValue = purchaseData.isShowSingle;
                    showWaitForFreeOpenTimerValue = purchaseData.isShowWaitForFreeOpenTimer;
                    bulkCoinsValue = purchaseData.bulkCoins;
                    rewardPointValue = purchaseData.bulkRewardPoint;
                    nextEpisodeName = purchaseData.nextEpisodeName;
                    showMemberOpenTimerValue = purchaseData.isShowMemberOpenTimer;
                    singleCoinsValue = purchaseData.singleCoins;
                } else {
                    bulkCount = 0;
                    singleCoinsValue = 0;
                    dialogType = null;
                    showSingleValue = false;
                    showWaitForFreeOpenTimerValue = false;
                    bulkCoinsValue = 0;
                    rewardPointValue = 0;
                    nextEpisodeName = null;
                    showMemberOpenTimerValue = false;
                    thumbUrl = null;
                }
                // The dialog type is reduced to two flags here. BULK_COLLECT is checked later, and
                // only when the type is not BULK.
                if (EpisodePurchaseDialogType.SINGLE_OR_BULK == dialogType) {
                    isSingleOrBulk = 1;
                } else {
                    isSingleOrBulk = 0;
                }
                if (EpisodePurchaseDialogType.BULK == dialogType) {
                    isBulk = 1;
                } else {
                    isBulk = 0;
                }
                int bulkCountValue = ViewDataBinding.safeUnbox(Integer.valueOf(bulkCount));
                boolean showSingle = ViewDataBinding.safeUnbox(Boolean.valueOf(showSingleValue));
                showWaitForFreeOpenTimer = ViewDataBinding.safeUnbox(Boolean.valueOf(showWaitForFreeOpenTimerValue));
                int bulkCoins = ViewDataBinding.safeUnbox(Integer.valueOf(bulkCoinsValue));
                rewardPoint = ViewDataBinding.safeUnbox(Integer.valueOf(rewardPointValue));
                showMemberOpenTimer = ViewDataBinding.safeUnbox(Boolean.valueOf(showMemberOpenTimerValue));
                int singleCoins = ViewDataBinding.safeUnbox(Integer.valueOf(singleCoinsValue));
                // Records the SINGLE_OR_BULK decision in bit 0x4000000 or 0x2000000. These bits
                // later choose which caption format string is built.
                if (purchaseDataFlags != 0L) {
                    if (isSingleOrBulk != 0) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // Records the BULK decision. Bit 0x2000000000 (not BULK) lets the later
                // dialogTitle step run.
                if ((dirtyFlags & 0x144L) != 0L) {
                    if (isBulk != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    dirtyFlags |= showSingle ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    long withVisibilityFlag;
                    long withTimerFlag;
                    if (showWaitForFreeOpenTimer) {
                        withVisibilityFlag = dirtyFlags | 0x100000L;
                        withTimerFlag = 4294967296L;
                    } else {
                        withVisibilityFlag = dirtyFlags | 0x80000L;
                        withTimerFlag = 2147483648L;
                    }
                    dirtyFlags = withVisibilityFlag | withTimerFlag;
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    dirtyFlags |= showMemberOpenTimer ? 262144L : 131072L;
                }
                // Always formats bulkCount: a bulkCount of 3 passes 3 to the count format.
                episodesCountText = this.subtitle.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_count,
                        Integer.valueOf(bulkCountValue));
                // hasMultipleEpisodes is 1 only for a bulkCount of 2 or more. It shows
                // groupSingleInfo and, further down, lets the reward row and the arrow appear.
                if (bulkCountValue > 1) {
                    hasMultipleEpisodes = 1;
                } else {
                    hasMultipleEpisodes = 0;
                }
                bulkInfoVisibility = showSingle ? View.VISIBLE : View.GONE;
                if (showWaitForFreeOpenTimer) {
                    freeTimerVisibility = View.VISIBLE;
                } else {
                    freeTimerVisibility = View.GONE;
                }
                this.title.getResources().getQuantityString(R.plurals.coin, bulkCoins, Integer.valueOf(bulkCoins));
                // getQuantityString picks the plural form from bulkCoins and also formats it, so 1
                // coin and 5 coins can use different wording.
                bulkCoinsText = this.title.getResources()
                        .getQuantityString(R.plurals.coin, bulkCoins, Integer.valueOf(bulkCoins));
                rewardPointText = this.price.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_points,
                        Integer.valueOf(rewardPoint));
                memberTimerVisibility = showMemberOpenTimer ? View.VISIBLE : View.GONE;
                this.coinText.getResources().getQuantityString(R.plurals.coin, singleCoins, Integer.valueOf(singleCoins));
                singleCoinsText = this.coinText.getResources()
                        .getQuantityString(R.plurals.coin, singleCoins, Integer.valueOf(singleCoins));
                // Records the multi-episode decision. 0x1000000 means bulkCount is above 1, and it
                // is required later before a positive reward point is shown.
                if ((dirtyFlags & 0x144L) != 0L) {
                    long withCountFlag;
                    long withRewardFlag;
                    if (hasMultipleEpisodes != 0) {
                        withCountFlag = dirtyFlags | 0x1000000L;
                        withRewardFlag = 1073741824L;
                    } else {
                        withCountFlag = dirtyFlags | 0x800000L;
                        withRewardFlag = 536870912L;
                    }
                    dirtyFlags = withCountFlag | withRewardFlag;
                }
                singleInfoVisibility = hasMultipleEpisodes != 0 ? View.VISIBLE : View.GONE;
            } else {
                // Defaults for a pass in which the purchase dialog state is not dirty. Most view
                // updates that read them are guarded by the same 0x144 mask and are skipped.
                bulkCount = 0;
                hasMultipleEpisodes = 0;
                singleCoinsText = null;
                singleInfoVisibility = 0;
                freeTimerVisibility = 0;
                showWaitForFreeOpenTimer = false;
                purchaseData = null;
                isBulk = 0;
                memberTimerVisibility = 0;
                purchaseDataLiveData = null;
                rewardPoint = 0;
                nextEpisodeName = null;
                showMemberOpenTimer = false;
                thumbUrl = null;
                isSingleOrBulk = 0;
                dialogType = null;
                bulkInfoVisibility = 0;
                episodesCountText = null;
                rewardPointText = null;
                bulkCoinsText = null;
            }
            // progressState drives the selected state of title. A null value counts as false.
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData progressStateLiveData;
                if (viewerViewModel != null) {
                    progressStateLiveData = viewerViewModel.getProgressState();
                } else {
                    progressStateLiveData = null;
                }
                updateLiveDataRegistration(3, progressStateLiveData);
                titleSelected = ViewDataBinding.safeUnbox(progressStateLiveData != null ? (Boolean) progressStateLiveData.getValue() : null);
            } else {
                titleSelected = false;
            }
            // While loading is true, the button label is replaced, the progress indicator shows
            // and clickable is false, which disables all three click targets. A false or null
            // value restores the common_collect label and hides the indicator.
            long loadingFlags = dirtyFlags & 0x150L;
            if (loadingFlags != 0L) {
                LiveData loadingLiveData;
                if (viewerViewModel != null) {
                    loadingLiveData = viewerViewModel.getLoadingState();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(4, loadingLiveData);
                boolean loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    long withTextFlag;
                    long withProgressFlag;
                    if (loading) {
                        withTextFlag = dirtyFlags | 0x400L;
                        withProgressFlag = 4194304L;
                    } else {
                        withTextFlag = dirtyFlags | 0x200L;
                        withProgressFlag = 2097152L;
                    }
                    dirtyFlags = withTextFlag | withProgressFlag;
                }
                if (loading) {
                    collectText = "";
                } else {
                    collectText = this.purchaseButton.getResources().getString(R.string.common_collect);
                }
                if (loading) {
                    progressVisibility = View.VISIBLE;
                } else {
                    progressVisibility = View.GONE;
                }
                clickable = ViewDataBinding.safeUnbox(Boolean.valueOf(!loading));
            } else {
                clickable = false;
                collectText = null;
                progressVisibility = 0;
            }
            // purchaseSuccess holds a day count, and null becomes 0. The plural form is chosen for
            // that count, so 1 day and 3 days may read differently.
            if ((dirtyFlags & 0x160L) != 0L) {
                LiveData daysLiveData;
                if (viewerViewModel != null) {
                    daysLiveData = viewerViewModel.getPurchaseSuccess();
                } else {
                    daysLiveData = null;
                }
                updateLiveDataRegistration(5, daysLiveData);
                Integer days = daysLiveData != null ? (Integer) daysLiveData.getValue() : null;
                Object[] formatArgs = new Object[1];
                Object[] unusedFormatArgs = new Object[1];
                int daysValue = ViewDataBinding.safeUnbox(days);
                Resources resources = this.dateText.getResources();
                unusedFormatArgs[0] = daysValue;
                resources.getQuantityString(R.plurals.episode_free_in_n_days, daysValue, unusedFormatArgs);
                Resources resources2 = this.dateText.getResources();
                formatArgs[0] = daysValue;
                freeInDaysText = resources2.getQuantityString(R.plurals.episode_free_in_n_days, daysValue, formatArgs);
            } else {
                freeInDaysText = null;
            }
        } else {
            // Only the locale variable changed. The model-derived values get defaults, and the
            // view updates that use them are skipped by their masks.
            dialogType = null;
            rewardPointText = null;
            bulkCoinsText = null;
            bulkInfoVisibility = 0;
            singleCoinsText = null;
            episodesCountText = null;
            memberTimerVisibility = 0;
            singleInfoVisibility = 0;
            freeTimerVisibility = 0;
            showWaitForFreeOpenTimer = false;
            nextEpisodeName = null;
            isBulk = 0;
            purchaseData = null;
            freeTimerText = null;
            showMemberOpenTimer = false;
            purchaseDataLiveData = null;
            bulkCount = 0;
            rewardPoint = 0;
            hasMultipleEpisodes = 0;
            coinTextSelected = false;
            isSingleOrBulk = 0;
            thumbUrl = null;
            freeInDaysText = null;
            collectText = null;
            progressVisibility = 0;
            clickable = false;
            titleSelected = false;
        }
        float textSize = 0.0F;
        int isKorea;
        int koreaVisibility;
        // 0x1c4 includes the purchase state bit because the arrow depends on both the locale and
        // the episode count.
        if ((dirtyFlags & 0x1c4L) != 0L) {
            LorvarixLocaleType localeType;
            if (localePreferences != null) {
                localeType = localePreferences.getLocaleType();
            } else {
                localeType = null;
            }
            // Text size is resolved only when the locale or a full rebind is pending. JAPAN
            // selects text_size_11; any other locale, or none, selects text_size_12.
            long localeFlags = dirtyFlags & 0x180L;
            if (localeFlags != 0L) {
                int isJapan;
                if (localeType == LorvarixLocaleType.JAPAN) {
                    isJapan = 1;
                } else {
                    isJapan = 0;
                }
                if (localeFlags != 0L) {
                    dirtyFlags |= isJapan != 0 ? 65536L : 32768L;
                }
                if (isJapan != 0) {
                    textSize = this.price.getResources().getDimension(R.dimen.text_size_11);
                } else {
                    textSize = this.price.getResources().getDimension(R.dimen.text_size_12);
                }
            }
            // A null LocalePreferences gives a null locale type, which counts as neither JAPAN nor
            // KOREA.
            if (localeType == LorvarixLocaleType.KOREA) {
                isKorea = 1;
            } else {
                isKorea = 0;
            }
            // Bit 0x2000 (not KOREA) makes the next block recompute hasMultipleEpisodes, because
            // the arrow then depends on it. For KOREA the arrow shows regardless.
            if ((dirtyFlags & 0x1c4L) != 0L) {
                if (isKorea != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                dirtyFlags |= isKorea != 0 ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                // rule and purchaseCoinText are visible only for KOREA.
                koreaVisibility = isKorea != 0 ? View.VISIBLE : View.GONE;
            } else {
                koreaVisibility = 0;
            }
        } else {
            isKorea = 0;
            koreaVisibility = 0;
        }
        String singleOrBulkTitle;
        String episodesTitle;
        // Runs when a caption format is needed (0x6000000) or when the arrow needs the episode
        // count (0x2000). The state LiveData is read again because a pass triggered only by the
        // locale has not fetched it yet. Local id 2 maps it to the same dirty bit as before.
        if ((dirtyFlags & 0x6002000L) != 0L) {
            LiveData dialogStateLiveData = viewerViewModel != null ? viewerViewModel.getPurchaseDialogState() : purchaseDataLiveData;
            updateLiveDataRegistration(2, dialogStateLiveData);
            if (dialogStateLiveData != null) {
                purchaseData = (EpisodePurchaseData) dialogStateLiveData.getValue();
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                // Uses the fresh snapshot's bulkCount when there is one, otherwise the value read
                // earlier in this pass. A bulkCount of 4 gives 1; a bulkCount of 1 gives 0.
                if (ViewDataBinding.safeUnbox(Integer.valueOf(purchaseData != null ? purchaseData.bulkCount : bulkCount)) > 1) {
                    hasMultipleEpisodes = 1;
                } else {
                    hasMultipleEpisodes = 0;
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    long withCountFlag;
                    long withRewardFlag;
                    if (hasMultipleEpisodes != 0) {
                        withCountFlag = dirtyFlags | 0x1000000L;
                        withRewardFlag = 1073741824L;
                    } else {
                        withCountFlag = dirtyFlags | 0x800000L;
                        withRewardFlag = 536870912L;
                    }
                    dirtyFlags = withCountFlag | withRewardFlag;
                }
            }
            // Both caption formats take the next episode name and the bulk's last episode name as
            // their two arguments.
            if ((dirtyFlags & 0x6000000L) != 0L) {
                String lastEpisodeName;
                if (purchaseData != null) {
                    lastEpisodeName = purchaseData.bulkLastEpisodeName;
                } else {
                    lastEpisodeName = null;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    singleOrBulkTitle = this.caption.getResources()
                            .getString(R.string.episode_purchase_dialog_single_or_bulk_format, nextEpisodeName, lastEpisodeName);
                } else {
                    singleOrBulkTitle = null;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    episodesTitle = this.caption.getResources()
                            .getString(R.string.episode_purchase_all_bottom_sheet_episodes_title, nextEpisodeName, lastEpisodeName);
                } else {
                    episodesTitle = null;
                }
            } else {
                episodesTitle = null;
                singleOrBulkTitle = null;
            }
        } else {
            episodesTitle = null;
            singleOrBulkTitle = null;
        }
        // Runs only for dialog types other than BULK. BULK_COLLECT titles the dialog
        // common_collect_all; every other type, including a null type, uses
        // episode_purchase_dialog_title.
        long dialogTitleFlags = dirtyFlags & 0x2000000000L;
        String dialogTitle;
        if (dialogTitleFlags != 0L) {
            int isBulkCollect;
            if (EpisodePurchaseDialogType.BULK_COLLECT == dialogType) {
                isBulkCollect = 1;
            } else {
                isBulkCollect = 0;
            }
            if (dialogTitleFlags != 0L) {
                dirtyFlags |= isBulkCollect != 0 ? 68719476736L : 34359738368L;
            }
            Resources resources;
            int titleRes;
            if (isBulkCollect != 0) {
                resources = this.dialogTitleText.getResources();
                titleRes = R.string.common_collect_all;
            } else {
                resources = this.dialogTitleText.getResources();
                titleRes = R.string.episode_purchase_dialog_title;
            }
            dialogTitle = resources.getString(titleRes);
        } else {
            dialogTitle = null;
        }
        // freeInfoLayout shows when either timer flag is true: a true showWaitForFreeOpenTimer
        // forces showMemberOpenTimer on before the visibility is picked. memberTimerVisibility was
        // computed earlier and is not changed by this.
        long freeInfoFlags = dirtyFlags & 0x144L;
        int freeInfoVisibility;
        if (freeInfoFlags != 0L) {
            if (showWaitForFreeOpenTimer) {
                showMemberOpenTimer = true;
            }
            if (freeInfoFlags != 0L) {
                dirtyFlags |= showMemberOpenTimer ? 17179869184L : 8589934592L;
            }
            if (!showMemberOpenTimer) {
                freeInfoVisibility = View.GONE;
            } else {
                freeInfoVisibility = View.VISIBLE;
            }
        } else {
            freeInfoVisibility = 0;
        }
        // The arrow shows for KOREA or whenever bulkCount is above 1. A locale other than KOREA
        // with a bulkCount of 1 hides it.
        long arrowFlags = dirtyFlags & 0x1c4L;
        int arrowVisibility;
        if (arrowFlags != 0L) {
            int showArrow;
            if (isKorea != 0) {
                showArrow = 1;
            } else {
                showArrow = hasMultipleEpisodes;
            }
            if (arrowFlags != 0L) {
                dirtyFlags |= showArrow != 0 ? 1099511627776L : 549755813888L;
            }
            if (showArrow == 0) {
                arrowVisibility = View.GONE;
            } else {
                arrowVisibility = View.VISIBLE;
            }
        } else {
            arrowVisibility = 0;
        }
        long titleFlags = dirtyFlags & 0x144L;
        String captionText;
        String titleText;
        // The caption uses the single-or-bulk format for SINGLE_OR_BULK and the episodes title
        // otherwise. The title is purchase_all for BULK and the dialogTitle chosen above for every
        // other type.
        if (titleFlags != 0L) {
            captionText = isSingleOrBulk != 0 ? singleOrBulkTitle : episodesTitle;
            titleText = isBulk != 0 ? this.dialogTitleText.getResources().getString(R.string.purchase_all) : dialogTitle;
        } else {
            captionText = null;
            titleText = null;
        }
        // The reward row shows only when bulkCount is above 1 and rewardPoint is positive. For
        // example, 3 episodes with 10 points shows it, while 3 with 0 points or 1 with 10 points
        // hides it. The 0x1000000 test covers the count, and the check below repeats it from
        // hasMultipleEpisodes.
        int showReward;
        if ((dirtyFlags & 0x1000000L) != 0L && rewardPoint > 0) {
            showReward = 1;
        } else {
            showReward = 0;
        }
        int rewardVisibility;
        if (titleFlags != 0L) {
            if (hasMultipleEpisodes == 0) {
                showReward = 0;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= showReward != 0 ? 4398046511104L : 2199023255552L;
            }
            rewardVisibility = showReward != 0 ? View.VISIBLE : View.GONE;
        } else {
            rewardVisibility = 0;
        }
        // Writes every value derived from the purchase snapshot. price, thumbnail and label share
        // rewardVisibility, and both image views load the same thumbUrl with the same placeholder,
        // size and corner radius.
        if ((dirtyFlags & 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.title, bulkCoinsText);
            TextViewBindingAdapter.setText(this.subtitle, episodesCountText);
            TextViewBindingAdapter.setText(this.price, rewardPointText);
            this.price.setVisibility(rewardVisibility);
            this.thumbnail.setVisibility(rewardVisibility);
            this.label.setVisibility(rewardVisibility);
            AppCompatImageView badgeView = this.badge;
            BindingAdapters.setImageUrlWithPadding(badgeView, thumbUrl, AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.comic_square_placeholder),
                    this.badge.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.badge.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.badge.getResources().getDimension(R.dimen.comic_square_placeholder_radius));
            TextViewBindingAdapter.setText(this.caption, captionText);
            this.freeInfoLayout.setVisibility(freeInfoVisibility);
            this.groupBulkInfo.setVisibility(bulkInfoVisibility);
            this.groupSingleInfo.setVisibility(singleInfoVisibility);
            // dateText's visibility follows showMemberOpenTimer, while its text is set separately
            // from the day count under 0x160.
            this.dateText.setVisibility(memberTimerVisibility);
            TextViewBindingAdapter.setText(this.coinText, singleCoinsText);
            AppCompatImageView icon = this.iconView;
            BindingAdapters.setImageUrlWithPadding(icon, thumbUrl, AppCompatResources.getDrawable(icon.getContext(), R.drawable.comic_square_placeholder),
                    this.iconView.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.iconView.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    this.iconView.getResources().getDimension(R.dimen.comic_square_placeholder_radius));
            TextViewBindingAdapter.setText(this.episodeTitleText, nextEpisodeName);
            TextViewBindingAdapter.setText(this.dialogTitleText, titleText);
            this.hintText.setVisibility(freeTimerVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            BindingAdapters.setSelectedState(this.title, titleSelected);
        }
        // Locale-only updates: the price text size and the two KOREA-only views.
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.price, textSize);
            this.rule.setVisibility(koreaVisibility);
            this.purchaseCoinText.setVisibility(koreaVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            // The same clickable flag goes with each listener, so the three click targets are
            // enabled or disabled together.
            ViewBindingAdapter.setOnClick(this.footerView, this.mCallbackSecond, clickable);
            this.progressIndicator.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.purchaseButton, collectText);
            ViewBindingAdapter.setOnClick(this.purchaseButton, this.mCallbackThird, clickable);
            ViewBindingAdapter.setOnClick(this.transparentButton, this.mCallbackFirst, clickable);
        }
        if ((dirtyFlags & 0x1c4L) != 0L) {
            // Applied whenever the locale or the purchase state changes, since arrowVisibility
            // depends on both.
            this.arrow.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            BindingAdapters.setLinkText(this.dateText, freeInDaysText);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            BindingAdapters.setSelectedState(this.coinText, coinTextSelected);
        }
        // Bit 256 alone: authorText is set only on a full rebind, always with a fixed count of 1.
        if ((dirtyFlags & 0x100L) != 0L) {
            MaterialTextView authorTextView = this.authorText;
            TextViewBindingAdapter.setText(authorTextView,
                    authorTextView.getResources()
                    .getString(R.string.episode_purchase_all_bottom_sheet_episodes_count, Integer.valueOf(1)));
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            // hintText shows the formatted timer. Its visibility is set separately from
            // showWaitForFreeOpenTimer in the 0x144 block.
            BindingAdapters.setLinkText(this.hintText, freeTimerText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (74 == i) {
            setModel((ViewerViewModel) obj);
            return true;
        } else if (61 != i) {
            return false;
        } else {
            setViewModel((LocalePreferences) obj);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Replaces all pending bits with 256 rather than adding to them. Because 256 is part of
        // every mask, no pending update is skipped.
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            LiveData<?> liveData = (LiveData<?>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            LiveData<?> liveData2 = (LiveData<?>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            LiveData<?> liveData3 = (LiveData<?>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            LiveData<?> liveData4 = (LiveData<?>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            LiveData<?> liveData5 = (LiveData<?>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId != 5) {
            return false;
        } else {
            LiveData<?> liveData6 = (LiveData<?>) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }
}
