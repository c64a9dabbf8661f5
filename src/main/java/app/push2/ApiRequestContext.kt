package app.push2

import com.lorvarix.api.common.service.IBannerApi

/**
 * The banner service of the API (v2), handed to the view models that load banners.
 */
class ApiRequestContext(@JvmField val service: IBannerApi)
