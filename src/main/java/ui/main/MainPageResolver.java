/*
 * Maps a deep-link uri to the main page it should open by testing matchers in a fixed order and
 * returning the first hit, or null when none match.
 */
package ui.main;

import android.net.Uri;

import com.lorvarix.library.data.core.comic.library.LibraryPreference;
import com.lorvarix.library.data.core.explore.ExplorePreference;

import app.free.ui.FreeCategory;
import lang.KotlinSupport;
import presents.PresentState;
import app.di15.QuadaRoRouter;

public final class MainPageResolver {
    public static MainPage resolvePage(Uri uri) {
        Uri uri2;
        KotlinSupport.checkNotNullParameter(uri, "uri");
        // Any uri QuadaRoRouter can normalize opens Home, ahead of every other check.
        if (QuadaRoRouter.normalizeUri(uri) != null) {
            return MainPage.Home;
        }

        // Order matters: a uri that matches several rules gets the earliest page, so moving a
        // check changes routing.
        if (ExplorePreference.Authority.SeriesComic.matches(uri)) {
            return MainPage.SeriesComic;
        }
        
        if (ExplorePreference.Authority.RankingHome.matches(uri)) {
            return MainPage.RankingHome;
        }
        FreeCategory freeCategory = FreeCategory.Free;
        // Free and Presents match only when the authority equals the category's value exactly;
        // uri2 just holds uri as a found marker.
        if (KotlinSupport.areEqual(uri.getAuthority(), freeCategory.getValue())) {
            uri2 = uri;
        } else {
            uri2 = null;
        }
        if (uri2 != null) {
            return MainPage.Free;
        }
        PresentState presentState = PresentState.Presents;
        if (KotlinSupport.areEqual(uri.getAuthority(), presentState.getValue())) {
            uri2 = uri;
        } else {
            uri2 = null;
        }
        if (uri2 != null) {
            return MainPage.Presents;
        }

        // Library tabs count as matched when matchUri returns non-null.
        if (LibraryPreference.Authority.Recents.matchUri(uri) != null) {
            return MainPage.Recents;
        }

        if (LibraryPreference.Authority.Subscriptions.matchUri(uri) != null) {
            return MainPage.Subscriptions;
        }

        if (LibraryPreference.Authority.Collections.matchUri(uri) != null) {
            return MainPage.Collections;
        }
        // Unrecognized uris yield null, so callers must handle the no-page case.
        return null;
    }
}
