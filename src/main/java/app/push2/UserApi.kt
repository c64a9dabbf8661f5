package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.IUserApi

/** The user service, built by UserApiProvider. */
class UserApi(service: IUserApi) : CommerceApiHolder(service)
