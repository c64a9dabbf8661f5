/*
 * Immutable value for one notification row: the notification, an optional reading error and a
 * reading flag. Equality and hashing cover all three fields, so two rows compare equal only when
 * all three match.
 */
package app.notifications;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.notifications.Notification;

import app.di7.Intrinsics;

public final class NotificationModel {

    public final Notification notification;

    public final CoroutineState.Error readingError;

    public final boolean isReading;

    /**
     * A defaults value of 0 keeps both given values.
     */
    public NotificationModel(Notification notification, CoroutineState.Error readingError, boolean isReading) {
        this(notification, readingError, isReading, 0);
    }

    /** A row showing the notification alone, with no error and not being read. */
    public NotificationModel(Notification notification) {
        // 6 sets bits 2 and 4, so the error becomes null and the flag false.
        this(notification, null, false, 6);
    }

    // Bit 2 of defaults selects the default readingError, bit 4 the default isReading.
    public NotificationModel(Notification notification, CoroutineState.Error readingError, boolean isReading, int defaults) {
        // For defaults 6 both checks pass, giving null and false; for 0 the arguments are kept.
        CoroutineState.Error error = (defaults & 2) != 0 ? null : readingError;
        boolean reading = (defaults & 4) != 0 ? false : isReading;
        this.notification = notification;
        this.readingError = error;
        this.isReading = reading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationModel)) {
            return false;
        }
        NotificationModel notificationModel = (NotificationModel) obj;
        return Intrinsics.areEqual(this.notification, notificationModel.notification) && Intrinsics.areEqual(this.readingError, notificationModel.readingError) && this.isReading == notificationModel.isReading;
    }

    @Override
    public final int hashCode() {
        // notification is dereferenced without a check, so it must not be null; a null error
        // contributes 0.
        int hashCode = ((this.notification.hashCode() * 31) + (this.readingError == null ? 0 : this.readingError.hashCode())) * 31;
        boolean reading = this.isReading;
        if (reading) {
            reading = true;
        }
        // The flag adds 1 or 0 after the earlier sum has been multiplied by 31.
        return hashCode + (reading ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Model(notification=" + this.notification + ", readingError=" + this.readingError + ", isReading=" + this.isReading + ")";
    }
}
