package app.notification;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

/**
 * Dialog click listener that opens the app's notification settings when notifications are disabled.
 *
 * @param enabled `true` if notifications are enabled, `false` otherwise.
 * @param dialogBuilder The dialog builder.
 * @param onDismiss A callback to call after the click is handled.
 */
public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final boolean enabled;
    public final MaterialAlertDialogBuilder dialogBuilder;
    public final Function0 onDismiss;

    public NotificationSettingsClickListener(
            boolean enabled,
            MaterialAlertDialogBuilder dialogBuilder,
            Function0 onDismiss
    ) {
        this.enabled = enabled;
        this.dialogBuilder = dialogBuilder;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog.Builder dialogBuilder = this.dialogBuilder;
        // Settings open only when notifications are off. With them on, the click just runs
        // onDismiss.
        if (!enabled) {
            // Both context and applicationContext come from the builder. The intent carries no
            // FLAG_ACTIVITY_NEW_TASK, so the builder's context must be tied to an Activity.
            Context context = dialogBuilder.getContext();
            Context applicationContext = dialogBuilder.getContext();
            Intent intent = new Intent();
            // This action, together with the APP_PACKAGE extra, targets the notification settings
            // page of this app's own package.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName());
            context.startActivity(intent);
        }

        Function0 onDismiss = this.onDismiss;
        // onDismiss is optional. When it is null, nothing runs after the click.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
