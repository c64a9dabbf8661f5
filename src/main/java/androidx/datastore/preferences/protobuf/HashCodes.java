package androidx.datastore.preferences.protobuf;

/**
 * Hash steps that R8 outlined from generated hashCode methods (the same steps as in a_2).
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** One step of a data class hashCode: (result + hash of the field) * multiplier. */
    public static int accumulate(Object field, int result, int multiplier) {
        return a_2.hashStep(field, result, multiplier);
    }

    public static int mixInt(int field, int result, int multiplier) {
        return a_2.intHashStep(field, result, multiplier);
    }

    public static int mixLong(long field, int result, int multiplier) {
        return a_2.longHashStep(field, result, multiplier);
    }

    public static int mixString(String field, int result, int multiplier) {
        return a_2.hashStep(field, result, multiplier);
    }

    public static int mixList(java.util.List<?> field, int result, int multiplier) {
        return a_2.hashStep(field, result, multiplier);
    }
}
