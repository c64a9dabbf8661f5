package adult.authentication

/**
 * What the account sync view model is handed when it cannot sync: a retry it keeps with the error
 * state, run when the user asks to try again.
 */
interface AuthenticationComponentProvider : () -> Any?
