/*
 * Binds the subscriptions filter panel, which has a filter group and an order group of rows, each
 * with an icon that shows only beside the selected option. A SubscriptionsPreference supplies the
 * selected filter and order, and a LocalePreferences decides whether one container is hidden. Each
 * setter records which input changed as a dirty bit. executeBindings then recomputes only the
 * views those bits touch: icon visibility for preferences, and container visibility for the
 * locale.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;
import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.subscriptions.enummap.SubscriptionsSwitchMapCopy;

public final class SubscriptionsFilterBinding extends SubscriptionItemBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Six views map by id to slots 7 to 12, and thirteen slots are allocated in all.
        viewIdMap.put(R.id.filter, 7);
        viewIdMap.put(R.id.filter_all_container, 8);
        viewIdMap.put(R.id.filter_free_container, 9);
        viewIdMap.put(R.id.order, 10);
        viewIdMap.put(R.id.order_subscribed_container, 11);
        viewIdMap.put(R.id.order_updates_container, 12);
    }

    public SubscriptionsFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private SubscriptionsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so each cast must
        // match the view type held in that slot.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[12]);
        MaterialTextView filterText = (MaterialTextView) bindings[7];
        MaterialTextView orderText = (MaterialTextView) bindings[10];

        // All bits start set, then invalidateAll leaves only bit 4.
        this.mDirtyFlags = -1L;
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fourthContainer.setTag(null);
        this.fifthIcon.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means refresh everything, because it falls inside both masks executeBindings
            // checks, 5 and 6.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 65 goes to setPreferences and 62 to setSubscriptionItem, the ids those setters
        // notify; any other id returns false.
        if (65 == variableId) {
            setPreferences((SubscriptionsPreference) variable);
        } else if (62 == variableId) {
            setSubscriptionItem((LocalePreferences) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionItem(@Nullable LocalePreferences subscriptionItem) {
        this.subscriptionItem = subscriptionItem;
        synchronized (this) {
            // Bit 2 marks a new locale item, so when it is the only change just the container
            // visibility is recomputed.
            this.mDirtyFlags = this.mDirtyFlags | 2L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setPreferences(@Nullable SubscriptionsPreference preferences) {
        this.preferences = preferences;
        synchronized (this) {
            // Bit 1 marks new preferences, so when it is the only change just the icon
            // visibilities are recomputed.
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // Defaults to 0, View.VISIBLE, and is applied only when the locale mask matches.
        int viewGoneFourthContainer = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs meanwhile sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SubscriptionsPreference preferences = this.preferences;
        LocalePreferences subscriptionItem = this.subscriptionItem;

        boolean viewGoneSubscription = false;

        // Mask 6 is bit 2 or bit 4, a new locale item or a full invalidation. Example: flags 2
        // gives 2 & 6 = 2 and the locale is checked, while flags 1 gives 0 and the container is
        // left as it was.
        if ((dirtyFlags & 6L) != 0) {
            // A null item yields a null locale, which never equals JAPAN, so the container stays
            // visible.
            viewGoneSubscription = (subscriptionItem != null ? subscriptionItem.getLocaleType() : null) == LorvarixLocaleType.JAPAN;
            if ((dirtyFlags & 6L) != 0) {
                if (viewGoneSubscription) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // 8 is View.GONE, which removes the container from the layout instead of leaving a
            // gap.
            viewGoneFourthContainer = viewGoneSubscription ? 8 : 0;
        }
        // Mask 5 is bit 1 or bit 4, new preferences or a full invalidation; example: flags 4 gives
        // 4 & 5 = 4, so every icon is recomputed.
        if ((dirtyFlags & 5L) != 0) {
            // Unselected icons are INVISIBLE rather than GONE, so they keep their space and the
            // rows do not shift when the selection changes.
            int value = View.INVISIBLE;
            boolean visible;

            View firstIconObject = this.firstIcon;
            Intrinsics.checkNotNullParameter(firstIconObject, "view");

            SubscriptionsPreference.Filter filter = null;
            if(preferences != null) {
                filter = preferences.getFilter();
            }

            // The switch map turns the enum's ordinal into a case number; a null filter becomes
            // -1, which matches no case, so the icon hides.
            int filterTemp = filter == null ? -1 : SubscriptionsSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter[filter.ordinal()];
            // Case 1 shows the first icon, and each later icon repeats this lookup with its own
            // case number.
            visible = (filterTemp == 1);
            firstIconObject.setVisibility(visible ? View.VISIBLE : value);

            View secondIconObject = this.secondIcon;
            Intrinsics.checkNotNullParameter(secondIconObject, "view");

            filter = null;
            if(preferences != null) {
                filter = preferences.getFilter();
            }

            filterTemp = filter == null ? -1 : SubscriptionsSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter[filter.ordinal()];
            // Case 2 shows the second icon; since one filter value yields one case, at most one
            // filter icon is visible.
            visible = (filterTemp == 2);
            secondIconObject.setVisibility(visible ? View.VISIBLE : value);

            View thirdIconObject = this.thirdIcon;
            Intrinsics.checkNotNullParameter(thirdIconObject, "view");

            SubscriptionsPreference.Order order = null;

            if(preferences != null) {
                order = preferences.getOrder();
            }

            // Order uses its own switch map, where case 1 shows the third icon.
            int orderTemp = order == null ? -1 : SubscriptionsSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order[order.ordinal()];
            visible = (orderTemp == 1);
            thirdIconObject.setVisibility(visible ? View.VISIBLE : value);

            View fourthIconObject = this.fourthIcon;
            Intrinsics.checkNotNullParameter(fourthIconObject, "view");

            order = null;
            if(preferences != null) {
                order = preferences.getOrder();
            }

            orderTemp = order == null ? -1 : SubscriptionsSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order[order.ordinal()];
            // Case 3 shows the fourth icon and case 2 the fifth, so at most one order icon is
            // visible at a time.
            visible = (orderTemp == 3);
            fourthIconObject.setVisibility(visible ? View.VISIBLE : value);

            View fifthContainer = this.fifthIcon;
            Intrinsics.checkNotNullParameter(fifthContainer, "view");

            order = null;
            if(preferences != null) {
                order = preferences.getOrder();
            }

            orderTemp = order == null ? -1 : SubscriptionsSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order[order.ordinal()];
            visible = (orderTemp == 2);
            fifthContainer.setVisibility(visible ? View.VISIBLE : value);
        }
        // Runs independently of the icon block; with flags 1 alone it is skipped and the container
        // keeps its previous visibility.
        if ((dirtyFlags & 6L) != 0) {
            this.fourthContainer.setVisibility(viewGoneFourthContainer);
        }
    }
}
