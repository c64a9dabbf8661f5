/*
 * Like and dislike actions plus their cancellations, each stored as a snake_case string such as
 * like_cancel for LikeCancel.
 */
package app.tracking.events;

/** 관심 이벤트 */
public enum LikeAction {
    Like("like"),
    LikeCancel("like_cancel"),
    Dislike("dislike"),
    DislikeCancel("dislike_cancel");

    private final String value;

    LikeAction(String value) {
        this.value = value;
    }
}
