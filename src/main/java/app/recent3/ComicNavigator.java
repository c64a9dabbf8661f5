/*
 * Holds a navigation type code and uses it to choose which screen an alias opens and which intent
 * key carries the alias. Type 10 goes to the collection list with the AliasOrderType key, and any
 * other type goes to the episode list with AliasArgKey. Static helpers read the episode list UI
 * model from a fragment's arguments, convert a remote comic into the core Comic model, and search
 * a fragment tree for the bookmark fragment.
 */
package app.recent3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsEvents;
import app.bookmark.sync.BookmarkFragment;
import app.callanor.AliasOrderType;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import episodelist.AliasArgKey;
import episodelist.EpisodeListArgKey;
import episodelist.EpisodeListDetailFragment;
import app.di7.Intrinsics;

import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel;
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.ComicArtistKtKt;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Artist;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Display;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComicNavigator {
    /**
     * getAlias and createIntent treat the value 10 differently from every other value.
     */
    public int type;

    public ComicNavigator(int comic) {
        this.type = comic;
    }

    // Known types are kept as they are, any other becomes 0.
    private static int normalizeType(int bookStates) {
        // Example: 12 lies in 9..14 and stays 12, and 27 lies in 25..29 and stays 27, while 3 or
        // 30 become 0.
        return (bookStates == 1 || bookStates == 2 || bookStates == 20 || (9 <= bookStates && bookStates <= 14) || (25 <= bookStates && bookStates <= 29)) ? bookStates : 0;
    }

    /**
     * Reads the parcelable stored under EpisodeListArgKey.ComicDetail. Missing arguments and a
     * missing value both end in IllegalArgumentException, so a returned model is never null.
     */
    public static final EpisodeListDetailComicUIModel getUiModel(Fragment fragment) {
        int i = EpisodeListDetailFragment.INITIAL_INDEX;
        Bundle arguments = fragment.getArguments();
        EpisodeListDetailComicUIModel episodelistdetailcomicuimodel = arguments != null ? (EpisodeListDetailComicUIModel) arguments.getParcelable(EpisodeListArgKey.ComicDetail.getValue()) : null;
        if (episodelistdetailcomicuimodel != null) {
            return episodelistdetailcomicuimodel;
        }
        throw new IllegalArgumentException("uiModel is null");
    }

    /**
     * Maps a remote comic to the core Comic. It uses the id as a decimal string, the alias
     * unchanged and the display title. It builds three name lists: all artists, those whose role
     * is not a publisher or label, and those whose role is. It then adds the first genre, the
     * badge and the update time, and passes null for every remaining constructor argument.
     */
    public static Comic toComic(com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic comic) {
        String valueOf = String.valueOf(comic.getId());
        String alias = comic.getAlias();
        Display display = comic.getDisplay();
        String genre = null;
        String title = display != null ? display.getTitle() : null;
        // A missing display and a null title both become "(not set)".
        if (title == null) {
            title = "(not set)";
        }
        List<Artist> artists = comic.getArtists();
        // Presized to the artist count. Kotlin's collectionSizeOrDefault falls back to 10 only
        // when the size is unknown.
        ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(artists, 10));
        for (Artist name : artists) {
            arrayList.add(name.getName());
        }
        List artists2 = comic.getArtists();
        ArrayList arrayList2 = new ArrayList();
        for (Object next : artists2) {
            if (ComicArtistKtKt.isNotPublisherOrLabel(((Artist) next).getRole())) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList3.add(((Artist) it.next()).getName());
        }
        List artists3 = comic.getArtists();
        ArrayList arrayList4 = new ArrayList();
        for (Object next2 : artists3) {
            if (ComicArtistKtKt.isPublisherOrLabel(((Artist) next2).getRole())) {
                arrayList4.add(next2);
            }
        }
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        Iterator it2 = arrayList4.iterator();
        while (it2.hasNext()) {
            arrayList5.add(((Artist) it2.next()).getName());
        }
        String firstGenre = (String) CollectionUtils.firstOrNull(comic.getGenres());
        if (firstGenre != null) {
            genre = firstGenre;
        }
        // A null first genre becomes "(not set)", the same fallback the title uses.
        if (genre == null) {
            genre = "(not set)";
        }
        return new Comic(valueOf, alias, title, arrayList, arrayList3, arrayList5, genre, comic.getBadge(), comic.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
    }

    // Searches the fragment tree depth-first for the bookmark fragment.
    public static BookmarkFragment findBookmarkFragment(FragmentManager manager) {
        if (manager != null) {
            List<Fragment> fragments = manager.getFragments();
            if (fragments != null) {
                Iterator iterator = fragments.iterator();
                BookmarkFragment found;
                // Each fragment is checked before its children, and the first match in that order
                // is returned. The method returns null once every fragment at this level and below
                // has been searched.
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }
                    Fragment fragment = (Fragment) iterator.next();
                    if (fragment instanceof BookmarkFragment) {
                        Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
                        return (BookmarkFragment) fragment;
                    }
                    // A null result from the child search moves the loop on to the next sibling.
                    found = findBookmarkFragment(fragment.getChildFragmentManager());
                } while (found == null);
                return found;
            }
        }
        return null;
    }

    /**
     * Type 10 reads the key that createIntent writes for type 10, so an intent built here
     * round-trips its alias.
     */
    public final String getAlias(Intent intent) {
        if (this.type != 10) {
            return CommonUtils.getIntentValue(intent, AliasArgKey.Alias);
        }
        return CommonUtils.getIntentValue(intent, AliasOrderType.Alias);
    }

    public final void logEvent(String comic, String from) {
        if (this.type != 6) {
            AnalyticsEvents.trackContentSelect(comic, from);
        } else {
            AnalyticsEvents.trackContentSelect(comic, from);
        }
    }

    /**
     * The first argument goes through normalizeType before being stored, so an unknown code
     * becomes 0.
     */
    public ComicNavigator(int i, int bookState) {
        this(normalizeType(i));
    }

    /**
     * Type 10 opens CollectionListActivity with the alias under AliasOrderType.Alias. Every other
     * type, including 0, opens EpisodeListActivity with the alias under AliasArgKey.Alias.
     */
    public final Intent createIntent(Context context, String alias) {
        switch (this.type) {
            case 10:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alias, "alias");
                Intent collectionIntent = new Intent(context, CollectionListActivity.class);
                CommonUtils.putQueryExtra(collectionIntent, AliasOrderType.Alias, alias);
                return collectionIntent;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(alias, "alias");
                Intent intent = new Intent(context, EpisodeListActivity.class);
                CommonUtils.putQueryExtra(intent, AliasArgKey.Alias, alias);
                return intent;
        }
    }

    public final void logComicEpisodeList(String comic) {
        switch (this.type) {
            case 21:
                Intrinsics.checkNotNullParameter(comic, "comic");
                AnalyticsEvents.trackEpisodeSelect(comic, "collection_episode_list");
                return;
            default:
                Intrinsics.checkNotNullParameter(comic, "comic");
                AnalyticsEvents.trackEpisodeSelect(comic, "collection_episode_list");
                return;
        }
    }
}
