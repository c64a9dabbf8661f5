package app.purchase3

/**
 * The purchase view model's Dagger module: PurchaseViewModelProvider builds the factory from the
 * component's session, balance and purchase providers; the module itself holds nothing.
 */
class ActivityHolder
