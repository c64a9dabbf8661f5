package app.coin.purchase;

import app.di7.d_2;

/**
 * Runnable posted to reset the billing screen. Every kind, including the 1 used by
 * ActivityResultHandler, calls resetScreen.
 */
public final class DelayedAction implements Runnable {
    public final BillingActivityBase host;
    public final int kind;

    public DelayedAction(BillingActivityBase billingActivityBase, int i) {
        this.kind = i;
        this.host = billingActivityBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BillingActivityBase host = this.host;
        switch (i) {
            case 0:
                d_2.z(host, "this$0");
                host.resetScreen();
                return;
            default:
                d_2.z(host, "this$0");
                host.resetScreen();
                return;
        }
    }
}
