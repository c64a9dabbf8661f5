/*
 * Declares an empty class with no members or stored state.
 */
package com.lorvarix.library.domain.presents.di

class GetPresentsPagingModule
