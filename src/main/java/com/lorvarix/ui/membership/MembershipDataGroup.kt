/*
 * Models what the membership UI can show. It is either one parcelable membership item or one of
 * three singleton states: empty, error or loading. The item holds its state, stop flag, streak,
 * start, end and next-payment timestamps, coin and bonus-coin amounts, price, currency and payment
 * info. Because the class is sealed, a when over it can cover every case.
 */
package com.lorvarix.ui.membership

import android.os.Parcelable
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.MembershipStateType
import com.lorvarix.api.common.model.MembershipDetailType
import membership.status.MembershipStatus
import kotlinx.parcelize.Parcelize

sealed class MembershipDataGroup {

    @Parcelize
    data class MembershipItem(
        val id: String,
        val userId: String,
        val coinProductId: String,
        val membershipType: MembershipDetailType?,
        val state: MembershipStateType,
        val stop: Boolean,
        val streak: Int,
        val startedAt: Long,
        val endedAt: Long,
        val nextPayment: Long,
        val coin: Int,
        val bonusCoin: Int,
        val price: Float,
        val currency: Currency,
        val paymentInfo: String,
        val membershipStatus: MembershipStatus
    ) : MembershipDataGroup(), Parcelable

    object EmptyState : MembershipDataGroup()

    object ErrorState : MembershipDataGroup()

    object LoadingState : MembershipDataGroup()
}
