package app.social

/**
 * Module of the social account view model; it holds no state, SocialViewModelProvider builds the
 * factory.
 */
class SocialApplicationContext
