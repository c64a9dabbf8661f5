/*
 * Maps a Membership to a status. Status "membership" gives Active, or ActiveWillStop when stop is
 * set. Status "pause" gives Pause, and any other status gives Expired.
 */
package membership.status;

import com.lorvarix.library.data.core.membership.Membership;

import app.di7.Intrinsics;

public final class MembershipStatusMapper {

    public static MembershipStatus fromMembership(Membership membership) {
        return Intrinsics.areEqual(membership.getStatus(), "membership") && !membership.getStop() ? MembershipStatus.Active : (!Intrinsics.areEqual(membership.getStatus(), "membership") || !membership.getStop()) ? (Intrinsics.areEqual(membership.getStatus(), "pause") ? MembershipStatus.Pause : MembershipStatus.Expired) : MembershipStatus.ActiveWillStop;
    }
}
