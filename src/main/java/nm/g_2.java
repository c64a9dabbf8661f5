/*
 * Declares a minimal queue contract: offer, poll, clear and emptiness check.
 */
package nm;

public interface g_2 {
    Object poll();

    void clear();

    boolean isEmpty();

    boolean offer(Object element);
}
