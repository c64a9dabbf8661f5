/*
 * Contract for objects whose work is started and stopped explicitly.
 */
package app.error;

public interface ScopeLifecycle {
    void start();
    void stop();
}
