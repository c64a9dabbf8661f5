/*
 * Concrete binding for the user-balance layout. It writes three amounts from a
 * BalanceViewModelBase's balance LiveData into three text views through
 * Preconditions.setAmountText. Three dirty bits drive it: 0x1 from a LiveData change through
 * onFieldChange, 0x2 from setModel, and 0x4 from invalidateAll. Any of them makes executeBindings
 * re-read the LiveData, re-register it as local field 0 and rewrite all three texts. The views
 * mapped only to slots 4 to 12 have no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.user.UserBalance;

import app.main2.BalanceViewModelBase;
import app.push.Preconditions;

public final class UserBalanceBinding extends ViewHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_navigation_user_balance_coin_guide, 4);
        sViewsWithIds.put(R.id.main_navigation_user_balance_coin_description, 5);
        sViewsWithIds.put(R.id.main_navigation_user_balance_coin_line, 6);
        sViewsWithIds.put(R.id.main_navigation_user_balance_bonus_coin_guide, 7);
        sViewsWithIds.put(R.id.main_navigation_user_balance_bonus_coin_description, 8);
        sViewsWithIds.put(R.id.main_navigation_user_balance_bonus_coin_line, 9);
        sViewsWithIds.put(R.id.main_navigation_user_balance_bonus_coin_action, 10);
        sViewsWithIds.put(R.id.main_navigation_user_balance_point_description, 11);
        sViewsWithIds.put(R.id.main_navigation_user_balance_amount_barrier, 12);
    }

    public UserBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots with no includes: 0 is the root, 1 to 3 are the bound texts, and the rest
        // are views that only have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UserBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 10, 9 and 6 as plain Views and slots 1 to 3 as text views.
        // The titleText, subtitleText and footerText used below are those superclass fields.
        super(bindingComponent, root, (View) bindings[10], (MaterialTextView) bindings[2], (View) bindings[9],
                (MaterialTextView) bindings[1], (View) bindings[6], (MaterialTextView) bindings[3]);
        // Views that are not bound are only type-checked.
        Barrier amountBarrier = (Barrier) bindings[12];
        MaterialTextView bonusCoinDescription = (MaterialTextView) bindings[8];
        Guideline bonusCoinGuide = (Guideline) bindings[7];
        MaterialTextView coinDescription = (MaterialTextView) bindings[5];
        Guideline coinGuide = (Guideline) bindings[4];
        MaterialTextView pointDescription = (MaterialTextView) bindings[11];
        titleText.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the model and sets 0x2, which lies inside mask 7, so the next pass reads the new
     * model's LiveData and replaces the registration.
     */
    @Override
    public final void setModel(BalanceViewModelBase model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BalanceViewModelBase model = this.mModel;
        // 7 is the union of all three bits, so every trigger leads to the same full read and
        // write.
        long balanceFlags = dirtyFlags & 7L;
        int balanceDataGetValueBonusCoin = 0;
        int balanceDataGetValuePoint;
        int balanceDataGetValueCoin;
        if (balanceFlags != 0L) {
                UserBalance balanceDataGetValue = null;
                LiveData balanceData;
                if (model != null) {
                    balanceData = model.getBalanceData();
                } else {
                    balanceData = null;
                }
                // Registers as local field 0, which onFieldChange maps to bit 0x1.
                updateLiveDataRegistration(0, balanceData);
                if (balanceData != null) {
                    balanceDataGetValue = (UserBalance) balanceData.getValue();
                }
                // A null model, a null LiveData or a null value leaves all three amounts at 0.
                if (balanceDataGetValue != null) {
                    balanceDataGetValueBonusCoin = balanceDataGetValue.getBonusCoin();
                    balanceDataGetValuePoint = balanceDataGetValue.getPoint();
                    balanceDataGetValueCoin = balanceDataGetValue.getCoin();
                } else {
                    balanceDataGetValueCoin = 0;
                    balanceDataGetValuePoint = 0;
                }
        } else {
            balanceDataGetValueCoin = 0;
            balanceDataGetValuePoint = 0;
        }
        if (balanceFlags != 0L) {
                // Example: a UserBalance with coin 120, bonusCoin 30 and point 5 writes 30 to
                // titleText, 120 to subtitleText and 5 to footerText.
                Preconditions.setAmountText(this.titleText, balanceDataGetValueBonusCoin);
                Preconditions.setAmountText(this.subtitleText, balanceDataGetValueCoin);
                Preconditions.setAmountText(this.footerText, balanceDataGetValuePoint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 sets 0x1 and returns true. Anything else returns false
        // with the flags unchanged.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData balanceData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 74 is the only accepted variable. It goes through setModel, so the value must be a
        // BalanceViewModelBase or the cast throws.
        if (74 == variableId) {
            setModel((BalanceViewModelBase) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
