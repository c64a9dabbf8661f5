/*
 * Runnable that applies one of two static actions to a view, chosen by kind. Kind 0 calls
 * FacebookLoginFallbackCoroutine.apply, and any other value calls BottomAppBar.a.
 */
package inappmessage;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                FacebookLoginFallbackCoroutine.apply(view);
                return;
            default:
                BottomAppBar.a(view);
                return;
        }
    }
}
