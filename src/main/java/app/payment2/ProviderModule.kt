package app.payment2

/**
 * The payment screen's module. It holds no state or bindings: PaymentViewModelProvider only
 * checks that it is there and builds the view model factory itself.
 */
class ProviderModule
