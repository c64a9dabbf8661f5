/*
 * Handles the completion of a task that yields a push token string. When the task succeeded with a
 * non-null token, it launches a PushTokenUpdater coroutine on an IO-dispatcher scope, carrying the
 * token, the worker and the instance id. A failed task or a null token ends the call with no
 * update launched.
 */
package app.push3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.lorvarix.comics.worker.push.UpdatePushTokenWorker;

import kotlinx.coroutines.Dispatchers;

import app.module.data.ErrorLogger;

import app.util.CommonKt;

public final class PushTokenUpdateListener implements OnCompleteListener<String> {
    public final UpdatePushTokenWorker worker;
    public final String instanceId;

    public PushTokenUpdateListener(UpdatePushTokenWorker worker, String instanceId) {
        this.worker = worker;
        this.instanceId = instanceId;

    }

    @Override
    public final void onComplete(Task<String> messagingTask) {
        CommonKt.checkNotNullParameter(worker, "this$0");
        CommonKt.checkNotNullParameter(instanceId, "$instanceId");
        CommonKt.checkNotNullParameter(messagingTask, "messagingTask");
        // getResult is read only after isSuccessful, because calling it on a failed task throws.
        Task<String> task = messagingTask.isSuccessful() ? messagingTask : null;
        if (task != null) {
            String token = task.getResult();
            if (token != null) {
                CommonKt.launch(ErrorLogger.createScope(Dispatchers.getIO()), null, null, new PushTokenUpdater(
                        token,
                        worker,
                        instanceId,
                        null), 3);
            }
        }
    }
}
