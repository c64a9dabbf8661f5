/*
 * Four membership states. Companion holds a mapper instance for deriving them.
 */
package membership.status;

public enum MembershipStatus {
    Active,
    ActiveWillStop,
    Pause,
    Expired;
    
    public static final MembershipStatusMapper Companion = new MembershipStatusMapper();
}
