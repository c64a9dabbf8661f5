/*
 * Declares an empty class with no members or state.
 */
package com.lorvarix.library.domain.coin.di

class GetBalanceForContentModule
