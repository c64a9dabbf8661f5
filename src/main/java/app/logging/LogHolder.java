/*
 * A process-wide singleton that owns one LogSink, created once at class load.
 */
package app.logging;

import app.analytics2.LogSink;

public final class LogHolder {

    public static final LogHolder instance = new LogHolder();

    public final LogSink delegate = new LogSink(0);
}
