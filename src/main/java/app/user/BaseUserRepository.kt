package app.user

/**
 * Base of the app's user repository (app.auth.UserSessionRepository). Callers use only the
 * subclass's own members, so the base declares none.
 */
abstract class BaseUserRepository
