/*
 * Abstract contract for the ranking detail screen. It has two commands: a detail fetch and a paged
 * list load. It also exposes a mutable keyword and read-only LiveData streams for genres, merged
 * ranking state, and the initial, refresh and loading states.
 */
package app.loader;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.ranking.RankingType;

import kotlin.jvm.functions.Function0;

public abstract class RankingDetailViewModelBase extends ViewModel {

    public abstract LiveData getLoadingState();

    public abstract LiveData getLoadingMessage();

    /**
     * random is a Function0 supplier that the implementation passes on without calling.
     */
    public abstract void fetchRankingDetail(
            String language,
            String genreName,
            String rankingType,
            Function0 random);

    /**
     * displayCount is a boxed Integer, so it may be null. In RankingDetailViewModel, listUpdate
     * picks which paging state is reset to Success.
     */
    public abstract void loadRankingPaging(
            String history,
            RankingType rankingType,
            Integer displayCount,
            boolean listUpdate);

    public abstract MutableLiveData getKeyword();

    public abstract LiveData getGenres();

    public abstract LiveData getRankingState();

    public abstract LiveData getInitialState();

    public abstract LiveData getRefreshState();

    public abstract LiveData getLoadingFlag();

    public abstract LiveData getInitialTitle();

    public abstract LiveData getInitialMessage();

    public abstract LiveData getRefreshMessage();

    public abstract LiveData getRefreshTitle();
}
