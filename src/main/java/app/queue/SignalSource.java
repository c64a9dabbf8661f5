/*
 * Declares one getter that supplies a gm.n_2 value to callers.
 */
package app.queue;

public interface SignalSource {
    gm.n_2 getSource();
}
