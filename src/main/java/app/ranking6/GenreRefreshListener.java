package app.ranking6;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.LocalePreferences;
import app.di7.Intrinsics;
import app.ranking2.GenreViewModelBase;
import com.lorvarix.library.core.LorvarixLocaleType;
import presents.PresentNavigator;

/**
 * Reloads the fragment's genre list on pull-to-refresh.
 */
public final class GenreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final  RankingComicsFragment owner;
    public final  String genreId;

    public GenreRefreshListener(RankingComicsFragment rankingComicsFragment, String str) {
        this.owner = rankingComicsFragment;
        this.genreId = str;
    }

    @Override
    public final void onRefresh() {
        RankingComicsFragment rankingComicsFragment = this.owner;
        Intrinsics.checkNotNullParameter(rankingComicsFragment, "this$0");
        String str = this.genreId;
        Intrinsics.checkNotNullParameter(str, "$genreId");
        GenreViewModelBase presenterViewModel = rankingComicsFragment.getPresenterViewModel();
        LocalePreferences localePreferences = rankingComicsFragment.locale;
        // locale is set later in the fragment's lifecycle, so an unset value raises an
        // uninitialized-property exception rather than loading.
        if (localePreferences != null) {
            boolean z = false;
            // The second load argument is true for every locale except JAPAN.
            if (localePreferences.getLocaleType() != LorvarixLocaleType.JAPAN) {
                z = true;
            }
            presenterViewModel.load(str, z, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locale");
        // Not reached, because the call above always throws.
        throw null;
    }
}
