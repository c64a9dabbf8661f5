package androidx.datastore.preferences.protobuf;

/** The link-to-Uri static that R8 merged under this name (the same step as a_2.parseUri). */
public final class UriConverter {
    private UriConverter() {
    }

    /** The link parsed as a Uri, or null without a link; kind only tells the call sites apart. */
    public static Object toUri(Object link, int kind) {
        return a_2.parseUri(link, kind);
    }
}
