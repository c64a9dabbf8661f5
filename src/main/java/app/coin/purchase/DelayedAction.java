/*
 * Runnable that calls resetScreen on its host activity; ActivityResultHandler posts it with a
 * delay after a successful result. The kind 0 branch and the default branch make the same call, so
 * kind does not change what it does.
 */
package app.coin.purchase;

import app.di7.d_2;

public final class DelayedAction implements Runnable {
    public final BillingActivityBase host;
    public final int kind;

    public DelayedAction(BillingActivityBase host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BillingActivityBase host = this.host;
        switch (kind) {
            case 0:
                d_2.checkNotNullParameter(host, "this$0");
                host.resetScreen();
                return;
            default:
                d_2.checkNotNullParameter(host, "this$0");
                host.resetScreen();
                return;
        }
    }
}
