/*
 * The single notification channel kind, Common, with a fixed channel id and importance 3 (the
 * platform's default level), both read through getters.
 */
package app.binding2;

public enum NotificationChannelType {
    Common;

    private final String channelId;
    private final int importance;

    private NotificationChannelType() {
        this.channelId = "LORVARIX_COMMON_CHANNEL_ID";
        this.importance = 3;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final int getImportance() {
        return this.importance;
    }
}
