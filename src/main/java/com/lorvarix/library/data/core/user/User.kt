/*
 * Describes a user account whose sign-in provider and gender are parsed from strings. Both
 * fromValue methods fall back to Unknown rather than failing, so null or unrecognised input never
 * throws.
 */
package com.lorvarix.library.data.core.user

data class User(
    val id: Long,
    val name: String,
    val displayName: String,
    val adult: Boolean,
    val locale: String,
    val gender: Gender,
    val birthDate: String?,
    val emailVerified: Boolean,
    val socialOnly: Boolean,
    val social: Social,
    val agreements: UserAgreements?) {

    enum class Social(val value: String) {
        Email("email"),
        Facebook("facebook"),
        Twitter("twitter"),
        Naver("naver"),
        Yahoo("yahoojapan"),
        Google("google"),
        Kakao("kakao"),
        Line("line"),
        Unknown("none");

        companion object {

            fun fromValue(value: String?): Social {
                // Any casing of "yahoo" maps to Yahoo even though its stored value is
                // "yahoojapan"; every other input must equal a value exactly and case-sensitively.
                var social: Social? = if (value?.lowercase() == "yahoo") Yahoo else null
                if (social != null) return social

                val fragments = values()
                for (fragment in fragments) {
                    if (fragment.value == value) {
                        social = fragment
                        break
                    }
                }

                // Null or unmatched input gives Unknown, e.g. "NAVER" or "Google" fail the exact
                // match and return Unknown.
                return social ?: Unknown
            }
        }
    }

    enum class Gender(val value: String) {
        Male("m"),
        Female("f"),
        Unknown("_");

        companion object {
            /**
             * Case-sensitive exact match on "m", "f" or "_"; null or anything else, e.g. "M",
             * returns Unknown.
             */
            fun fromValue(value: String?): Gender {
                val fragments = values()
                for (fragment in fragments) {
                    if (fragment.value == value) {
                        return fragment
                    }
                }

                return Unknown
            }
        }
    }

    /**
     * Declared in the body, so it starts as a copy of adult but is left out of equals, hashCode
     * and toString, and copy() resets it from adult.
     */
    var allowAdult = adult
}
