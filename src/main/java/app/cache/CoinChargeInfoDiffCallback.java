/*
 * Tells DiffUtil whether two CoinChargeInfo rows match, using hash codes for both checks. Because
 * identity and contents share one test, a record whose hash changes is reported as removed with a
 * new one inserted, not as updated in place, and equal hashes mean no change is signalled.
 */
package app.cache;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.coin.charge.CoinChargeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CoinChargeInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CoinChargeInfo coinChargeInfo = (CoinChargeInfo) oldItem;
        CoinChargeInfo coinChargeInfo2 = (CoinChargeInfo) newItem;
        Intrinsics.checkNotNullParameter(coinChargeInfo, "source");
        Intrinsics.checkNotNullParameter(coinChargeInfo2, "target");
        return coinChargeInfo.hashCode() == coinChargeInfo2.hashCode();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CoinChargeInfo coinChargeInfo = (CoinChargeInfo) oldItem;
        CoinChargeInfo coinChargeInfo2 = (CoinChargeInfo) newItem;
        Intrinsics.checkNotNullParameter(coinChargeInfo, "source");
        Intrinsics.checkNotNullParameter(coinChargeInfo2, "target");
        return coinChargeInfo.hashCode() == coinChargeInfo2.hashCode();
    }
}
