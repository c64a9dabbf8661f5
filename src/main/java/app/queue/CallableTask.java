/*
 * Gives a raw Callable its own name and adds no members.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
