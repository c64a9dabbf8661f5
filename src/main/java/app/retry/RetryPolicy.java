/*
 * Gives the retry delay for a job; the unit is left to implementations.
 */
package app.retry;

import androidx.annotation.NonNull;

import com.vungle.warren.tasks.g_2;

public interface RetryPolicy {

    int computeRetryDelay(@NonNull g_2 job);

}
