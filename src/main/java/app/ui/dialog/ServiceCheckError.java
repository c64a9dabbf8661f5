/*
 * Reports a failed service check and holds the ServiceErrorDetail together with an optional
 * ServiceStateResult. The detail's code and the class's simple name go to ProductError, and
 * equals, hashCode and toString cover both fields.
 */
package app.ui.dialog;

import app.coins.ProductError;
import com.lorvarix.api.common.model.ServiceStateResult;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceCheckError extends ProductError {
    public final ServiceErrorDetail detail;
    /**
     * Nullable: unlike detail it is not checked, so an error may carry no state result.
     */
    public final ServiceStateResult stateResult;

    public ServiceCheckError(ServiceErrorDetail detail2, ServiceStateResult stateResult2) {
        super(ServiceCheckError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
        this.stateResult = stateResult2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceCheckError)) {
            return false;
        }
        ServiceCheckError serviceCheckError = (ServiceCheckError) other;
        if (this.detail != serviceCheckError.detail || !Intrinsics.areEqual(this.stateResult, serviceCheckError.stateResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null stateResult hashes as 0, which agrees with equals, because Intrinsics.areEqual
        // treats two nulls as equal.
        return (this.detail.hashCode() * 31) + (this.stateResult == null ? 0 : this.stateResult.hashCode());
    }

    @Override
    public String toString() {
        return "ServiceCheckError(detail=" + this.detail + ", stateResult=" + this.stateResult + ')';
    }
}
