/*
 * Builds a request updating optional birth date and gender, sending birthday as birthDate plus one
 * derived agreement flag.
 */
package com.lorvarix.api.legacy.model

import com.google.gson.annotations.SerializedName

class UpdateExtrasRequest private constructor(@SerializedName("birthDate") val birthday: String?, val gender: String?, val agreements: Map<String, Boolean>) {

    companion object {
        @JvmStatic
        fun newInstance(birthday: String?, gender: String?): UpdateExtrasRequest {
            // True if a birthday is given or gender is exactly m or f; null birthday with gender x
            // gives false.
            val bool = birthday != null || gender == "m" || gender == "f"

            val agreements: Map<String, Boolean> = mapOf(EmailSignUpRequest.KEY_BIRTH to bool)
            return UpdateExtrasRequest(birthday, gender, agreements)
        }
    }
}
