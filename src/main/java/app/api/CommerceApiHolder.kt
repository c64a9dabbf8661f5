package app.api

/**
 * Holds one Retrofit service of the app's API. The app component builds one holder per service
 * (app.push2.UserApi, VerificationApi, ...); callers cast [service] to the interface they call.
 */
open class CommerceApiHolder(@JvmField val service: Any)
