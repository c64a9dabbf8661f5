/*
 * Implements the memberless GetUserBalance interface around a private UserRepository reference.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.user.UserRepository

class DefaultGetUserBalance(
    private val repository: UserRepository
) : GetUserBalance {
    companion object
}
