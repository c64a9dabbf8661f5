/*
 * Declares a Dagger module whose empty body contributes no bindings of its own.
 */
package com.lorvarix.library.data.remote.user.social.di

import dagger.Module

@Module
internal class SocialRemoteApiModule
