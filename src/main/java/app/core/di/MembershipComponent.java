package app.core.di;

/**
 * Membership dependency graph. Screens take its providers from the implementation,
 * MembershipDaggerComponent.
 */
public interface MembershipComponent {
}
