/*
 * Holder built on a PageStatusBinding's root. It keeps the lifecycle owner and a QuadaRoRouter
 * created with 8, whose trackValue OpenEpisodeListAction calls before opening an episode list.
 */
package app.free.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PageStatusBinding;
import app.di15.QuadaRoRouter;

public final class FreeSectionViewHolder extends RecyclerView.ViewHolder {
    public final PageStatusBinding binding;
    public final LifecycleOwner owner;
    public final QuadaRoRouter viewPool;

    public FreeSectionViewHolder(PageStatusBinding binding, LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
        this.viewPool = new QuadaRoRouter(8);
    }
}
