/*
 * Suspend lambda that shows the wait-for-free timer dialog when the current episode state has
 * wait-for-free enabled. It builds the dialog from the state's opening timer, its end time and its
 * first and last episode names. The dialog is added to the fragment's child fragment manager under
 * the tag FreeInfoDialog, and a menu click is then logged. Nothing happens for a null state or for
 * a comic without wait-for-free.
 */
package episodelist;

import androidx.fragment.app.FragmentTransaction;

import analytics.AnalyticsEvents;
import app.comic.ComicHelper;
import app.episodelist.EpisodeListComicUIModel;
import app.listitem.ButtonTextItem2;
import app.purchase2.WaitForFreeInfoDialog;
import app.screen.EpisodeListInfoScreen;
import app.tracking.events.TagClickKind;

public final class ShowFreeInfoAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public ShowFreeInfoAction(EpisodeListComicFragment comicDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = comicDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowFreeInfoAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowFreeInfoAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListComicFragment comicDetailFragment = this.fragment;
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) comicDetailFragment.getEpisodeViewModel().getEpisodeState().getValue();
        if (episodeListComicUIModel != null && episodeListComicUIModel.isWaitForFree()) {
            try {
                FragmentTransaction beginTransaction = comicDetailFragment.getChildFragmentManager().beginTransaction();
                // commitAllowingStateLoss does not throw after state is saved, as a plain commit
                // would; the add is queued rather than run at once.
                beginTransaction.add(ComicHelper.newTimerDialog(episodeListComicUIModel.getWaitForFreeOpenTimer(), episodeListComicUIModel.getWaitForFreeEndedAt(), episodeListComicUIModel.getWaitForFreeStartEpisodeName(), episodeListComicUIModel.getWaitForFreeEndEpisodeName()), "FreeInfoDialog").commitAllowingStateLoss();
                comicDetailFragment.getContext();
                comicDetailFragment.actionDelegate.getClass();
                // Logged only after the transaction is queued, so a failure while building the
                // dialog also skips the event.
                AnalyticsEvents.trackMenuEvent(EpisodeListInfoScreen.Default, TagClickKind.Click, new ButtonTextItem2("매매무안내"));
            } catch (Throwable th) {
                // failures while showing the dialog are ignored
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
