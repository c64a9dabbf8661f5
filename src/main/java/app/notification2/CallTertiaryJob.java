/*
 * Coroutine body that calls callTertiary on the held fragment's view model and returns Unit; with
 * no suspending call inside, one invokeSuspend call completes it.
 */
package app.notification2;

public final class CallTertiaryJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NotificationSettingsFragment fragment;

    public CallTertiaryJob(NotificationSettingsFragment notificationSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh copy per continuation, sharing the same fragment reference.
        return new CallTertiaryJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be kotlin.Unit or null, or the cast throws ClassCastException;
        // the copy is then run with Unit.
        return ((CallTertiaryJob) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        this.fragment.getViewModel().callTertiary();
        return kotlin.Unit.INSTANCE;
    }
}
