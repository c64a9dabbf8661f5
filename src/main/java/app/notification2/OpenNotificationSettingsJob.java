/*
 * Coroutine body that opens the system notification settings screen for this app from the held
 * fragment, and does nothing when the fragment has no context.
 */
package app.notification2;

import android.content.Context;
import android.content.Intent;

public final class OpenNotificationSettingsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NotificationSettingsFragment fragment;

    public OpenNotificationSettingsJob(NotificationSettingsFragment notificationSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new OpenNotificationSettingsJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OpenNotificationSettingsJob) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        Context context = notificationSettingsFragment.getContext();
        // getContext returns null when the fragment is not attached, so the job then returns Unit
        // without starting anything.
        if (context != null) {
            Intent intent = new Intent();
            // ACTION_APP_NOTIFICATION_SETTINGS takes the target package from EXTRA_APP_PACKAGE,
            // which is set to this app's own package name.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            // If no activity handles the action, startActivity throws ActivityNotFoundException,
            // and that exception propagates out of invokeSuspend.
            notificationSettingsFragment.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
