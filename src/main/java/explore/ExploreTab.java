/*
 * Lists the explore screen's pages. Each constant pairs a layout resource and a title string with
 * the preference authority sent to the view model on selection and a factory that builds its page.
 * ExploreTabAdapter uses the layout id as the item id and the creator to build the page fragment.
 */
package explore;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.explore.ExplorePreference;

import app.factory2.ObjectFactory;

import kotlin.jvm.functions.Function0;

public enum ExploreTab {
    Series(R.layout.series_fragment, R.string.explore_series, ExplorePreference.Authority.SeriesComic, ObjectFactory.SERIES),
    Ranking(R.layout.ranking_fragment, R.string.common_rankings, ExplorePreference.Authority.RankingHome, ObjectFactory.RANKING);

    private final int layoutId;
    private final int title;
    private final ExplorePreference.Authority authority;
    /**
     * Kept as Function0 so callers can invoke it without knowing ObjectFactory; the adapter casts
     * the result to Fragment.
     */
    private final Function0 creator;

    private ExploreTab(int layoutId, int title, ExplorePreference.Authority authority, ObjectFactory objectFactory) {
        this.layoutId = layoutId;
        this.title = title;
        this.authority = authority;
        this.creator = objectFactory;
    }

    public final ExplorePreference.Authority getAuthority() {
        return this.authority;
    }

    public final Function0 getCreator() {
        return this.creator;
    }

    /**
     * This value also serves as the pager item id, so each constant needs a distinct layout.
     */
    public final int getLayoutId() {
        return this.layoutId;
    }

    public final int getTitle() {
        return this.title;
    }
}
