package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.ICommerceApi

/** The commerce service (coupons, purchases), built by CommerceApiProvider. */
class ApiService(service: ICommerceApi) : CommerceApiHolder(service)
