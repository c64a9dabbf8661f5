/*
 * Drives a collections screen's option marks and two option containers from three inputs: a
 * filter-and-order preference, a view model whose LiveData says whether filtering is enabled, and
 * locale preferences. Each setter stores its input, sets its own dirty bit and requests a rebind.
 * The LiveData is observed as local field 0, so changes to its value raise bit 0x1 through
 * onFieldChange. executeBindings takes and clears the bits, then refreshes only the views whose
 * mask has a set bit: 0x12 for the seven marks, 0x15 for container3 and 0x18 for container6, where
 * 0x10 is the full-refresh bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding2.LocalePreferences;
import app.collections.ContentViewModel;
import app.collections4.FilterOrderSwitchMapCopy;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public final class CollectionsBinding2 extends CollectionsBinding {

    /**
     * Maps layout view ids to binding slots 10 to 16. These views carry no binding expressions, so
     * they are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter, 10);
        sViewsWithIds.put(R.id.filter_comics_container, 11);
        sViewsWithIds.put(R.id.filter_invisibles_container, 12);
        sViewsWithIds.put(R.id.order, 13);
        sViewsWithIds.put(R.id.order_history_container, 14);
        sViewsWithIds.put(R.id.order_updates_container, 15);
        sViewsWithIds.put(R.id.order_purchased_container, 16);
    }

    /**
     * Dirty bits: 0x1 is the LiveData value, 0x2 the preference, 0x4 the view model, 0x8 the
     * locale preferences and 0x10 a full refresh.
     */
    public long dirtyFlags = -1L;

    public CollectionsBinding2(DataBindingComponent bindingComponent, View root) {
        // Uses seventeen slots: 0 is the root, 1 to 9 are the views with bindings, and 10 to 16
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private CollectionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[16]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[15]
        );
        // Clears the tags of the nine bound views and the root so the layout markers are not left
        // on them.
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.container3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.icon6.setTag(null);
        this.container6.setTag(null);
        this.icon7.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the three accepted ids to their setters, casting the value to each setter's type.
        // Any other id returns false and changes nothing.
        if (65 == variableId) {
            setCollectionsPreference((CollectionsPreference) variable);
        } else if (72 == variableId) {
            setUserState((ContentViewModel) variable);
        } else if (62 == variableId) {
            setComic((LocalePreferences) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionsPreference(CollectionsPreference CollectionsPreference) {
        this.collectionsPreference = CollectionsPreference;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setUserState(ContentViewModel UserState) {
        this.userState = UserState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setComic(LocalePreferences Comic) {
        this.comic = Comic;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the filter-enabled LiveData, is observed; other ids report
                // no change.
                return onChangeUserStateSelectionState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserStateSelectionState(LiveData UserStateSelectionState, int fieldId) {
        // Field id 0 marks a change of the LiveData's value. Returning true makes the binding
        // schedule a rebind, which recomputes container3.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectionsPreference collectionsPreference = this.collectionsPreference;
        ContentViewModel userState = this.userState;
        LocalePreferences comic = this.comic;

        // Mask 0x15 combines the LiveData, view model and full-refresh bits, so the observation is
        // renewed whenever the view model is replaced.
        long selectionChanged = dirtyFlags & 0x15L;
        int userStateSelectionStateViewVisibility;
        if (selectionChanged != 0L) {
            LiveData selectionState;
            if (userState != null) {
                selectionState = userState.getFilterEnabledLive();
            } else {
                selectionState = null;
            }
            // Registers the current LiveData at slot 0 and replaces any earlier one; with a null
            // view model, null is passed and nothing stays observed.
            updateLiveDataRegistration(0, selectionState);
            // safeUnbox turns a null value into false. With no view model or no value, container3
            // becomes GONE, and true makes it VISIBLE.
            boolean selecting = ViewDataBinding.safeUnbox(selectionState != null ? (Boolean) selectionState.getValue() : null);
            if (selectionChanged != 0L) {
                dirtyFlags |= selecting ? 256L : 128L;
            }
            userStateSelectionStateViewVisibility = selecting ? View.VISIBLE : View.GONE;
        } else {
            // The zero fallbacks are never applied, because each container is updated under the
            // same mask that computed its value.
            userStateSelectionStateViewVisibility = 0;
        }

        long localeChanged = dirtyFlags & 0x18L;
        int comicLocaleIsJapanViewVisibility;
        if (localeChanged != 0L) {
            // A null locale preference compares as not Japanese, so container6 stays visible.
            boolean isJapan = (comic != null ? comic.getLocaleType() : null) == LorvarixLocaleType.JAPAN;
            if (localeChanged != 0L) {
                dirtyFlags |= isJapan ? 64L : 32L;
            }
            // hidden for the Japanese locale
            comicLocaleIsJapanViewVisibility = isJapan ? View.GONE : View.VISIBLE;
        } else {
            comicLocaleIsJapanViewVisibility = 0;
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            // each mark is shown only for the selected filter or order
            CollectionsPreference.Filter filter = collectionsPreference != null ? collectionsPreference.getFilter() : null;
            // The switch map turns the filter's ordinal into a case number, or -1 when there is no
            // filter. icon1 shows for case 1, icon2 for case 3 and icon3 for case 2. The other
            // marks use INVISIBLE, so they keep their space.
            this.icon1.setVisibility((filter == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter[filter.ordinal()])
                    == 1 ? View.VISIBLE : View.INVISIBLE);
            CollectionsPreference.Filter filter1 = collectionsPreference != null ? collectionsPreference.getFilter() : null;
            this.icon2.setVisibility((filter1 == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter[filter1.ordinal()])
                    == 3 ? View.VISIBLE : View.INVISIBLE);
            CollectionsPreference.Filter filter2 = collectionsPreference != null ? collectionsPreference.getFilter() : null;
            this.icon3.setVisibility((filter2 == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter[filter2.ordinal()])
                    == 2 ? View.VISIBLE : View.INVISIBLE);
            // Orders work the same way: icon4 shows for case 1, icon7 for case 2, icon6 for case 3
            // and icon5 for case 4. A null preference hides all seven marks.
            CollectionsPreference.Order order = collectionsPreference != null ? collectionsPreference.getOrder() : null;
            this.icon4.setVisibility((order == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order[order.ordinal()])
                    == 1 ? View.VISIBLE : View.INVISIBLE);
            CollectionsPreference.Order order1 = collectionsPreference != null ? collectionsPreference.getOrder() : null;
            this.icon5.setVisibility((order1 == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order[order1.ordinal()])
                    == 4 ? View.VISIBLE : View.INVISIBLE);
            CollectionsPreference.Order order2 = collectionsPreference != null ? collectionsPreference.getOrder() : null;
            this.icon6.setVisibility((order2 == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order[order2.ordinal()])
                    == 3 ? View.VISIBLE : View.INVISIBLE);
            CollectionsPreference.Order order3 = collectionsPreference != null ? collectionsPreference.getOrder() : null;
            this.icon7.setVisibility((order3 == null ? -1
                    : FilterOrderSwitchMapCopy.$SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order[order3.ordinal()])
                    == 2 ? View.VISIBLE : View.INVISIBLE);
        }
        // Container updates are guarded by the masks used to compute their values, so a change to
        // the preference alone leaves both containers untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.container3.setVisibility(userStateSelectionStateViewVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.container6.setVisibility(comicLocaleIsJapanViewVisibility);
        }
    }
}
