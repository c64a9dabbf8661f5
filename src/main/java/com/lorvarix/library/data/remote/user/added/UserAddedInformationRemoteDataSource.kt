/*
 * Exposes the added-information update as a Flow of User.
 */
package com.lorvarix.library.data.remote.user.added

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.Flow

interface UserAddedInformationRemoteDataSource {

  /**
   * The birthday is nullable, and the gender comes as a User.Gender, not a string.
   */
  fun setUserAddedInformation(
      token: AuthToken,
      userId: Long,
      collectingBirth: Boolean,
      birthday: String?,
      gender: User.Gender
  ): Flow<User>

}
