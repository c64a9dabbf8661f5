package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.ISoltaBexApi

/** The SoltaBex service, built by SoltaBexApiProvider. */
class SoltaBexApiService(service: ISoltaBexApi) : CommerceApiHolder(service)
