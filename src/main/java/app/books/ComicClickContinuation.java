package app.books;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicClickContinuation extends ln.h_2 implements qn.c_2 {
    public final ComicViewHolder holder;
    public final Comic comic;

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.m0($result);
        // Passes the captured comic to the holder's onClicked. The value argument plays no part.
        this.holder.onClicked.invoke(this.comic);
        return fn.q.a;
    }

    @Override
    public final jn.e_2 create(Object value, jn.e_2 completion) {
        // Each run gets a fresh instance carrying the same holder and comic.
        jn.e_2 continuation = new ComicClickContinuation(this.holder, this.comic, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be an fn.q or null, otherwise this cast throws ClassCastException.
        ComicClickContinuation continuation = (ComicClickContinuation)this.create((fn.q) value, (jn.e_2) completion);
        fn.q unit = fn.q.a;
        // Runs the body synchronously. fn.q.a is returned whatever invokeSuspend produced.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public ComicClickContinuation(ComicViewHolder holder, Comic comic, jn.e_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.comic = comic;
    }
}
