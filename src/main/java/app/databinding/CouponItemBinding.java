/*
 * Binds one coin expiration schedule row from a CoinExpirationSchedulesSettingsUiModel: an amount
 * text, a restriction label and an expiry date. setViewModel sets bit 1 and invalidateAll sets bit
 * 2. On either bit, executeBindings formats the amount string, then picks the label's text, color
 * and underline from the restriction type, then writes the expiry as a formatted timestamp or the
 * common "none" string. The view model must be non-null by the time such a pass runs, because the
 * label step rejects a null model.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.coin.CoinExpirationSchedulesSettingsUiModel;
import app.coin.CoinExpiryType;
import app.coin.CoinRestrictionType;
import app.coinview.CouponTypeMapping;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CouponItemBinding extends CounterBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two guidelines are located by ID into slots 4 and 5. They only shape the layout and
        // receive no data.
        sViewsWithIds.put(R.id.guideline_amount_and_date, 4);
        sViewsWithIds.put(R.id.guideline_date_and_content, 5);
    }

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        final Guideline guideline = (Guideline) bindings[4];
        final Guideline guideline2 = (Guideline) bindings[5];
        this.mDirtyFlags = -1L;
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.unitText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((CoinExpirationSchedulesSettingsUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CoinExpirationSchedulesSettingsUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        Context context;
        long dirtyFlags;
        String amountLabel;
        int amount;
        int orgAmount;
        CoinRestrictionType restrictionType;
        CoinExpiryType expiredType;
        long expiredAt;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        amountLabel = null;
        amount = 0;
        orgAmount = 0;
        CoinExpirationSchedulesSettingsUiModel viewModel = this.viewModel;

        if ((dirtyFlags & 3) != 0) {
            // With a null view model both amounts stay 0, so the string is still formatted, with 0
            // and 0.
            if (viewModel != null) {
                amount = viewModel.amount;
                orgAmount = viewModel.orgAmount;
            }
            Object[] args = new Object[2];
            args[0] = ViewDataBinding.safeUnbox(amount);
            args[1] = ViewDataBinding.safeUnbox(orgAmount);
            // The amount fills the first format argument and the original amount the second. For
            // amount 30 and orgAmount 50, the string receives 30 and then 50.
            amountLabel = this.countText.getResources().getString(R.string.settings_coin_expiration_schedules_item_remaining_amount_format, args);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setLinkText(this.countText, amountLabel);
            MaterialTextView view = this.labelText;
            Intrinsics.checkNotNullParameter(view, "view");
            // checkNotNullParameter throws if the view model is null. A pass that runs before a
            // non-null model is set therefore fails here, after the amount text has already been
            // written.
            Intrinsics.checkNotNullParameter(viewModel, "model");

            context = view.getContext();
            if (context != null) {
                restrictionType = viewModel.restrictionType;
                String text = "";
                // Maps the restriction type to its text through the enum switch table.
                int restriction = restrictionType == null ? -1 : CouponTypeMapping.$SwitchMap$app$coin$CoinRestrictionType[restrictionType.ordinal()];
                // A null type gives -1, and any value other than 1 or 2 leaves the label as an
                // empty string.
                if (restriction != 1) {
                    if (restriction == 2) {
                        text = context.getString(R.string.common_membership);
                    }
                } else {
                    text = context.getString(R.string.settings_coin_expiration_schedules_restriction_content);
                }
                view.setText(text);

                int paintFlags;
                // Only CERTAIN_CONTENT gets the blue, underlined style. Every other type, null
                // included, gets grey text without underline.
                int useCase = restrictionType == CoinRestrictionType.CERTAIN_CONTENT ? 1 : 0;

                // Adding the flag with OR keeps any other paint flags the view already has.
                if (useCase == 1) {
                    view.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
                    paintFlags = view.getPaintFlags() | 8;
                } else if (useCase == 0) {
                    view.setTextColor(ContextCompat.getColor(context, R.color.text_grey_300));
                    // Clears only the underline flag, so a reused view also loses an earlier underline.
                    paintFlags = view.getPaintFlags() & ~8;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                view.setPaintFlags(paintFlags);
            }
            view = this.unitText;
            Intrinsics.checkNotNullParameter(view, "view");
            Context context2 = view.getContext();
            String date;
            if (context2 == null) {
                // Returning here also skips the expiry text, so the view keeps whatever date it
                // showed before.
                return;
            }

            expiredType = viewModel.expiredType;
            expiredAt = viewModel.expiredAt;
            // Either NO_EXPIRY or an expiredAt of -1 means there is no date, and both show the
            // shared "none" string.
            int noExpiry = expiredType == CoinExpiryType.NO_EXPIRY || expiredAt == -1 ? 1 : 0;
            if (noExpiry == 1) {
                date = context2.getString(R.string.common_none);
            } else if (noExpiry == 0) {
                // expiredAt is read as milliseconds since the epoch and shown in the device's
                // default locale and time zone. For example, 0 prints as 1970-01-01 00:00:00 on a
                // device set to UTC. A new formatter is built for each pass, so no formatter state
                // is shared between calls.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                date = simpleDateFormat.format(new Date(expiredAt));

                if (date == null) date = "YYYY-MM-DD";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            view.setText(date);
        }
    }
}
