package episodelist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.episode.state.LikeState;
import app.episodelist.EpisodeListComicUIModel;

/**
 * The like button handler for the current comic toggles between LIKE and LIKE_NONE.
 */
public final class LikeToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public LikeToggleAction(EpisodeListComicFragment episodeListComicFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = episodeListComicFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LikeToggleAction(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LikeToggleAction likeToggleAction = (LikeToggleAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        likeToggleAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        int i = EpisodeListComicFragment.DEFAULT_INDEX;
        // No reaction is sent until the comic flow holds a value.
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) this.fragment.getEpisodeViewModel().getEpisodeState().getValue();
        if (episodeListComicUIModel != null) {
            EpisodeListComicFragment episodeListComicFragment = this.fragment;
            LikeState likeState = (LikeState) episodeListComicFragment.getComicViewModel().getAgreementsState().getValue();
            LikeState likeState2 = LikeState.LIKE;
            // Only an existing LIKE becomes LIKE_NONE. Any other state, including DISLIKE or null,
            // becomes LIKE.
            if (likeState == likeState2) {
                likeState2 = LikeState.LIKE_NONE;
            }
            EpisodeListComicFragment.handleReaction(episodeListComicFragment, likeState2, episodeListComicUIModel);
        }
        return Unit.INSTANCE;
    }
}
