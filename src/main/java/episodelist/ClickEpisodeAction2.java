/*
 * Suspend lambda that forwards a click on an episode row to the holder's onClickEpisode callback,
 * along with the row position and its EpisodeItem. create copies the captured values into a fresh
 * instance for each run. invoke runs that instance's invokeSuspend, which calls the callback once.
 */
package episodelist;

import app.episodelist.EpisodeItem;

public final class ClickEpisodeAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeItem $it;
    public final int $position;
    public final EpisodeItemHolder this$0;

    public ClickEpisodeAction2(EpisodeItemHolder episodeItemHolder, int i, EpisodeItem episodeItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = episodeItemHolder;
        this.$position = i;
        this.$it = episodeItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClickEpisodeAction2(this.this$0, this.$position, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to Unit, so passing anything else fails with a
        // ClassCastException.
        return ((ClickEpisodeAction2) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // The position is boxed to Integer because Function2 takes object arguments.
        this.this$0.onClickEpisode.invoke(new Integer(this.$position), this.$it);
        return kotlin.Unit.INSTANCE;
    }
}
