package a4;

/**
 * Statics that R8 merged under this name: the tail of a data class's toString.
 */
public final class e_2 {
    private e_2() {
    }

    /** Appends the last property's value and the closing text, and returns the whole string. */
    public static String finishToString(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
