/*
 * Joins BoundedQueue and jr.c_2 under one type without adding members.
 */
package app.queue;

public interface BoundedBlockingQueue
        extends BoundedQueue, jr.c_2 {
}
