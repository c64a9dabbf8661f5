/*
 * Source contract whose subscribe is given a ValueEmitter to push values into.
 */
package gm;

import app.reactive.ValueEmitter;

public interface g_2 {
    void subscribe(ValueEmitter emitter);
}
