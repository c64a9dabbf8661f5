package episodelist;

import analytics.AnalyticsEvents;
import app.episodelist.EpisodeListComicUIModel;

/**
 * Logs a bulk purchase for the loaded comic's title, then passes the Bulk action to the episode
 * view model. It does nothing before the comic loads.
 */
public final class ShowBulkEpisodesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public ShowBulkEpisodesAction(EpisodeListComicFragment comicDetailFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.fragment = comicDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ShowBulkEpisodesAction(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBulkEpisodesAction) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        int defaultIndex = EpisodeListComicFragment.DEFAULT_INDEX;
        EpisodeListComicFragment comicDetailFragment = this.fragment;
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) comicDetailFragment.getEpisodeViewModel().getEpisodeState().getValue();
        if (episodeListComicUIModel != null) {
            String str = episodeListComicUIModel.getTitle();
            li.d_2.z(str, "comic");
            comicDetailFragment.actionDelegate.getClass();
            // The event is logged before onAction, so it is recorded even if the action later
            // fails.
            AnalyticsEvents.trackBulkPurchase(str, "episode_list");
            comicDetailFragment.getEpisodeViewModel().refreshComic(EpisodeSortType.Bulk.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
