/*
 * Maps NotificationState ordinals to switch case numbers 1 to 3 for three states, and leaves every
 * other state at 0, the default branch.
 */
package notification.schedule;

public abstract class ScheduleStateSwitchMap {
    public static final int[] $SwitchMap$notification$schedule$NotificationState;

    static {
        int[] is = new int[NotificationState.values().length];
        try {
            is[NotificationState.DaytimeOffNightOff.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationState.NightOnDaytimeOn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NotificationState.NightOffPushOff.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notification$schedule$NotificationState = is;
    }
}
