/*
 * Declares an empty class with no members, annotations or supertypes.
 */
package com.lorvarix.library.domain.home.di

class SetHomeTopBannerModule
