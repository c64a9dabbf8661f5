package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.IMessageApi

/** The message service, built by MessageApiProvider. */
class CacheDao(service: IMessageApi) : CommerceApiHolder(service)
