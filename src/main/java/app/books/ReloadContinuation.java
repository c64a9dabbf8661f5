package app.books;

public final class ReloadContinuation extends ln.h_2 implements qn.c_2 {
    public final BooksFragment host;

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.m0($result);
        // Triggers a refresh on the host fragment's view model each time it runs.
        this.host.getViewModel().refresh();
        return fn.q.a;
    }

    @Override
    public final jn.e_2 create(Object value, jn.e_2 completion) {
        jn.e_2 continuation = new ReloadContinuation(this.host, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be an fn.q or null, otherwise this cast throws ClassCastException.
        ReloadContinuation continuation = (ReloadContinuation)this.create((fn.q) value, (jn.e_2) completion);
        fn.q unit = fn.q.a;
        // Runs the body synchronously on a fresh copy and returns fn.q.a.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public ReloadContinuation(BooksFragment host, jn.e_2 completion) {
        super(2, completion);
        this.host = host;
    }
}
