/*
 * Declares an empty Dagger module object with no provider methods of its own.
 */
package com.lorvarix.library.domain.di

import dagger.Module

@Module
object UseCaseModule
