package app.billing.ui

/**
 * Marks the coin shop's section fragments (banners, coin info, product groups, notices): the shop
 * removes every one of them before it reloads its sections (BillingActivityBase.resetScreen).
 */
interface ViewBindingFragment
