/*
 * Row holder for a pick-banner item that keeps its binding, its adapter, a coroutine scope and a
 * listener. The banner action classes read listener from it and cast it to
 * PickBannerDialogFragment.
 */
package comic.banner;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.PickBannerBinding;

import app.di7.Intrinsics;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final PickBannerAdapter adapter;
    public final PickBannerBinding binding;
    public final CoroutineScope lifecycleScope;
    public final BannerHolderActions listener;

    public BannerViewHolder(PickBannerAdapter pickBannerAdapter, PickBannerBinding pickBannerBinding, CoroutineScope coroutineScope, BannerHolderActions bannerHolderActions) {
        // The binding is dereferenced here, so a null binding throws before the checks below; the
        // adapter argument is never checked.
        super(pickBannerBinding.getRoot());
        // Scope and listener are required, so a null fails here.
        Intrinsics.checkNotNullParameter(coroutineScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(bannerHolderActions, "listener");
        this.adapter = pickBannerAdapter;
        this.binding = pickBannerBinding;
        this.lifecycleScope = coroutineScope;
        this.listener = bannerHolderActions;
    }
}
