/*
 * Coroutine body that asks Firebase Messaging for the push token and hands the outcome to a
 * completion listener built around the Application. Each invoke makes a fresh copy for the given
 * scope and continuation, runs its body directly and reports Unit.
 */
package analytics3;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PushTokenRegistration extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Application application;

    public PushTokenRegistration(Application application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PushTokenRegistration(this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PushTokenRegistration registration = (PushTokenRegistration) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and invoke returns Unit itself.
        registration.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        // Only exceptions thrown while getting the instance or starting the request are caught
        // here; the task's own result goes to the listener.
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new androidx.core.view.inputmethod.a_2(this.application, 2));
        } catch (Throwable th) {
            // failures are ignored
        }
        return Unit.INSTANCE;
    }
}
