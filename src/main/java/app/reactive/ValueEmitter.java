/*
 * Adds nothing to ValueObserver; implementers push values through the inherited onNext.
 */
package app.reactive;

public interface ValueEmitter extends ValueObserver{
}
