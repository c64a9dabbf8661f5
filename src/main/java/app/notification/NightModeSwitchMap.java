/*
 * Gives each PushNotificationState constant a fixed case number from 1 to 7, so a switch elsewhere
 * can branch on a stable int.
 */
package app.notification;

import app.push.PushNotificationState;

/**
 * Ordinal lookup table for switching over {@link PushNotificationState}.
 */
public abstract class NightModeSwitchMap {
    public static final int[] $SwitchMap$app$push$PushNotificationState;

    static {
        // The table is sized by the enum's constant count and indexed by ordinal, and any slot
        // left at 0 matches no case. For example, the slot at DaytimeOff's ordinal holds 2.
        int[] is = new int[PushNotificationState.values().length];
        try {
            // Each assignment has its own try block. If a constant is absent at run time, the
            // NoSuchFieldError skips only that entry and leaves its slot at 0, while the other
            // entries still load.
            is[PushNotificationState.DaytimeOn.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PushNotificationState.DaytimeOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PushNotificationState.DaytimeOffNightOff.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PushNotificationState.NightOnDaytimeOn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PushNotificationState.NightOn.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PushNotificationState.NightOffPushOn.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PushNotificationState.NightOffPushOff.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$push$PushNotificationState = is;
    }
}
