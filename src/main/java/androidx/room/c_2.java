/*
 * Binds one QueryInterceptorDatabase to a kind code so that a single static callback on it can run
 * later. Both fields are final, so an instance always makes the same call.
 */
package androidx.room;

// Runs one of several QueryInterceptorDatabase callbacks, chosen by kind.
public final class c_2 implements Runnable {
    /**
     * Kind code, set once by the constructor.
     */
    public final int c;
    public final QueryInterceptorDatabase d;

    public c_2(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.c = kind;
        this.d = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase queryInterceptorDatabase = this.d;
        // Kinds 0 to 4 map to n, j, g, d and i. Any other value, including 5 or a negative number,
        // falls through to c.
        switch (this.c) {
            case 0:
                QueryInterceptorDatabase.n(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.j(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.g(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.d(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.i(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                return;
        }
    }
}
