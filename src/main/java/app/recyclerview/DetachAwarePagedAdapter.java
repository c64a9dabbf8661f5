package app.recyclerview;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.NullChecks;

import org.jetbrains.annotations.NotNull;

public abstract class DetachAwarePagedAdapter extends PagedListAdapter {

    @Override
    public final void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        NullChecks.checkParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        ((BindingViewHolder) holder).onDetached();
    }

    protected DetachAwarePagedAdapter() {
        super((AsyncDifferConfig) null);
    }
}
