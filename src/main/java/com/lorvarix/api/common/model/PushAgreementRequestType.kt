/*
 * Enumerates push-agreement request kinds, some toggling daytime and night together.
 */
package com.lorvarix.api.common.model

enum class PushAgreementRequestType {
    DAYTIME_ON, DAYTIME_OFF, DAYTIME_OFF_WITH_NIGHT_OFF, NIGHT_ON, NIGHT_ON_WITH_DAYTIME_ON, NIGHT_OFF, NIGHT_OFF_WITH_DAYTIME_OFF
}
