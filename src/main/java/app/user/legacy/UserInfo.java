/*
 * Value wrapper around a UserLegacy whose equals, hashCode and toString all follow the wrapped
 * user. Two wrappers are equal when Intrinsics.areEqual says their users match; a null user is
 * allowed.
 */
package app.user.legacy;

import com.lorvarix.api.legacy.model.UserLegacy;

import app.di7.Intrinsics;

public final class UserInfo {
    public final UserLegacy user;

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early before the users are compared.
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserInfo) {
            return Intrinsics.areEqual(this.user, ((UserInfo) obj).user);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        UserLegacy userLegacy = this.user;
        // A null user hashes to 0 instead of throwing.
        if (userLegacy == null) {
            return 0;
        }
        return userLegacy.hashCode();
    }

    @Override
    public final String toString() {
        return "UserInfo(user=" + this.user + ")";
    }

    public UserInfo(UserLegacy userLegacy) {
        this.user = userLegacy;
    }
}
