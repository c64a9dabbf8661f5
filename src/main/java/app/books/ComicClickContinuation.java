/*
 * Coroutine body that passes a comic click to the onClicked callback of a ComicViewHolder. The
 * comic it passes is the one captured at construction. invoke builds a fresh copy through create
 * and runs its body at once, so each invoke fires the callback exactly once.
 */
package app.books;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicClickContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicViewHolder holder;
    public final Comic comic;

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.throwOnFailure($result);
        // Uses the comic stored in this instance, not whatever the holder shows now, so a holder
        // rebound since then still reports the original comic.
        this.holder.getOnClicked().invoke(this.comic);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is ignored. Only holder, comic and the new completion are carried
        // over.
        kotlin.coroutines.Continuation continuation = new ComicClickContinuation(this.holder, this.comic, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be an kotlin.Unit or null, otherwise this cast throws ClassCastException.
        ComicClickContinuation continuation = (ComicClickContinuation)this.create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body synchronously. kotlin.Unit.INSTANCE is returned whatever invokeSuspend produced.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public ComicClickContinuation(ComicViewHolder holder, Comic comic, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, completion);
        this.holder = holder;
        this.comic = comic;
    }
}
