package api

import com.lorvarix.api.legacy.service.IUserApiLegacyWithRxJava2

/**
 * The legacy ("/v1/") user API of the app component, built by UserApiLegacyProvider.
 */
class UserApiLegacy(val service: IUserApiLegacyWithRxJava2)
