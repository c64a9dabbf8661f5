/*
 * Declares PurchaseAllEpisodesModule as an empty class with no members.
 */
package com.lorvarix.library.domain.purchase.di

class PurchaseAllEpisodesModule
