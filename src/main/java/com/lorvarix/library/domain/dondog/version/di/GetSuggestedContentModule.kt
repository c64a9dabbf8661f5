/*
 * Declares an empty class with no members or state.
 */
package com.lorvarix.library.domain.dondog.version.di

class GetSuggestedContentModule
