package presents;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvarix.library.data.core.presents.Present;

import app.di7.Intrinsics;

/**
 * Two presents count as the same item whenever their ids are equal, and as having the same
 * contents only when the whole presents are equal.
 */
public final class PresentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Present source = (Present)oldItem;
        Present target = (Present)newItem;
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source, target);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Present source = (Present)oldItem;
        Present target = (Present)newItem;
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source.getId(), target.getId());
    }
}
