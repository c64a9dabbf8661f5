package app.listitem;

/**
 * Tracking label of the share button on the collection list: the fixed title "공유하기" with the
 * "버튼_" prefix, as the other Button models build it.
 */
public final class ShareButtonValue {
    public final String prefixedTitle;
    public final String title;

    public ShareButtonValue() {
        String title = "공유하기";
        this.prefixedTitle = "버튼_".concat(title);
        this.title = title;
    }
}
