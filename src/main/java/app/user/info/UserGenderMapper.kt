/*
 * Maps a nullable user to its gender, falling back to Unknown; GENDER_MAPPER is the shared
 * instance.
 */
package app.user.info

import com.lorvarix.library.data.core.user.User

class UserGenderMapper : (User?) -> User.Gender {

    override fun invoke(user: User?): User.Gender {
        return user?.gender ?: User.Gender.Unknown
    }

    companion object {

        val GENDER_MAPPER = UserGenderMapper()

    }

}
