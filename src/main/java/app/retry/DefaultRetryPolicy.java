package app.retry;

import androidx.annotation.NonNull;

import com.vungle.warren.tasks.g_2;

public class DefaultRetryPolicy implements RetryPolicy {
    private static final int INITIAL_BACKOFF_IN_SECONDS = 10;
    private static final int MAX_BACKOFF_IN_SECONDS = 19;

    @Override
    public int computeRetryDelay(@NonNull g_2 job) {
        // Values of f() below 2 raise the result; it always stays between 10 and 19
        int attemptOffset = Math.abs(Math.min(0, job.f() - 2)) + INITIAL_BACKOFF_IN_SECONDS;
        // Example: f() = 0 gives |0 - 2| + 10 = 12, and f() = -9 would give 21, which is capped to
        // 19.
        return Math.min(MAX_BACKOFF_IN_SECONDS, attemptOffset);
    }
}
