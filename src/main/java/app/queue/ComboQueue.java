/*
 * Joins BoundedQueue and im.c_2 under one type without adding members.
 */
package app.queue;

public interface ComboQueue extends BoundedQueue, im.c_2 {
}
