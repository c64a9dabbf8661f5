package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.IAppVersionApi

/** The app version service (v1), built by AppVersionApiProvider. */
class AppVersionApi(service: IAppVersionApi) : CommerceApiHolder(service)
