/*
 * Severity levels from VERBOSE to ERROR, attached to each dispatched log entry.
 */
package app.logging;

public enum LogLevel {

    VERBOSE,

    DEBUG,

    INFO,

    WARNING,

    ERROR,

}
