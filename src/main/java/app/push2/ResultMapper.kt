/*
 * Maps untyped values according to a mode number fixed at construction. Mode 0 turns a
 * DataResponse into a Single of its code or an error, and mode 1 takes a UserLegacy out of a map.
 * Modes 2 to 5 check the value's type and return Unit. Every other mode tests a CoroutineState
 * through matches. The companion shares one instance per mode from 0 to 29.
 */
package app.push2

import com.android.billingclient.api.Purchase
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import app.error2.CommerceError
import app.error2.InternalErrorType
import io.reactivex.Single

class ResultMapper(val mode: Int) : (Any?) -> Any? {

    // Modes from 6 on test the kind of a CoroutineState
    fun matches(state: CoroutineState): Boolean = when (mode) {
        // Example: mode 13 with a Success state gives false, and with any other state gives true.
        8, 13, 18 -> state !is CoroutineState.Success
        // These modes need Success. A mode in neither list, such as 7 or 29, needs Start instead.
        6, 9, 11, 14, 16, 19, 22, 23, 26, 28 -> state is CoroutineState.Success
        else -> state is CoroutineState.Start
    }

    /**
     * Each branch casts value to the type its mode expects, so a value of the wrong type throws
     * instead of returning.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val response: BaseResponse = value as DataResponse<*>
            when (response.isSuccess(response.code)) {
                true -> Single.just(response.code)
                // When isSuccess rejects the code, the five listed codes are still emitted as
                // values. Only other codes become a CommerceError that carries the code and
                // description.
                false -> when (response.code) {
                    -41603, -41601, -41404, -19608, -19404 -> Single.just(response.code)
                    else -> Single.error<Any>(
                        CommerceError(InternalErrorType.RESPONSE_FAIL, response.code, response.description)
                    )
                }
            }
        }
        1 -> {
            val map = value as Map<*, *>
            // A missing "user" key and a null value both lead to the LorvarixGeneralError. A value
            // that is not a UserLegacy makes the cast throw.
            val legacy = map["user"] as UserLegacy?
            if (legacy == null) Single.error<Any>(LorvarixGeneralError(2)) else Single.just(legacy)
        }
        2, 3 -> {
            // Only the cast matters here: it throws if value is null or not a Purchase, and
            // otherwise the result is Unit.
            value as Purchase
            Unit
        }
        4 -> {
            // The same check for a Throwable, which is then dropped.
            value as Throwable
            Unit
        }
        // Like mode 4, but the stack trace is printed first.
        5 -> {
            (value as Throwable).printStackTrace()
            Unit
        }
        else -> matches(value as CoroutineState)
    }

    companion object {
        /**
         * Each field is built once, and the number passed is the mode it keeps.
         */
        @JvmField val responseCodeMapper = ResultMapper(0)
        @JvmField val userMapper = ResultMapper(1)
        @JvmField val firstPurchaseCheck = ResultMapper(2)
        @JvmField val secondPurchaseCheck = ResultMapper(3)
        @JvmField val errorIgnorer = ResultMapper(4)
        @JvmField val errorPrinter = ResultMapper(5)
        @JvmField val firstSuccessCheck = ResultMapper(6)
        @JvmField val firstStartCheck = ResultMapper(7)
        @JvmField val firstNotSuccessCheck = ResultMapper(8)
        @JvmField val secondSuccessCheck = ResultMapper(9)
        @JvmField val secondStartCheck = ResultMapper(10)
        @JvmField val thirdSuccessCheck = ResultMapper(11)
        @JvmField val thirdStartCheck = ResultMapper(12)
        @JvmField val secondNotSuccessCheck = ResultMapper(13)
        @JvmField val fourthSuccessCheck = ResultMapper(14)
        @JvmField val fourthStartCheck = ResultMapper(15)
        @JvmField val fifthSuccessCheck = ResultMapper(16)
        @JvmField val fifthStartCheck = ResultMapper(17)
        @JvmField val thirdNotSuccessCheck = ResultMapper(18)
        @JvmField val sixthSuccessCheck = ResultMapper(19)
        @JvmField val sixthStartCheck = ResultMapper(20)
        @JvmField val seventhStartCheck = ResultMapper(21)
        @JvmField val seventhSuccessCheck = ResultMapper(22)
        @JvmField val eighthSuccessCheck = ResultMapper(23)
        @JvmField val eighthStartCheck = ResultMapper(24)
        @JvmField val ninthStartCheck = ResultMapper(25)
        @JvmField val ninthSuccessCheck = ResultMapper(26)
        @JvmField val tenthStartCheck = ResultMapper(27)
        @JvmField val tenthSuccessCheck = ResultMapper(28)
        @JvmField val eleventhStartCheck = ResultMapper(29)
        // The same shared instances under the names some view models read them by (the number is
        // the mode).
        @JvmField val successState6 = firstSuccessCheck
        @JvmField val startState7 = firstStartCheck
        @JvmField val notSuccessState8 = firstNotSuccessCheck
        @JvmField val successState9 = secondSuccessCheck
        @JvmField val startState10 = secondStartCheck
        @JvmField val successState16 = fifthSuccessCheck
        @JvmField val startState17 = fifthStartCheck
        @JvmField val notSuccessState18 = thirdNotSuccessCheck
        @JvmField val successState19 = sixthSuccessCheck
        @JvmField val startState20 = sixthStartCheck
    }
}
