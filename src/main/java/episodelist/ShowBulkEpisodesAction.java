/*
 * Suspend lambda for the bulk purchase entry on the episode list. It reads the current episode
 * state from the view model. When a state is present, it logs a bulk purchase for the comic title
 * from "episode_list". It then asks the view model to refresh the comic, passing the Bulk sort
 * type's value string.
 */
package episodelist;

import analytics.AnalyticsEvents;
import app.episodelist.EpisodeListComicUIModel;

public final class ShowBulkEpisodesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public ShowBulkEpisodesAction(EpisodeListComicFragment comicDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = comicDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowBulkEpisodesAction(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowBulkEpisodesAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListComicFragment comicDetailFragment = this.fragment;
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) comicDetailFragment.getEpisodeViewModel().getEpisodeState().getValue();
        // A null state value makes the action a no-op, and no event is logged.
        if (episodeListComicUIModel != null) {
            String title = episodeListComicUIModel.getTitle();
            li.d_2.checkNotNullParameter(title, "comic");
            comicDetailFragment.actionDelegate.getClass();
            AnalyticsEvents.trackBulkPurchase(title, "episode_list");
            // The refresh comes after the analytics call, so the event is already logged even if
            // refreshComic throws.
            comicDetailFragment.getEpisodeViewModel().refreshComic(EpisodeSortType.Bulk.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
