package app.user.di;

/**
 * The account screen's user graph (account sync and agreements), as the screen's component
 * factory hands it out; UserDaggerComponent builds it.
 */
public interface UserComponent {
}
