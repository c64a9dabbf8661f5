package app.push2

import app.api.CommerceApiHolder
import com.lorvarix.api.common.service.IVerificationApi

/** The verification service, built by VerificationApiProvider. */
class VerificationApi(service: IVerificationApi) : CommerceApiHolder(service)
