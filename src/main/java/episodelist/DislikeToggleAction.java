package episodelist;

import fn.q;
import jn.e_2;
import ln.h_2;
import qn.c_2;
import app.episode.state.LikeState;
import app.episodelist.EpisodeListComicUIModel;

/**
 * The dislike button handler for the current comic toggles between DISLIKE and DISLIKE_NONE.
 */
public final class DislikeToggleAction extends h_2 implements c_2 {
    public final EpisodeListComicFragment fragment;

    public DislikeToggleAction(EpisodeListComicFragment episodeListComicFragment, e_2 continuation2) {
        super(2, continuation2);
        this.fragment = episodeListComicFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        return new DislikeToggleAction(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DislikeToggleAction dislikeToggleAction = (DislikeToggleAction) create((q) obj, (e_2) obj2);
        q unit = q.a;
        dislikeToggleAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        int i = EpisodeListComicFragment.$r8$clinit;
        // No reaction is sent until the comic flow holds a value.
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) this.fragment.getEpisodeViewModel().getComicFlow().getValue();
        if (episodeListComicUIModel != null) {
            EpisodeListComicFragment episodeListComicFragment = this.fragment;
            LikeState likeState = (LikeState) episodeListComicFragment.getComicViewModel().getLikeState().getValue();
            LikeState likeState2 = LikeState.DISLIKE;
            // Only an existing DISLIKE becomes DISLIKE_NONE. Any other state, including LIKE or
            // null, becomes DISLIKE.
            if (likeState == likeState2) {
                likeState2 = LikeState.DISLIKE_NONE;
            }
            EpisodeListComicFragment.handleReaction(episodeListComicFragment, likeState2, episodeListComicUIModel);
        }
        return q.a;
    }
}
