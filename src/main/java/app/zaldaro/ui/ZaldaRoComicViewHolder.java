/*
 * Row holder for one comic in ZaldaRoAdapter. It stores the lifecycle owner, fragment, server and
 * authority for the adapter's onBindViewHolder. That method sets the server as the binding's view
 * model and passes this holder to the row's click listener.
 */
package app.zaldaro.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.ComicDetailBinding;
import app.recent2.ZaldaRoDestination;
import app.recyclerview.BindingViewHolder;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;
import app.di7.Intrinsics;

public final class ZaldaRoComicViewHolder extends BindingViewHolder {
    public static final int defaultState;
    public final ZaldaRoPreference.Authority authority;
    public final Fragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final ZaldaRoDestination touchHelper;
    public final ServerEnvironment server;

    static {
        defaultState = 0;
    }

    public ZaldaRoComicViewHolder(ComicDetailBinding itemBinding, LifecycleOwner lifecycleOwner, Fragment fragment, ServerEnvironment server, ZaldaRoPreference.Authority authority) {
        super(itemBinding);
        // Throws with the given label if owner, fragment, server or authority is null, before any
        // field is set.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(authority, "authority");
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        this.server = server;
        this.authority = authority;
        this.touchHelper = new ZaldaRoDestination(6);
    }

    /**
     * Unlike ZaldaRoLoadingViewHolder, this holder has no observer to remove when it is detached.
     */
    @Override
    public final void onDetached() {}
}
