package explore.detail;

import androidx.recyclerview.widget.DiffUtil;

import app.support.AppUtils;
import com.lorvarix.library.data.core.comic.Comic;

public final class ComicDiffCallback extends DiffUtil.ItemCallback<Comic> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Comic oldItem, Comic newItem) {
        // Identity is decided by ids alone: items match exactly when AppUtils.checkedId for the
        // pair equals the new item's id. Contents compare the whole comics.
        if (li.d_2.areEqual(AppUtils.checkedId(oldItem, "source", newItem, "target"), newItem.getId())) {
            return true;
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Comic oldItem, Comic newItem) {
        if (li.d_2.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }
}
