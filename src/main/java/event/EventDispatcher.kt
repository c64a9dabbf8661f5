package event

/** Event hub of a screen; SignInActivity holds one and calls nothing on it. */
class EventDispatcher
