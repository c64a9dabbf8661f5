/*
 * Shows one coin usage record in four text views: the amount with a unit name, the platform and
 * creation time, a visibility toggle for the balance view, and the record's title. setCoinUsage
 * stores the record and raises dirty bit 0x1, invalidateAll raises 0x2, and both request a rebind.
 * executeBindings then takes and clears the bits under the lock and rebuilds each view from the
 * current record. While the record is null nothing is written, so the views keep their previous
 * contents.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.library.Concat;
import balance.BalanceTypeSwitchMap;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.Platform;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo;
import com.lorvarix.library.data.core.user.UserBalanceType;
import format.AmountFormat;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CoinUsageBinding2 extends CoinUsageBinding {

    /**
     * Pending change bits: 0x1 means a new record was set and 0x2 means a full refresh. The field
     * starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public CoinUsageBinding2(DataBindingComponent bindingComponent, View root) {
        // Finds the five views of the layout, with slot 0 as the root container, and hands them to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CoinUsageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[1]
        );
        // Clears the layout tags that were used to locate each bound view, then tags the root and
        // schedules a first full bind.
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.balanceText.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only variable id 65 is accepted, and any other id returns false; a value of another type
        // throws ClassCastException at the cast.
        if (65 == variableId) {
            setCoinUsage((CoinUsageInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoinUsage(CoinUsageInfo Coin) {
        this.coinUsage = Coin;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // copying and clearing the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives during
            // binding sets a fresh bit and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CoinUsageInfo coinUsage = this.coinUsage;
        // Mask 0x3 covers both the new-record bit and the full-refresh bit.
        long changed = dirtyFlags & 0x3L;
        String titleTextPrimary = changed != 0L && coinUsage != null ? coinUsage.getTitle() : null;

        if (changed != 0L && coinUsage != null) {
            MaterialTextView titleText = this.titleText;
            Context context = titleText.getContext();
            if (context != null) {
                long createdAt = coinUsage.getCreatedAt();
                Calendar calendar = Calendar.getInstance();
                // The cutoff is built in the device's default time zone and compared with
                // createdAt as epoch milliseconds.
                calendar.set(2022, 7, 1, 0, 0, 0);
                // usages made before this date are shown with the legacy unit names
                boolean isLegacy = createdAt < calendar.getTime().getTime();
                String coinUnit;
                if (isLegacy) {
                    coinUnit = context.getString(R.string.unit_coin_plural_legacy);
                } else {
                    coinUnit = context.getString(R.string.unit_coin_plural);
                }
                String bonusCoinUnit = context.getString(isLegacy ? R.string.unit_bonus_coin_plural_legacy
                        : R.string.unit_bonus_coin_plural);
                String pointUnit = context.getString(isLegacy ? R.string.unit_point_plural_legacy
                        : R.string.unit_point_plural);
                // When fromValue returns null the index is -1, which falls through to the last
                // branch below.
                UserBalanceType type = UserBalanceType.Companion.fromValue(coinUsage.getCoinType());
                int balanceTypeIndex;
                if (type == null) {
                    balanceTypeIndex = -1;
                } else {
                    balanceTypeIndex = BalanceTypeSwitchMap.$SwitchMap$com$lorvarix$library$data$core$user$UserBalanceType[type.ordinal()];
                }
                // Case 1 appends the coin unit to the formatted amount, case 2 appends the bonus
                // coin unit, and case 3 passes the amount and point unit with a space separator.
                // Any other index, including -1, shows "0" with the non-legacy coin unit and
                // ignores both the amount and the cutoff.
                titleText.setText(balanceTypeIndex != 1
                        ? balanceTypeIndex != 2
                        ? balanceTypeIndex != 3 ? Concat.concat("0", context.getString(R.string.unit_coin_plural))
                        : Concat.join(" ", AmountFormat.format(coinUsage.getAmount()), pointUnit)
                        : Concat.append(AmountFormat.format(coinUsage.getAmount()), bonusCoinUnit)
                        : Concat.append(AmountFormat.format(coinUsage.getAmount()), coinUnit));
            }

            MaterialTextView priceText = this.priceText;
            Context priceContext = priceText.getContext();
            if (priceContext != null) {
                String platform = coinUsage.getPlatform();
                String platformName;
                // Intrinsics.areEqual accepts a null platform. A value that matches none of the
                // three platforms leaves the name empty, so the text starts with " / ".
                if (Intrinsics.areEqual(platform, Platform.ANDROID.getValue())) {
                    platformName = priceContext.getString(R.string.platform_name);
                } else if (Intrinsics.areEqual(platform, Platform.WEB.getValue())) {
                    platformName = priceContext.getString(R.string.platform_name_web);
                } else if (Intrinsics.areEqual(platform, Platform.IOS.getValue())) {
                    platformName = priceContext.getString(R.string.platform_name_ios);
                } else {
                    platformName = "";
                }
                // The time is printed with the default locale and time zone as year-month-day
                // hours:minutes:seconds.
                priceText.setText(platformName + " / "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Long.valueOf(coinUsage.getCreatedAt())));
            }

            // A zero or negative amount removes the balance view from layout; a positive amount
            // shows it.
            this.balanceText.setVisibility(coinUsage.getAmount() <= 0 ? View.GONE : View.VISIBLE);
            // The view held as dateText receives the record's title, which was computed above
            // under the same changed-and-non-null condition.
            TextViewBindingAdapter.setText(this.dateText, titleTextPrimary);
        }
    }
}
