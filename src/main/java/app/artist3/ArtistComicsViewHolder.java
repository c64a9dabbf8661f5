/*
 * Row holder for one comic in an artist's comics list, keeping what the row's click actions need.
 * The constructor null-checks its arguments and resolves the two buttons and the action view once,
 * so every bind reuses them. OpenEpisodeListAction, OpenEpisodeListAltAction and OpenViewerAction
 * read this holder's fragment, artistId and adapter fields. They use these to log the selection
 * with an "artist.<artistId>" referer and to start the next screen from the fragment.
 */
package app.artist3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.ComicActionBinding;
import app.recyclerview.BindingViewHolder;

import auth.ArtistNavigator;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistComicsViewHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public final Fragment fragment;
    public final ServerEnvironment server;
    /**
     * The click actions build the analytics referer from this value: an artistId of "42" gives the
     * referer "artist.42".
     */
    public final String artistId;
    /**
     * Handed to the click actions, which only null-check it before calling AnalyticsEvents
     * directly.
     */
    public final ArtistNavigator adapter;
    public final MaterialButton firstEpisodeButton;
    public final MaterialButton episodeListButton;
    public final View actionView;

    public ArtistComicsViewHolder(ComicActionBinding comicActionBinding, LifecycleOwner owner, Fragment fragment, ServerEnvironment server, String artistId) {
        super(comicActionBinding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        this.owner = owner;
        this.fragment = fragment;
        this.server = server;
        this.artistId = artistId;
        this.adapter = new ArtistNavigator(15);
        // The first-episode button comes from the binding's secondaryButton and the episode-list
        // button from its primaryButton. Keep this mapping in step with the layout if either
        // changes.
        MaterialButton artistComicsItemFirstEpisodeButton = comicActionBinding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(artistComicsItemFirstEpisodeButton, "binding.artistComicsItemFirstEpisodeButton");
        this.firstEpisodeButton = artistComicsItemFirstEpisodeButton;
        MaterialButton artistComicsItemEpisodeListButton = comicActionBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(artistComicsItemEpisodeListButton, "binding.artistComicsItemEpisodeListButton");
        this.episodeListButton = artistComicsItemEpisodeListButton;
        View artistComicsItemAction = comicActionBinding.divider;
        Intrinsics.checkNotNullExpressionValue(artistComicsItemAction, "binding.artistComicsItemAction");
        this.actionView = artistComicsItemAction;
    }

    /**
     * Left empty: unlike ArtistComicsPresenterHolder, this holder removes no observer when its row
     * is detached.
     */
    @Override
    public final void onDetached() {
    }
}
