/*
 * The single notification group kind, whose group id is a fixed string returned by getGroupId.
 */
package app.binding2;

public enum NotificationGroupType {
    COMMON;

    private final String groupId;

    private NotificationGroupType() {
        this.groupId = "LORVARIX_COMMON_GROUP_ID";
    }

    public final String getGroupId() {
        return this.groupId;
    }
}
