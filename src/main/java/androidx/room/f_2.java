/*
 * Pairs one QueryInterceptorDatabase with a SQL string and a kind code, and on run passes both to
 * one static callback. Both values are final, so repeated runs repeat the same call.
 */
package androidx.room;

// Runs a QueryInterceptorDatabase callback that takes a SQL string, chosen by kind.
public final class f_2 implements Runnable {
    public final int c;
    public final QueryInterceptorDatabase d;
    public final String e;

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql, int kind) {
        this.c = kind;
        this.d = queryInterceptorDatabase;
        this.e = sql;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String sql = this.e;
        QueryInterceptorDatabase queryInterceptorDatabase = this.d;
        // Kind 0 calls m; any other value calls k. Both get the same database and sql.
        switch (this.c) {
            case 0:
                QueryInterceptorDatabase.m(queryInterceptorDatabase, sql);
                return;
            default:
                QueryInterceptorDatabase.k(queryInterceptorDatabase, sql);
                return;
        }
    }
}
