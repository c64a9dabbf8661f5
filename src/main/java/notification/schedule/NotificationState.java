/*
 * Seven notification states that combine daytime, night and push on or off settings.
 */
package notification.schedule;

public enum NotificationState {
    DaytimeOn,
    DaytimeOff,
    DaytimeOffNightOff,
    NightOnDaytimeOn,
    NightOn,
    NightOffPushOn,
    NightOffPushOff,
    ;

    public static final NotificationStateCompanion Companion = new NotificationStateCompanion();
}
