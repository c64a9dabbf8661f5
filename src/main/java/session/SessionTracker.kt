package session

/** Session tracking handle injected into SignInActivity, which calls nothing on it. */
class SessionTracker
