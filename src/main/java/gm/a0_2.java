/*
 * Source contract whose subscribe passes a y_2 emitter to the implementation.
 */
package gm;

public interface a0_2 {
    void subscribe(y_2 emitter);
}
