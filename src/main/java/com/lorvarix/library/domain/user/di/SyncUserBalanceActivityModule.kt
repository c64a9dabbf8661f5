/*
 * Declares an empty final class whose instances have no fields, methods or behavior.
 */
package com.lorvarix.library.domain.user.di

class SyncUserBalanceActivityModule
