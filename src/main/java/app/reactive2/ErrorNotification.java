/*
 * Wraps a Throwable as an error marker that can be serialized. Two markers are equal when their
 * throwables are the same object or equal by equals.
 */
package app.reactive2;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

    public final Throwable throwable;

    public ErrorNotification(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isErrorNotification = object instanceof ErrorNotification;
        boolean equal = false;
        if (!isErrorNotification) {
            return false;
        }
        Throwable otherThrowable = ((ErrorNotification) object).throwable;
        Throwable ownThrowable = this.throwable;
        // Identity is checked first, so two markers holding null count as equal.
        if (ownThrowable == otherThrowable || (ownThrowable != null && ownThrowable.equals(otherThrowable))) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped throwable's hash, matching equals for non-null throwables.
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationLite.Error[");
        sb.append(this.throwable);
        sb.append("]");
        return sb.toString();
    }
}
