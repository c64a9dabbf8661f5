package app.reactive2;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

    public final Throwable throwable;

    public ErrorNotification(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Equal when the wrapped throwables are equal; two null throwables also count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        boolean z = object instanceof ErrorNotification;
        boolean z2 = false;
        if (!z) {
            return false;
        }
        Throwable th = ((ErrorNotification) object).throwable;
        Throwable th2 = this.throwable;
        if (th2 == th || (th2 != null && th2.equals(th))) {
            z2 = true;
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Example: an IOException prints as NotificationLite.Error[java.io.IOException].
        StringBuilder sb = new StringBuilder("NotificationLite.Error[");
        sb.append(this.throwable);
        sb.append("]");
        return sb.toString();
    }
}
