/*
 * Schedules one background run of UpdatePushTokenWorker through WorkManager, under a single unique
 * work name.
 */
package app.push;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.lorvarix.comics.worker.push.UpdatePushTokenWorker;
import com.lorvarix.ui.main.MainActivity;

import util.Extensions;

public abstract class PushTokenUpdater {
    public static final void enqueueUpdatePushToken(MainActivity activity) {
        Extensions.checkNotNullParameter(activity, "<this>");

        WorkManager workManager = WorkManager.getInstance(activity);
        String uniqueWorkName = "unique_work_update_push_token";
        // REPLACE cancels any pending or running work with the same name, so repeated calls leave
        // only the newest request.
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        OneTimeWorkRequest oneTimeWorkRequest =
                OneTimeWorkRequest.Companion.from(UpdatePushTokenWorker.class);
        WorkContinuation workContinuation =
                workManager.beginUniqueWork(uniqueWorkName, existingWorkPolicy, oneTimeWorkRequest);
        // beginUniqueWork only builds the continuation; nothing is scheduled until enqueue() is
        // called.
        workContinuation.enqueue();
    }
}
