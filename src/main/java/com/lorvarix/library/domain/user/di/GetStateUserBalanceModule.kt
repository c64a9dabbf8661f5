/*
 * Declares a final class with no members, so any instance carries no state or behavior.
 */
package com.lorvarix.library.domain.user.di

class GetStateUserBalanceModule
