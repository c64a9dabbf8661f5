/*
 * Holds one QueryInterceptorStatement and a kind code, and on run makes a single static call with
 * that statement. Both fields are final, so an instance always makes the same call.
 */
package androidx.room;

// Runs one of several QueryInterceptorStatement callbacks, chosen by kind.
public final class g_2 implements Runnable {
    public final int c;
    public final QueryInterceptorStatement d;

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.c = kind;
        this.d = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorStatement queryInterceptorStatement = this.d;
        // Kinds 0 to 3 map to d, c, e and f. Any other value, including negatives, calls a.
        switch (this.c) {
            case 0:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.f(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
        }
    }
}
