/*
 * Swipe-to-refresh handler that reloads the ranking owner's view model for the genre id captured
 * at creation.
 */
package app.ranking6;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.ranking2.GenreViewModelBase;
import com.lorvarix.library.core.LorvarixLocaleType;
import presents.PresentNavigator;

/**
 * The owning fragment's locale must be set before any refresh, because onRefresh reads it
 * directly.
 */
public final class GenreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final  RankingComicsFragment owner;
    public final  String genreId;

    public GenreRefreshListener(RankingComicsFragment rankingComicsFragment, String genreId) {
        this.owner = rankingComicsFragment;
        this.genreId = genreId;
    }

    @Override
    public final void onRefresh() {
        RankingComicsFragment rankingComicsFragment = this.owner;
        Intrinsics.checkNotNullParameter(rankingComicsFragment, "this$0");
        String genreId = this.genreId;
        Intrinsics.checkNotNullParameter(genreId, "$genreId");
        GenreViewModelBase presenterViewModel = rankingComicsFragment.getPresenterViewModel();
        LocalePreferences localePreferences = rankingComicsFragment.locale;
        // A locale that was never set reaches the throw below, and nothing is loaded.
        if (localePreferences != null) {
            boolean fetchGenres = false;
            // Only the JAPAN locale passes false; every other locale asks load to fetch genres,
            // and the call always passes true as its third argument.
            if (localePreferences.getLocaleType() != LorvarixLocaleType.JAPAN) {
                fetchGenres = true;
            }
            presenterViewModel.load(genreId, fetchGenres, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locale");
        throw null;
    }
}
