/*
 * Suspend lambda that forwards a click on a comic row to the holder's onClickComic callback, along
 * with the row position and its model. create copies the captured holder, position and model into
 * a new instance for each run. invoke chains create with invokeSuspend, which calls the callback
 * once and returns Unit.
 */
package episodelist;

import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel;

public final class ClickEpisodeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListDetailUIModel $it;
    public final int $position;
    public final ComicItemHolder this$0;

    public ClickEpisodeAction(ComicItemHolder comicItemHolder, int i, EpisodeListDetailUIModel comicItemEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = comicItemHolder;
        this.$position = i;
        this.$it = comicItemEvent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClickEpisodeAction(this.this$0, this.$position, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to Unit, so passing anything else fails with a
        // ClassCastException before the callback runs.
        return ((ClickEpisodeAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // The position is boxed to Integer because Function2 takes object arguments.
        this.this$0.onClickComic.invoke(new Integer(this.$position), this.$it);
        return kotlin.Unit.INSTANCE;
    }
}
