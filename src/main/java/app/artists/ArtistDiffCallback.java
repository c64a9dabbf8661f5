/*
 * Tells RecyclerView's DiffUtil how to compare Artist list items. Two rows are the same item when
 * their ids are equal, and their contents are unchanged when the Artist objects themselves are
 * equal.
 */
package app.artists;

import androidx.recyclerview.widget.DiffUtil;

import app.di7.Intrinsics;

import com.lorvarix.library.data.core.artist.Artist;

public final class ArtistDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Artist artist = (Artist) oldItem;
        Artist artist2 = (Artist) newItem;
        Intrinsics.checkNotNullParameter(artist, "source");
        Intrinsics.checkNotNullParameter(artist2, "target");
        // The whole object is compared here while areItemsTheSame compares only ids, so an artist
        // whose id stays but whose fields change is reported as changed rather than as removed and
        // added.
        return Intrinsics.areEqual(artist, artist2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Artist artist = (Artist) oldItem;
        Artist artist2 = (Artist) newItem;
        Intrinsics.checkNotNullParameter(artist, "source");
        Intrinsics.checkNotNullParameter(artist2, "target");
        return Intrinsics.areEqual(artist.getId(), artist2.getId());
    }
}
