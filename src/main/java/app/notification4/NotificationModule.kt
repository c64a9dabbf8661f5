package app.notification4

/**
 * Module of the notification inbox; it holds no state, NotificationViewModelFactoryProvider builds
 * the view-model factory.
 */
class NotificationModule
