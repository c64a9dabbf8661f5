/*
 * Holds one comic row's binding together with what the row needs after creation: the lifecycle
 * owner, the fragment, the server environment, the authority and a ComicNavigator of its own. The
 * adapter reads server from this holder when binding a comic and passes the holder to the row's
 * click listener.
 */
package app.recentbooks;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

import app.comic4.ServerEnvironment;
import app.databinding.ComicItemBinding8;
import app.recent3.ComicNavigator;
import app.recyclerview.BindingViewHolder;

public final class ComicViewHolder extends BindingViewHolder {

    @NonNull
    public final LifecycleOwner lifecycleOwner;

    @NonNull
    public final Fragment fragment;

    @NonNull
    public final ServerEnvironment server;

    @NonNull
    public final RecentBooksPreference.Authority authority;

    @NonNull
    public final ComicNavigator imageLoader;

    /**
     * This holder registers no observers itself, so there is nothing to release when it is
     * detached.
     */
    @Override
    public final void onDetached() {
    }

    public ComicViewHolder(ComicItemBinding8 binding, @NonNull LifecycleOwner owner, @NonNull Fragment fragment, @NonNull ServerEnvironment server, @NonNull RecentBooksPreference.Authority authority) {
        super(binding);
        li.d_2.checkNotNullParameter(owner, "owner");
        li.d_2.checkNotNullParameter(fragment, "fragment");
        li.d_2.checkNotNullParameter(server, "server");
        li.d_2.checkNotNullParameter(authority, "authority");
        this.lifecycleOwner = owner;
        this.fragment = fragment;
        this.server = server;
        this.authority = authority;
        // Each holder builds its own ComicNavigator with the argument 6, so no holders share one.
        this.imageLoader = new ComicNavigator(6);
    }
}
