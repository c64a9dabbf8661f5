/*
 * Single-callback observer that receives each pushed value through onNext.
 */
package app.reactive;

public interface ValueObserver {
    void onNext(Object value);
}
