/*
 * Handles a notification toggle on the comic episode list. It goes on only when an episode model
 * is loaded and the comic view model reports that model's id as preferred. It then picks a notify
 * or cancel action from the current preference state and marks the hosting activity's result as
 * RESULT_OK, so the screen that started the activity can see a change. The fragment reference is
 * the only state it keeps.
 */
package episodelist;

import android.app.Activity;

import app.comic.ComicHelper;
import app.tracking.events.NotifyAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.listitem.ComicItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.screen.EpisodeListInfoPanel;
import analytics2.ItemListReferer;
import app.episodelist.EpisodeListComicUIModel;

public final class NotificationToggleResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListComicFragment owner;

    public NotificationToggleResult(EpisodeListComicFragment episodeListComicFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = episodeListComicFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationToggleResult(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance is made per call and run at once with Unit. The call returns Unit
        // regardless of the outcome.
        NotificationToggleResult notificationToggleResult = (NotificationToggleResult) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notificationToggleResult.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) this.owner.getEpisodeViewModel().getEpisodeState().getValue();
        // A missing episode model ends the action with no result set.
        if (episodeListComicUIModel != null) {
            EpisodeListComicFragment episodeListComicFragment = this.owner;
            // Comics not reported as preferred are skipped entirely, so the activity result stays
            // as it was.
            if (episodeListComicFragment.getComicViewModel().isPreferred(episodeListComicUIModel.getId())) {
                episodeListComicFragment.getContext();
                boolean areEqual = li.d_2.areEqual(episodeListComicFragment.getComicViewModel().getPreferenceState().getValue(), Boolean.FALSE);
                ComicHelper noticeMapper = episodeListComicFragment.noticeMapper;
                EpisodeListInfoPanel episodeListInfoPanel = EpisodeListInfoPanel.Default;
                // The action follows areEqual: true selects Notify, false selects NotifyCancel.
                NotifyAction notifyAction = areEqual ? NotifyAction.Notify : NotifyAction.NotifyCancel;
                new ComicItem(episodeListComicUIModel.getTitle());
                noticeMapper.fromComicState(episodeListComicUIModel);
                ItemListReferer.of(episodeListInfoPanel, 0, 0);
                notifyAction.ordinal();
                Activity activity = episodeListComicFragment.getActivity();
                // getActivity is null once the fragment is detached, so the result is only set
                // while it is attached.
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
