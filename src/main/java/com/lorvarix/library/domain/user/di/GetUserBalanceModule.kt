/*
 * Declares a final class with only the implicit no-argument constructor and no state.
 */
package com.lorvarix.library.domain.user.di

class GetUserBalanceModule
