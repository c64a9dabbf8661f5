/*
 * Click listener that, when tapped, calls the retry function held by the CoroutineState.Error it
 * was given, provided that function is not null. The action number picks a switch case. All four
 * branches run the same steps, including default, which takes any value outside 0 to 2, so every
 * action gives the same outcome.
 */
package explore.detail;

import android.view.View;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorDismissClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any int is accepted.
     */
    public final int action;
    public final CoroutineState.Error error;

    public ErrorDismissClickListener(CoroutineState.Error error, int i) {
        this.action = i;
        this.error = error;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CoroutineState.Error error = this.error;
        switch (this.action) {
            case 0: {
                kotlin.jvm.functions.Function0 retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function0 retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function0 retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
                return;
            }
        }
    }
}
