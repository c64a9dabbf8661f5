package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.IEventApi

/** The event service, built by EventApiProvider. */
class EventApiService(service: IEventApi) : CommerceApiHolder(service)
