/*
 * View holder for one comic row that keeps what ExploreDetailAdapter needs at bind time: its
 * lifecycle owner, fragment, parent presenter and server environment, each null-checked in the
 * constructor. onDetached does nothing, unlike in LoadingViewHolder, because this holder registers
 * no observer.
 */
package explore.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ComicInfoBinding;
import app.explore.ExploreDetailViewModel;
import app.flow.ExploreFilterHelper;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;

public final class ExploreItemViewHolder extends BindingViewHolder {
    public final ExploreFilterHelper clickHandler;
    public final Fragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final ExploreDetailViewModel parentPresenter;
    public final ServerEnvironment server;
    /**
     * Set to 0, the same value LoadingViewHolder declares.
     */
    public static final int viewType = 0;

    @Override // app.recyclerview.BindingViewHolder
    public final void onDetached() {
    }

    public ExploreItemViewHolder(ComicInfoBinding binding, LifecycleOwner lifecycleOwner, Fragment fragment, ExploreDetailViewModel parentPresenter, ServerEnvironment server) {
        super(binding);
        li.d_2.checkNotNullParameter(lifecycleOwner, "owner");
        li.d_2.checkNotNullParameter(fragment, "fragment");
        li.d_2.checkNotNullParameter(parentPresenter, "parentPresenter");
        li.d_2.checkNotNullParameter(server, "server");
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        this.parentPresenter = parentPresenter;
        this.server = server;
        // Each holder builds its own ExploreFilterHelper, passing 21.
        this.clickHandler = new ExploreFilterHelper(21);
    }
}
