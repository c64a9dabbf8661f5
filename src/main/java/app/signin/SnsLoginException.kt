package app.signin

import com.lorvarix.api.common.model.SNS

/** A failed social sign-in as the crash log records it: the provider together with the cause. */
class SnsLoginException(val sns: SNS, cause: Throwable) : Exception("Social sign-in failed: $sns", cause)
