/*
 * Maps LikeState ordinals to switch case numbers: LIKE to 1, LIKE_NONE to 2, DISLIKE to 3 and
 * DISLIKE_NONE to 4. Each store is guarded, so a constant missing at run time leaves its slot at
 * 0, and no case matches it.
 */
package episodelist;

import app.episode.state.LikeState;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$reaction$LikeState;

    static {
        int[] is = new int[LikeState.values().length];
        try {
            is[LikeState.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LikeState.LIKE_NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LikeState.DISLIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LikeState.DISLIKE_NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$reaction$LikeState = is;
    }
}
