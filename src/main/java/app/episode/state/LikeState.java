/*
 * Like states, each with a string value. DISLIKE_NONE, LIKE_NONE and NONE all share "none", so
 * getValue cannot tell them apart.
 */
package app.episode.state;

public enum LikeState {
    LIKE("like"),
    DISLIKE("dislike"),
    DISLIKE_NONE("none"),
    LIKE_NONE("none"),
    NONE("none");

    private final String value;

    LikeState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
