package app.ranking.detail2;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;
import app.tagdetail.TagDetailItemUiModel;

public final class ComicDiffCallback extends DiffUtil.ItemCallback {

    /**
     * Contents compare the whole item, unlike identity which compares only tagId. An item whose
     * other fields change but keeps its tagId is therefore rebound.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        TagDetailItemUiModel source = (TagDetailItemUiModel) oldItem;
        TagDetailItemUiModel target = (TagDetailItemUiModel) newItem;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source, target);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        TagDetailItemUiModel source = (TagDetailItemUiModel) oldItem;
        TagDetailItemUiModel target = (TagDetailItemUiModel) newItem;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        return Intrinsics.areEqual(source.id, target.id);
    }
}
