package user.sync

/**
 * Dagger module of the account sync graph (UserComponent): AccountSyncProvider builds the account
 * user manager itself, so the module holds nothing.
 */
class AccountSyncModule
