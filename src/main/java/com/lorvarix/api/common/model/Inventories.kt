/*
 * Declares the upper banner key as a string constant.
 */
package com.lorvarix.api.common.model

const val KEY_UPPER_BANNER = "upperBannerMobile"
