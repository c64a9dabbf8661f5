package episodelist;

import fn.q;
import jn.e_2;
import ln.h_2;
import qn.c_2;
import app.episode.state.LikeState;
import app.episodelist.EpisodeListComicUIModel;

/**
 * The like button handler for the current comic toggles between LIKE and LIKE_NONE.
 */
public final class LikeToggleAction extends h_2 implements c_2 {
    public final EpisodeListComicFragment fragment;

    public LikeToggleAction(EpisodeListComicFragment episodeListComicFragment, e_2 continuation2) {
        super(2, continuation2);
        this.fragment = episodeListComicFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation2) {
        return new LikeToggleAction(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LikeToggleAction likeToggleAction = (LikeToggleAction) create((q) obj, (e_2) obj2);
        q unit = q.a;
        likeToggleAction.invokeSuspend(unit);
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
            LikeState likeState2 = LikeState.LIKE;
            // Only an existing LIKE becomes LIKE_NONE. Any other state, including DISLIKE or null,
            // becomes LIKE.
            if (likeState == likeState2) {
                likeState2 = LikeState.LIKE_NONE;
            }
            EpisodeListComicFragment.handleReaction(episodeListComicFragment, likeState2, episodeListComicUIModel);
        }
        return q.a;
    }
}
