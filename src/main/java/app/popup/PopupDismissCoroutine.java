/*
 * Suspend lambda that runs a popup's dismiss action at most once. create makes a fresh instance
 * for the same popup, and invoke runs it with Unit.
 */
package app.popup;

import kotlin.Unit;
import app.messages.k_2;
import app.messages.n_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PopupDismissCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InAppPopup $popup;

    public PopupDismissCoroutine(InAppPopup $popup, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$popup = $popup;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PopupDismissCoroutine($popup, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PopupDismissCoroutine) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        InAppPopup popup = $popup;
        // Read once into a local, so the null check and the later call use the same action.
        x0.g_2 dismissAction = popup.dismissAction;
        // Only the first caller gets to run the dismiss action.
        if (dismissAction != null && popup.dismissed.compareAndSet(false, true)) {
            // PopupLogMessages.dismissing goes to n_2.d together with the popup and k_2.V.
            n_2.d(n_2.a, popup, k_2.V, null, PopupLogMessages.dismissing, 6);
            ((androidx.core.view.inputmethod.a_2) dismissAction).b();
        }
        return Unit.INSTANCE;
    }
}
