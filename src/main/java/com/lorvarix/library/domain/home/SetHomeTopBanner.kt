/*
 * Declares the contract for setting the home top banner, returning a flow of Banner.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.banner.Banner

import kotlinx.coroutines.flow.Flow

interface SetHomeTopBanner {

    fun setHomeTopBanner(banner: Banner): Flow<Banner>
}
