/*
 * Declares a final class with no body; creating one takes no arguments and holds nothing.
 */
package com.lorvarix.library.domain.user.di

class SyncUserBalanceApplicationModule
