/*
 * Maps each MembershipState to a fixed small case number that switch statements elsewhere can
 * index by ordinal.
 */
package app.membership;

// Switch case indices for membership states.
public abstract class MembershipStateMapping {
    public static final int[] $SwitchMap$app$membership$MembershipState;

    static {
        // The array has one slot per constant. Slots never assigned stay 0, which is the case for
        // Enabled. For example, map[Enabled.ordinal()] is 0, while map[SoldOut.ordinal()] is 6.
        int[] map = new int[MembershipState.values().length];
        // Each assignment has its own try, so if one constant is missing at run time only that
        // slot stays 0 and the rest are still filled.
        try {
            map[MembershipState.ActivatedMembership.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipState.HighlightedMembership.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipState.Highlighted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipState.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipState.DisabledMembership.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipState.SoldOut.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[MembershipState.Membership.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$membership$MembershipState = map;
    }
}
