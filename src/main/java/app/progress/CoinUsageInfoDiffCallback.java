/*
 * Decides for DiffUtil whether two CoinUsageInfo rows of the paged list are the same item and
 * whether they have the same contents. Both checks cast the arguments, reject nulls and compare
 * hash codes.
 */
package app.progress;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;

import com.lorvarix.library.data.core.coin.usage.CoinUsageInfo;

public final class CoinUsageInfoDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object source, Object target){
        source = (CoinUsageInfo) source;
        target = (CoinUsageInfo) target;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return source.hashCode() == target.hashCode();
    }

    @Override
    public final boolean areItemsTheSame(Object source, Object target){
        source = (CoinUsageInfo) source;
        target = (CoinUsageInfo) target;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        // Identity uses the same hash comparison as contents, so an item whose hash changes is
        // treated as a removal plus an insertion rather than an update.
        return source.hashCode() == target.hashCode();
    }
}
