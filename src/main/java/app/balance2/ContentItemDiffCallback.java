package app.balance2;

import androidx.recyclerview.widget.DiffUtil;

import app.coin.CoinExpirationSchedule;

import app.util.CommonKt;

/**
 * Diff callback for lists of coin expiration schedules.
 */
public final class ContentItemDiffCallback extends DiffUtil.ItemCallback<CoinExpirationSchedule> {

    @Override
    public boolean areContentsTheSame(CoinExpirationSchedule source, CoinExpirationSchedule target) {
        CommonKt.checkNotNullParameter(source, "source");
        CommonKt.checkNotNullParameter(target, "target");
        return CommonKt.areEqual(source.scheduleId, target.scheduleId);
    }

    @Override
    public boolean areItemsTheSame(CoinExpirationSchedule source, CoinExpirationSchedule target) {
        CommonKt.checkNotNullParameter(source, "source");
        CommonKt.checkNotNullParameter(target, "target");
        return CommonKt.areEqual(source.scheduleId, target.scheduleId);
    }
}
