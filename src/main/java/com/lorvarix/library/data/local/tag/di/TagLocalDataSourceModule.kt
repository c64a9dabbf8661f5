/*
 * Empty Dagger module with no provided bindings, included by the fragment local data module.
 */
package com.lorvarix.library.data.local.tag.di

import dagger.Module

@Module
class TagLocalDataSourceModule
