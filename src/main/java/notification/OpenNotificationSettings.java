/*
 * Coroutine body that opens the notification settings screen from a fragment. create makes a fresh
 * instance bound to the same fragment, invoke runs it at once with Unit, and invokeSuspend starts
 * the activity. It never suspends, so each run finishes in one step and returns Unit.
 */
package notification;

import android.content.Context;

import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import kotlin.jvm.functions.Function2;

public final class OpenNotificationSettings extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationFragment fragment;

    public OpenNotificationSettings(NotificationFragment fragment, Continuation completion) {
        // Arity 2 matches the two arguments of Function2: the input value and the continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OpenNotificationSettings(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so passing anything else throws ClassCastException
        // before the body runs.
        OpenNotificationSettings _create = (OpenNotificationSettings) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        _create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        Context context = fragment.getContext();
        // A fragment not attached to a host returns null from getContext(), and then nothing is
        // launched.
        if (context != null) {
            SettingsNotificationActivity.Companion companion = SettingsNotificationActivity.INSTANCE;
            fragment.startActivity(companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
