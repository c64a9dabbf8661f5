package app.email

/**
 * Module of the email verification view model; it holds no state, EmailVerificationViewModelProvider
 * builds the factory.
 */
class EmailApplicationContext
