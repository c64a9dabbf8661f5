/*
 * Tells DiffUtil how to compare coin expiration schedule rows. Two rows are the same item when
 * their ids are equal, and they have the same contents when the whole models are equal.
 */
package app.balance2;

import androidx.recyclerview.widget.DiffUtil;

import app.coin.CoinExpirationSchedulesSettingsUiModel;

import app.util.CommonKt;

public final class ContentItemDiffCallback extends DiffUtil.ItemCallback<CoinExpirationSchedulesSettingsUiModel> {

    @Override
    public boolean areContentsTheSame(CoinExpirationSchedulesSettingsUiModel source, CoinExpirationSchedulesSettingsUiModel target) {
        CommonKt.checkNotNullParameter(source, "source");
        CommonKt.checkNotNullParameter(target, "target");
        return CommonKt.areEqual(source, target);
    }

    @Override
    public boolean areItemsTheSame(CoinExpirationSchedulesSettingsUiModel source, CoinExpirationSchedulesSettingsUiModel target) {
        CommonKt.checkNotNullParameter(source, "source");
        CommonKt.checkNotNullParameter(target, "target");
        // Identity rests only on id, so a row whose other fields change is reported as a change to
        // the same item, not as a removal plus an insertion.
        return CommonKt.areEqual(source.id, target.id);
    }
}
