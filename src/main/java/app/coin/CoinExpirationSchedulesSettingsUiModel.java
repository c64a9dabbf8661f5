/*
 * Immutable value holder for one coin expiration schedule row: an id, the current and original
 * amounts, an expiry type with its timestamp, and an optional restriction given by type, count and
 * id. Only the id is checked for null on construction, so both enums and restrictionId may be
 * null. equals, hashCode and toString each cover all eight fields, so two instances built from the
 * same values compare equal, hash alike and print the same text.
 */
package app.coin;

import androidx.datastore.preferences.protobuf.HashCodes;
import app.di7.Intrinsics;

public final /* data */ class CoinExpirationSchedulesSettingsUiModel {
    public final int amount;
    public final long expiredAt;
    public final CoinExpiryType expiredType;
    public final int orgAmount;
    public final String restrictionId;
    public final int restrictionCount;
    public final CoinRestrictionType restrictionType;
    public final String id;

    /**
     * Arguments are stored as given. Only id goes through the null check, so callers may pass null
     * for expiredType, restrictionType and restrictionId.
     */
    public CoinExpirationSchedulesSettingsUiModel(String id, int amount, int orgAmount, CoinExpiryType expiredType, long expiredAt, CoinRestrictionType restrictionType, int restrictionCount, String restrictionId) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.amount = amount;
        this.orgAmount = orgAmount;
        this.expiredType = expiredType;
        this.expiredAt = expiredAt;
        this.restrictionType = restrictionType;
        this.restrictionCount = restrictionCount;
        this.restrictionId = restrictionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinExpirationSchedulesSettingsUiModel)) {
            return false;
        }
        CoinExpirationSchedulesSettingsUiModel other = (CoinExpirationSchedulesSettingsUiModel) obj;
        // The String fields use the null-aware areEqual. Enums are compared by identity, which is
        // exact because each enum constant exists once.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.amount != other.amount) {
            return false;
        }
        if (this.orgAmount != other.orgAmount) {
            return false;
        }
        if (this.expiredType != other.expiredType) {
            return false;
        }
        if (this.expiredAt != other.expiredAt) {
            return false;
        }
        if (this.restrictionType != other.restrictionType) {
            return false;
        }
        if (this.restrictionCount != other.restrictionCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restrictionId, other.restrictionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them. The constructor makes id
        // non-null, so calling hashCode on it is fine, while a null enum or restrictionId adds 0.
        // As a result, equal objects always produce the same hash.
        int hashCode = this.id.hashCode() * 31;
        int amountsHash = HashCodes.mixInt(this.orgAmount, HashCodes.mixInt(this.amount, hashCode, 31), 31);
        CoinExpiryType coinExpiryType = this.expiredType;
        int hashCode2 = coinExpiryType == null ? 0 : coinExpiryType.hashCode();
        int expiredAtHash = HashCodes.mixLong(this.expiredAt, (amountsHash + hashCode2) * 31, 31);
        CoinRestrictionType coinRestrictionType = this.restrictionType;
        return (this.restrictionId != null ? this.restrictionId.hashCode() : 0) + HashCodes.mixInt(this.restrictionCount, (expiredAtHash + (coinRestrictionType != null ? coinRestrictionType.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Output looks like CoinExpirationSchedulesSettingsUiModel(id=..., amount=..., ...).
        // StringBuilder prints any null field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("CoinExpirationSchedulesSettingsUiModel(id=");
        sb.append(this.id);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", orgAmount=");
        sb.append(this.orgAmount);
        sb.append(", expiredType=");
        sb.append(this.expiredType);
        sb.append(", expiredAt=");
        sb.append(this.expiredAt);
        sb.append(", restrictionType=");
        sb.append(this.restrictionType);
        sb.append(", restrictionCount=");
        sb.append(this.restrictionCount);
        sb.append(", restrictionId=");
        sb.append(this.restrictionId);
        sb.append(")");
        return sb.toString();
    }
}
