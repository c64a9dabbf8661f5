/*
 * Binds an episode purchase dialog's views to a PurchaseViewModelBase, an EpisodePurchaseUiModel,
 * a LocalePreferences and several String and Integer values. Each setter stores its value in an
 * inherited field, ORs a bit into mDirtyFlags, notifies the property ID and requests a rebind,
 * while changes in the view model's three LiveData values reach onFieldChange and set bits 0x1,
 * 0x2 and 0x4. executeBindings takes and clears the flags under the lock, derives texts,
 * visibilities and click states only for the groups whose mask bits are set, then writes them into
 * the views handed to ComicHeaderBinding. Clicks on divider and bottomDivider pass through
 * ActionClickListener into onClick, which calls hidePurchasing or showPurchasing on the current
 * listState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import app.episode.state.EpisodePurchaseUiModel;
import callback.ActionClickListener;
import callback.ClickHandler;
import comic.purchase.PurchaseViewModelBase;

/**
 * Extends ComicHeaderBinding, from which the view fields and the variable fields such as
 * listState, menuItem and title are inherited; implementing ClickHandler lets each
 * ActionClickListener report its number back to onClick.
 */
public final class EpisodePurchaseDialogBinding extends ComicHeaderBinding implements ClickHandler {

    /**
     * Maps a view ID to bindings slot 27 so mapBindings can place that view; the array length 28
     * passed by the public constructor covers slots 0 to 27.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_dialog_billing_coin_info, 27);
    }
    // views
    public final Group countGroup;
    /**
     * Shown only when the menu item's bulkCount exceeds 1, through multiCountVisibility.
     */
    public final Group multiCountGroup;
    /**
     * Progress indicator in slot 26, visible while the purchaseMessage LiveData holds true and
     * gone otherwise, including when that value or listState is null.
     */
    public final CircularProgressIndicator mboundView26;
    // listeners
    public final ActionClickListener mOldListStateOnClickAndroidViewViewOnClickListener;
    /**
     * Built with number 1, so its clicks reach onClick case 1 and showPurchasing; the field
     * without the suffix carries number 2 and reaches hidePurchasing.
     */
    public final ActionClickListener mOldListStateOnClickAndroidViewViewOnClickListener2;

    @Override
    public final void onClick(int viewId) {
        // viewId is the number each ActionClickListener was built with; numbers other than 1 and 2
        // fall through and do nothing.
        switch (viewId) {
            case 1: {
                // The field is read once into a local so the null check and the call use the same
                // reference; a null listState turns the click into a no-op.
                PurchaseViewModelBase listStateValue = listState;
                if (listStateValue != null) {
                    listStateValue.showPurchasing();
                }
                break;
            }
            case 2: {
                PurchaseViewModelBase listStateValue = listState;
                if (listStateValue != null) {
                    listStateValue.hidePurchasing();
                }
                break;
            }
        }
    }

    /**
     * Bits 0x1 to 0x4 mark LiveData changes, 0x8 to 0x1000 mark the ten variables and 0x2000
     * forces a full rebind; the higher bits are set only on the local copy inside executeBindings.
     * The initial -1 is replaced by 0x2000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated layout under root into a 28-slot array indexed by binding slot, then
     * hands it to the private constructor.
     */
    public EpisodePurchaseDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private EpisodePurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 23 of the slots to ComicHeaderBinding in the order its constructor takes them;
        // each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(bindingComponent, root,
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[14],
                (AppCompatImageView) bindings[21],
                (MaterialTextView) bindings[22],
                (AppCompatImageView) bindings[19],
                (MaterialTextView) bindings[20],
                (AppCompatImageView) bindings[11],
                (MaterialTextView) bindings[13],
                (View) bindings[16],
                (AppCompatImageView) bindings[23],
                (View) bindings[18],
                (ConstraintLayout) bindings[2],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[24],
                (MaterialButton) bindings[25],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (MaterialTextView) bindings[7],
                (View) bindings[9],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3]);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view; the
        // root LinearLayout in slot 0 is cleared without being kept in a field.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.thumbnailView.setTag(null);
        this.statusView.setTag(null);
        this.arrowView.setTag(null);
        this.viewsView.setTag(null);
        this.iconView.setTag(null);
        this.ratingView.setTag(null);
        this.divider.setTag(null);
        this.badgeView.setTag(null);
        this.separator.setTag(null);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // countGroup, multiCountGroup and mboundView26 are not passed to ComicHeaderBinding, so
        // this class casts and keeps them itself.
        this.countGroup = (Group) bindings[10];
        this.countGroup.setTag(null);
        this.multiCountGroup = (Group) bindings[17];
        this.multiCountGroup.setTag(null);
        this.mboundView26 = (CircularProgressIndicator) bindings[26];
        this.mboundView26.setTag(null);
        this.dateView.setTag(null);
        this.authorView.setTag(null);
        this.actionButton.setTag(null);
        this.genreView.setTag(null);
        this.priceView.setTag(null);
        this.coverView.setTag(null);
        this.labelView.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerView.setTag(null);
        this.descriptionView.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mOldListStateOnClickAndroidViewViewOnClickListener = new ActionClickListener(this, 2);
        // Listener 2 is attached to divider and listener 1 to bottomDivider.
        mOldListStateOnClickAndroidViewViewOnClickListener2 = new ActionClickListener(this, 1);
        // Runs last so both listeners already exist when the requested rebind attaches them to
        // divider and bottomDivider.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are dropped, but 0x2000 sits in every mask
                // that tests field bits in executeBindings, so the next pass recomputes all of
                // them.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a LiveData change reported through onFieldChange also makes this
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Routes a numeric property ID to its setter; these are the same IDs each setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and an
        // unrecognised ID returns false without touching the flags. For example setVariable(79, 3)
        // calls setCount(3), which sets bit 0x20.
        boolean variableSet = true;
        if (74 == variableId) {
            setListState((PurchaseViewModelBase) variable);
        }
        else if (88 == variableId) {
            setMenuItem((EpisodePurchaseUiModel) variable);
        }
        else if (79 == variableId) {
            setCount((Integer) variable);
        }
        else if (80 == variableId) {
            setViews((Integer) variable);
        }
        else if (70 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setBanner((LocalePreferences) variable);
        }
        else if (66 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setRank((Integer) variable);
        }
        else if (8 == variableId) {
            setSubtitle((String) variable);
        }
        else if (82 == variableId) {
            setRating((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListState(PurchaseViewModelBase ListState) {
        this.listState = ListState;
        synchronized(this) {
            // Bit 0x8 is in the 0x2009, 0x208a and 0x200c masks, so a new view model makes
            // executeBindings fetch all three LiveData from it and re-register them in slots 0 to
            // 2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public final void setMenuItem(EpisodePurchaseUiModel MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // Bit 0x10 drives the whole 0x2010 block and, through masks 0x2a10 and 0x2110,
            // ratingView's text and the separator as well.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public final void setCount(Integer FreeDays) {
        this.count = FreeDays;
        synchronized(this) {
            // Bit 0x20 only feeds dateView's free-days text; dateView's visibility comes from the
            // menu item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public final void setViews(Integer TimerHours) {
        this.views = TimerHours;
        synchronized(this) {
            // Bit 0x40 joins rank (0x400) and rating (0x1000) in mask 0x3440, because all three
            // are arguments of the one timer string on descriptionView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public final void setOnItemClickListener(View.OnClickListener CollectClickListener) {
        this.clickListener = CollectClickListener;
        synchronized(this) {
            // Bit 0x80 is in mask 0x208a, so a new listener also re-reads purchaseMessage to
            // compute the clickable flag it is attached with.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public final void setBanner(LocalePreferences Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Bit 0x100 feeds the locale checks under 0x2100 and 0x2110: countView's text size,
            // badgeView, authorView and the separator.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String ComicTitle) {
        this.title = ComicTitle;
        synchronized(this) {
            // Bit 0x200 reaches labelView directly and ratingView through mask 0x2a10.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public final void setRank(Integer TimerMinutes) {
        this.rank = TimerMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String EpisodeTitle) {
        this.subtitle = EpisodeTitle;
        synchronized(this) {
            // Bit 0x800 only reaches ratingView, where subtitle is the second format argument.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setRating(Integer TimerSeconds) {
        this.rating = TimerSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // isPurchasing, 1 is purchaseMessage, 2 is isNotPurchasing. Returning true reports that
        // the binding is now dirty; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListStateIsPurchasing((LiveData) object, fieldId);
            case 1 :
                return onChangeListStatePurchaseMessage((LiveData) object, fieldId);
            case 2 :
                return onChangeListStateIsNotPurchasing((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateIsPurchasing(LiveData ListStateIsPurchasing, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other ID leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches genreView's emphasis through mask 0x2009.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStatePurchaseMessage(LiveData ListStatePurchaseMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the progress indicator, the action button's text and every
                    // clickable flag through masks 0x200a and 0x208a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateIsNotPurchasing(LiveData ListStateIsNotPurchasing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches titleView's emphasis through mask 0x200c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost; every later test
            // reads the local dirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        PurchaseViewModelBase listState = this.listState;
        EpisodePurchaseUiModel menuItem = this.menuItem;
        Integer count = this.count;
        Integer views = this.views;
        View.OnClickListener clickListener = this.clickListener;
        LocalePreferences banner = this.banner;
        String subtitle = this.subtitle;
        Integer rank = this.rank;
        String title = this.title;
        Integer rating = this.rating;

        // Bits above 0x2000 record which branch of each condition was taken; later checks read them back.
        boolean isPurchasing = false;
        String collectText = null;
        int progressVisibility = 0;
        boolean isNotPurchasing = false;
        boolean clickable = false;
        // 0x208f gathers the three LiveData bits, listState (0x8) and clickListener (0x80). A
        // change in purchaseMessage alone (0x2) enters here but runs only the 0x208a branch, since
        // 0x2009 and 0x200c share no bit with 0x2.
        if ((dirtyFlags & 0x208fL) != 0L) {
            if ((dirtyFlags & 0x2009L) != 0L) {
                LiveData isPurchasingData = listState != null ? listState.getIsPurchasing() : null;
                // Registers the LiveData in slot 0 so later changes call onFieldChange with
                // localFieldId 0; with a null listState the LiveData is null too.
                updateLiveDataRegistration(0, isPurchasingData);
                // safeUnbox turns a missing LiveData or a null value into false.
                isPurchasing = ViewDataBinding.safeUnbox(
                        isPurchasingData != null ? (Boolean) isPurchasingData.getValue() : null);
            }
            if ((dirtyFlags & 0x208aL) != 0L) {
                LiveData purchaseMessageData = listState != null ? listState.getPurchaseMessage() : null;
                updateLiveDataRegistration(1, purchaseMessageData);
                boolean purchaseMessage = ViewDataBinding.safeUnbox(
                        purchaseMessageData != null ? (Boolean) purchaseMessageData.getValue() : null);
                if ((dirtyFlags & 0x200aL) != 0L) {
                    if (purchaseMessage) {
                        dirtyFlags |= 0x20000L | 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x200aL) != 0L) {
                    // While purchaseMessage is true the button text is empty and the progress
                    // indicator shows; when false the button shows the common_collect string and
                    // the indicator is gone.
                    progressVisibility = purchaseMessage ? View.VISIBLE : View.GONE;
                    if (purchaseMessage) {
                        collectText = "";
                    } else {
                        collectText = actionButton.getResources().getString(R.string.common_collect);
                    }
                }
                // clickable gates the clicks on divider, bottomDivider and actionButton, so all
                // three stop responding while purchaseMessage is true.
                clickable = !purchaseMessage;
            }
            if ((dirtyFlags & 0x200cL) != 0L) {
                LiveData isNotPurchasingData = listState != null ? listState.getIsNotPurchasing() : null;
                updateLiveDataRegistration(2, isNotPurchasingData);
                isNotPurchasing = ViewDataBinding.safeUnbox(
                        isNotPurchasingData != null ? (Boolean) isNotPurchasingData.getValue() : null);
            }
        }

        boolean showWaitForFreeOpenTimer = false;
        boolean showMemberOpenTimer = false;
        boolean isSingleOrBulk = false;
        int waitTimerVisibility = 0;
        int memberTimerVisibility = 0;
        String bulkCoinText = null;
        String singleCoinText = null;
        String dialogTitleText = null;
        int bulkRewardPoint = 0;
        int bulkCount = 0;
        int multiCountVisibility = 0;
        String bulkCountText = null;
        int singleVisibility = 0;
        String rewardPointText = null;
        boolean hasMultipleEpisodes = false;
        int bulkVisibility = 0;
        String thumbnailUrl = null;
        // 0x2a10 joins menuItem 0x10, title 0x200 and subtitle 0x800 with the full-rebind
        // bit, because ratingView's text is built from all three.
        if ((dirtyFlags & 0x2a10L) != 0L) {
            if ((dirtyFlags & 0x2010L) != 0L) {
                int singleCoins;
                int bulkCoins;
                boolean isShowSingle;
                // A null menuItem leaves both timers off, coin counts, reward points and bulkCount
                // at 0, thumbnailUrl null and isShowSingle false, so the derived views below are
                // hidden or show zero counts.
                if (menuItem != null) {
                    showWaitForFreeOpenTimer = menuItem.isShowWaitForFreeOpenTimer;
                    singleCoins = menuItem.singleCoins;
                    showMemberOpenTimer = menuItem.isShowMemberOpenTimer;
                    bulkCoins = menuItem.bulkCoins;
                    thumbnailUrl = menuItem.thumbnailUrl;
                    bulkRewardPoint = menuItem.bulkRewardPoint;
                    isShowSingle = menuItem.isShowSingle;
                    bulkCount = menuItem.bulkCount;
                } else {
                    singleCoins = 0;
                    bulkCoins = 0;
                    isShowSingle = false;
                }
                if (showWaitForFreeOpenTimer) {
                    dirtyFlags |= 0x80000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x10000000L;
                }
                dirtyFlags |= showMemberOpenTimer ? 0x800000L : 0x400000L;
                dirtyFlags |= isShowSingle ? 0x80000000000L : 0x40000000000L;
                waitTimerVisibility = showWaitForFreeOpenTimer ? View.VISIBLE : View.GONE;
                genreView.getResources().getQuantityString(R.plurals.coin, singleCoins, singleCoins);
                // The coin count both selects the plural form and fills the format argument, so
                // singleCoins 1 and singleCoins 5 can use different wordings.
                singleCoinText = genreView.getResources()
                        .getQuantityString(R.plurals.coin, singleCoins, singleCoins);
                memberTimerVisibility = showMemberOpenTimer ? View.VISIBLE : View.GONE;
                titleView.getResources().getQuantityString(R.plurals.coin, bulkCoins, bulkCoins);
                bulkCoinText = titleView.getResources()
                        .getQuantityString(R.plurals.coin, bulkCoins, bulkCoins);
                rewardPointText = countView.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_points, bulkRewardPoint);
                singleVisibility = isShowSingle ? View.VISIBLE : View.GONE;
                bulkCountText = subtitleView.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_count, bulkCount);
                // Example: bulkCount 3 shows multiCountGroup and sets bit 0x2000000, which the
                // reward-point check reads; bulkCount 1 or 0 hides it.
                hasMultipleEpisodes = bulkCount > 1;
                if (hasMultipleEpisodes) {
                    dirtyFlags |= 0x2000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x40000000L;
                }
                multiCountVisibility = hasMultipleEpisodes ? View.VISIBLE : View.GONE;
            }
            // dialogType is read outside the 0x2010 check because the SINGLE_OR_BULK test below
            // also runs when only title (0x200) or subtitle (0x800) changed, to choose
            // ratingView's format.
            EpisodePurchaseDialogType dialogType = menuItem != null ? menuItem.dialogType : null;
            if ((dirtyFlags & 0x2010L) != 0L) {
                // BULK shows thumbnailView and statusView and titles the dialog with purchase_all;
                // any other type, including null, hides them and uses
                // episode_purchase_dialog_title.
                boolean isBulk = EpisodePurchaseDialogType.BULK == dialogType;
                if (isBulk) {
                    dirtyFlags |= 0x8000000L | 0x800000000000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x400000000000L;
                }
                dialogTitleText = footerView.getResources()
                        .getString(isBulk ? R.string.purchase_all : R.string.episode_purchase_dialog_title);
                bulkVisibility = isBulk ? View.VISIBLE : View.GONE;
            }
            isSingleOrBulk = EpisodePurchaseDialogType.SINGLE_OR_BULK == dialogType;
            // These two local bits pick which of the two ratingView strings is built further down;
            // exactly one of them is set whenever the 0x2a10 group is dirty.
            dirtyFlags |= isSingleOrBulk ? 0x200000000000L : 0x100000000000L;
        }

        String freeDaysText = null;
        if ((dirtyFlags & 0x2020L) != 0L) {
            // safeUnbox turns a null count into 0, so the plural is looked up for zero days.
            int days = ViewDataBinding.safeUnbox(count);
            dateView.getResources().getQuantityString(R.plurals.episode_free_in_n_days, days, days);
            freeDaysText = dateView.getResources().getQuantityString(R.plurals.episode_free_in_n_days, days, days);
        }

        String timerText = null;
        if ((dirtyFlags & 0x3440L) != 0L) {
            // safeUnbox maps a null hours, minutes or seconds value to 0; for example views 1,
            // rank 5 and rating 9 pass 1, 5 and 9 to the timer format in that order.
            int hours = ViewDataBinding.safeUnbox(views);
            int minutes = ViewDataBinding.safeUnbox(rank);
            int seconds = ViewDataBinding.safeUnbox(rating);
            timerText = descriptionView.getResources()
                    .getString(R.string.episode_purchase_dialog_free_timer_format, hours, minutes, seconds);
        }

        float textSize = 0.0F;
        boolean isKorea = false;
        int koreaVisibility = 0;
        if ((dirtyFlags & 0x2110L) != 0L) {
            // A null banner gives a null locale type, which matches neither JAPAN nor KOREA, so
            // the text size comes from text_size_12 and the Korea-only views are hidden.
            LorvarixLocaleType localeType = banner != null ? banner.getLocaleType() : null;
            if ((dirtyFlags & 0x2100L) != 0L) {
                boolean isJapan = localeType == LorvarixLocaleType.JAPAN;
                dirtyFlags |= isJapan ? 0x8000L : 0x4000L;
                textSize = countView.getResources()
                        .getDimension(isJapan ? R.dimen.text_size_11 : R.dimen.text_size_12);
            }
            isKorea = localeType == LorvarixLocaleType.KOREA;
            if ((dirtyFlags & 0x2100L) != 0L) {
                dirtyFlags |= isKorea ? 0x2000000000L : 0x1000000000L;
            }
            // Tested against 0x2110 rather than 0x2100 so that a menu item change alone, with the
            // banner unchanged, still sets the bit the next block reads.
            if ((dirtyFlags & 0x2110L) != 0L) {
                dirtyFlags |= isKorea ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x2100L) != 0L) {
                koreaVisibility = isKorea ? View.VISIBLE : View.GONE;
            }
        }

        // Outside Korea the episode count is needed for the separator even when the menu item did not change.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // A null menuItem falls back to the local bulkCount, which stays 0 in that case, so
            // hasMultipleEpisodes becomes false.
            hasMultipleEpisodes = (menuItem != null ? menuItem.bulkCount : bulkCount) > 1;
            if ((dirtyFlags & 0x2010L) != 0L) {
                if (hasMultipleEpisodes) {
                    dirtyFlags |= 0x2000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x1000000L | 0x40000000L;
                }
            }
        }

        int containerVisibility = 0;
        if ((dirtyFlags & 0x2010L) != 0L) {
            // The timer container shows when either the wait-for-free or the member timer is
            // shown; both false, as with a null menuItem, hides it.
            boolean showTimer = showWaitForFreeOpenTimer || showMemberOpenTimer;
            dirtyFlags |= showTimer ? 0x200000L : 0x100000L;
            containerVisibility = showTimer ? View.VISIBLE : View.GONE;
        }

        String bulkTitleText = null;
        String singleOrBulkText = null;
        // Only the string selected by the SINGLE_OR_BULK check is built, with title and subtitle
        // as its two format arguments.
        if ((dirtyFlags & 0x300000000000L) != 0L) {
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                bulkTitleText = ratingView.getResources()
                        .getString(R.string.episode_purchase_all_bottom_sheet_episodes_title, title, subtitle);
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                singleOrBulkText = ratingView.getResources()
                        .getString(R.string.episode_purchase_dialog_single_or_bulk_format, title, subtitle);
            }
        }

        int separatorVisibility = 0;
        if ((dirtyFlags & 0x2110L) != 0L) {
            // In Korea the separator shows for any episode count; elsewhere it needs
            // hasMultipleEpisodes, so bulkCount 2 shows it and bulkCount 1 hides it.
            boolean showSeparator = isKorea || hasMultipleEpisodes;
            dirtyFlags |= showSeparator ? 0x200000000L : 0x100000000L;
            separatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2a10L) != 0L) {
            // For SINGLE_OR_BULK dialogs ratingView takes the single-or-bulk format; for other
            // types it keeps the episodes-title format built above.
            if (isSingleOrBulk) {
                bulkTitleText = singleOrBulkText;
            }
        } else {
            bulkTitleText = null;
        }

        // Needs the bit set in this pass for bulkCount > 1 and at least one reward point:
        // bulkCount 3 with 50 points shows countView, arrowView and viewsView, while bulkCount 3
        // with 0 points or bulkCount 1 hides them.
        boolean showRewardPoint = (dirtyFlags & 0x2000000L) != 0L && bulkRewardPoint > 0;
        int rewardPointVisibility = 0;
        if ((dirtyFlags & 0x2010L) != 0L) {
            if (!hasMultipleEpisodes) {
                showRewardPoint = false;
            }
            dirtyFlags |= showRewardPoint ? 0x800000000L : 0x400000000L;
            rewardPointVisibility = showRewardPoint ? View.VISIBLE : View.GONE;
        }

        // These views depend only on the menu item, so they are written only when 0x2010 is dirty;
        // countView, arrowView and viewsView share the reward-point visibility, and thumbnailView
        // and statusView share the bulk visibility.
        if ((dirtyFlags & 0x2010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, bulkCoinText);
            TextViewBindingAdapter.setText(this.subtitleView, bulkCountText);
            TextViewBindingAdapter.setText(this.countView, rewardPointText);
            this.countView.setVisibility(rewardPointVisibility);
            this.thumbnailView.setVisibility(bulkVisibility);
            this.statusView.setVisibility(bulkVisibility);
            this.arrowView.setVisibility(rewardPointVisibility);
            this.viewsView.setVisibility(rewardPointVisibility);
            AppCompatImageView bulkThumbnail = this.iconView;
            // Both thumbnails load the same thumbnailUrl with the square placeholder, passing the
            // thumbnail size dimension twice and the placeholder radius dimension.
            BindingAdapters.setImageUrlWithPadding(bulkThumbnail, thumbnailUrl,
                    AppCompatResources.getDrawable(bulkThumbnail.getContext(), R.drawable.comic_square_placeholder),
                    bulkThumbnail.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    bulkThumbnail.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    bulkThumbnail.getResources().getDimension(R.dimen.comic_square_placeholder_radius));
            this.container.setVisibility(containerVisibility);
            this.countGroup.setVisibility(singleVisibility);
            this.multiCountGroup.setVisibility(multiCountVisibility);
            // dateView's visibility follows the member timer, while its text comes from count
            // under its own bit, 0x20.
            this.dateView.setVisibility(memberTimerVisibility);
            TextViewBindingAdapter.setText(this.genreView, singleCoinText);
            AppCompatImageView singleThumbnail = this.coverView;
            BindingAdapters.setImageUrlWithPadding(singleThumbnail, thumbnailUrl,
                    AppCompatResources.getDrawable(singleThumbnail.getContext(), R.drawable.comic_square_placeholder),
                    singleThumbnail.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    singleThumbnail.getResources().getDimension(R.dimen.episode_purchase_thumbnail_size),
                    singleThumbnail.getResources().getDimension(R.dimen.comic_square_placeholder_radius));
            TextViewBindingAdapter.setText(this.footerView, dialogTitleText);
            this.descriptionView.setVisibility(waitTimerVisibility);
        }
        if ((dirtyFlags & 0x200cL) != 0L) {
            // titleView, which shows the bulk coin text, is emphasised while isNotPurchasing is
            // true; genreView, with the single coin text, follows isPurchasing further down.
            BindingAdapters.setEmphasized(this.titleView, isNotPurchasing);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            // getDimension returns pixels and the adapter applies the float as a pixel size, so
            // the Japan and default dimensions are used as they are.
            TextViewBindingAdapter.setTextSize(this.countView, textSize);
            this.badgeView.setVisibility(koreaVisibility);
            this.authorView.setVisibility(koreaVisibility);
        }
        if ((dirtyFlags & 0x2a10L) != 0L) {
            TextViewBindingAdapter.setText(this.ratingView, bulkTitleText);
        }
        if ((dirtyFlags & 0x200aL) != 0L) {
            // Both dividers are switched with the same clickable flag, so neither accepts a click
            // while purchaseMessage is true.
            ViewBindingAdapter.setOnClick(this.divider, mOldListStateOnClickAndroidViewViewOnClickListener, clickable);
            this.mboundView26.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.actionButton, collectText);
            ViewBindingAdapter.setOnClick(this.bottomDivider, mOldListStateOnClickAndroidViewViewOnClickListener2, clickable);
        }
        if ((dirtyFlags & 0x2110L) != 0L) {
            this.separator.setVisibility(separatorVisibility);
        }
        // Runs only for the count bit or a full rebind, so a new count redraws dateView's text
        // without touching the menu-item views.
        if ((dirtyFlags & 0x2020L) != 0L) {
            BindingAdapters.setLinkText(this.dateView, freeDaysText);
        }
        if ((dirtyFlags & 0x208aL) != 0L) {
            // Runs under 0x208a, which includes 0x80, so a new clickListener is attached with the
            // clickable flag recomputed from purchaseMessage in this same pass.
            ViewBindingAdapter.setOnClick(this.actionButton, clickListener, clickable);
        }
        if ((dirtyFlags & 0x2009L) != 0L) {
            BindingAdapters.setEmphasized(this.genreView, isPurchasing);
        }
        // priceView's text uses the constant 1 rather than a field, so it is written only on a
        // full rebind from invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0L) {
            MaterialTextView singleCount = this.priceView;
            TextViewBindingAdapter.setText(singleCount, singleCount.getResources()
                    .getString(R.string.episode_purchase_all_bottom_sheet_episodes_count, 1));
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            // The single title shows only the next episode's name (title), while the bulk title
            // also takes the last episode's name (subtitle).
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x3440L) != 0L) {
            // The timer text is rewritten whenever hours, minutes or seconds change, even while
            // waitTimerVisibility keeps descriptionView hidden.
            BindingAdapters.setLinkText(this.descriptionView, timerText);
        }
    }
}
