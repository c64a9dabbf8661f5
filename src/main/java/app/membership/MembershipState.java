/*
 * Lists the display states of a membership offer.
 */
package app.membership;

public enum MembershipState {
    ActivatedMembership,
    HighlightedMembership,
    Membership,
    DisabledMembership,
    Enabled,
    Disabled,
    Highlighted,
    SoldOut;
}
