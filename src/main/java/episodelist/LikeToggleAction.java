/*
 * Toggles the reader's like on the comic shown by an EpisodeListComicFragment. It reads the loaded
 * episode model and the current agreement state from the fragment's view models. It then passes
 * either a like or a cleared like to the fragment's handleReaction. Every run is a new instance
 * from create that holds only the fragment.
 */
package episodelist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.episode.state.LikeState;
import app.episodelist.EpisodeListComicUIModel;

public final class LikeToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public LikeToggleAction(EpisodeListComicFragment episodeListComicFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = episodeListComicFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LikeToggleAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create makes a fresh instance for this call, which runs at once. The caller always gets
        // Unit back.
        LikeToggleAction likeToggleAction = (LikeToggleAction) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        likeToggleAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) this.fragment.getEpisodeViewModel().getEpisodeState().getValue();
        // Until an episode model is loaded, a press does nothing.
        if (episodeListComicUIModel != null) {
            EpisodeListComicFragment episodeListComicFragment = this.fragment;
            LikeState likeState = (LikeState) episodeListComicFragment.getComicViewModel().getAgreementsState().getValue();
            LikeState newState = LikeState.LIKE;
            // Same state means undo: a current LIKE becomes LIKE_NONE, while DISLIKE or anything
            // else becomes LIKE.
            if (likeState == newState) {
                newState = LikeState.LIKE_NONE;
            }
            EpisodeListComicFragment.handleReaction(episodeListComicFragment, newState, episodeListComicUIModel);
        }
        return Unit.INSTANCE;
    }
}
