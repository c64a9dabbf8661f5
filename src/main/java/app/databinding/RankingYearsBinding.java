/*
 * Shows or hides a container according to whether a filter model's LiveData currently holds a
 * value. setFilter sets bit 0x2 and invalidateAll sets 0x4. A change in the observed LiveData
 * arrives through onFieldChange as bit 0x1. executeBindings then re-reads that LiveData,
 * re-registers it as observed field 0 and sets the container's visibility.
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
import androidx.lifecycle.LiveData;

import app.loader.RankingYearsViewModelBase;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.component.FilterRecyclerView;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RankingYearsBinding extends app.databinding.FilterListBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids have no binding expressions, so mapBindings places them by id into slots 2–4
        // of the 5-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_detail_years, 2);
        sViewsWithIds.put(R.id.ranking_years_error_item_button, 3);
        sViewsWithIds.put(R.id.ranking_years_error_item_dummy, 4);
    }

    public RankingYearsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RankingYearsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FilterRecyclerView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the container has a binding expression, so only its tag and the root's tag are
        // cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings covers it
                // together with 0x1 and 0x2.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (74 == variableId) {
            setFilter((RankingYearsViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(@Nullable RankingYearsViewModelBase Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the yearsData LiveData registered in executeBindings. No other field id
        // is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterYearsData((LiveData<CoroutineState.Error>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterYearsData(LiveData<CoroutineState.Error> FilterYearsData, int fieldId) {
        // Returning true marks the change as relevant, so a rebind is scheduled with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<CoroutineState.Error> filterYearsData = null;
        boolean filterYearsDataIsEmpty = false;
        CoroutineState.Error filterYearsDataValue = null;
        RankingYearsViewModelBase filter = mFilter;

        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.yearsData
                    filterYearsData = filter.getYearsData();
                }
                // Passing a null LiveData, which happens when filter is null, drops any earlier
                // registration on field 0.
                updateLiveDataRegistration(0, filterYearsData);


                if (filterYearsData != null) {
                    // read filter.yearsData.getValue()
                    filterYearsDataValue = filterYearsData.getValue();
                }


                // read filter.yearsData.getValue() == null
                filterYearsDataIsEmpty = (filterYearsDataValue) == (null);
            // 0x8 records that the value is null and 0x10 that it is present, but nothing below
            // reads either bit.
            if((dirtyFlags & 0x7L) != 0) {
                if(filterYearsDataIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a yearsData holding an error value makes filterYearsDataIsEmpty false, so
            // the container is VISIBLE. A null filter or a null value hides it with GONE.
            this.container.setVisibility((filterYearsDataIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
