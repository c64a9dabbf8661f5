package app.sync

/**
 * Module of the account screens' view model; it holds no state, SyncAccountProvider builds the factory.
 */
class UserApplicationContext
