package androidx.datastore.preferences.protobuf;

import android.net.Uri;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Statics that R8 outlined under this name: the steps of generated hashCode methods, two steps of
 * Room's generated schema validation, and parsing a link into a Uri.
 */
public final class a_2 {
    private a_2() {
    }

    /** One step of a data class hashCode: (result + hash of the field) * multiplier. */
    public static int hashStep(Object field, int result, int multiplier) {
        return (result + Objects.hashCode(field)) * multiplier;
    }

    public static int intHashStep(int field, int result, int multiplier) {
        return (result + field) * multiplier;
    }

    public static int longHashStep(long field, int result, int multiplier) {
        return (result + Long.hashCode(field)) * multiplier;
    }

    /** Adds the last column and starts the foreign key set of the given size. */
    @SuppressWarnings("unchecked")
    public static HashSet putColumnAndNewForeignKeys(Map columns, String name, Object column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }

    /** The message of a failed table validation. */
    public static String validationMessage(String head, Object expected, String middle, Object found) {
        return head + expected + middle + found;
    }

    /** A message of a head, the value and a closing character. */
    public static String concat(String head, String value, char tail) {
        return head + value + tail;
    }

    /** Parses the link into a Uri. */
    public static Object parseUri(Object link, int kind) {
        return link == null ? null : Uri.parse(link.toString());
    }

    /** Stands where a use of the value was dropped from the build; the callers go on without it. */
    public static void ignore(Object value) {
    }
}
