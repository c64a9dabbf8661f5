package app.logging;

public final class LogDispatchTask implements Runnable {

    public final FyberLogger logger;

    public LogDispatchTask(FyberLogger logger, LogLevel level, String event, String message, Exception ex) {
        this.logger = logger;

    }

    @Override
    public final void run() {
        // Runs on the thread started by FyberLogger.dispatch and walks the logger's listener set.
        for (Object obj : this.logger.listeners) {
            androidx.datastore.preferences.protobuf.a_2.ignore(obj);
        }
    }
}
