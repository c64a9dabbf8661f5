/*
 * Extends g_2 with a capacity query that takes a cached amount.
 */
package app.queue;

import app.queue.g_2;

public interface BoundedQueue extends g_2 {

    int remainingCapacity(int cachedAmount);
}
