package app.host;

/**
 * Holds the static marker that app.bribetix.DialogClickListener reads for codes 7, 8 and 22 and
 * up; those codes only read it, and its value is never used.
 */
public final class DialogHost {
    public static int marker;

    private DialogHost() {
    }
}
