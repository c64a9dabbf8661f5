/*
 * Tracing hooks with empty bodies: every call does nothing, and indexOfSection always returns -1
 * whatever section name is passed.
 */
package pool;

public abstract class TraceHelper {

    public static void beginSection(String sectionName) {
    }

    public static void endAsync(String sectionName, int id) {
    }

    public static void endSection() {
    }

    public static int indexOfSection(String sectionName) {
        return -1;
    }

    public static void logNewQuad(String str, Object obj, Object obj2, Object obj3) {
    }

    public static void logNewTriple(String str, Object obj, Object obj2) {
    }
}
