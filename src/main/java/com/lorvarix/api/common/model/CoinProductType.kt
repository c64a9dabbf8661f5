package com.lorvarix.api.common.model

/**
 * The kinds of coin products a store list shows.
 */
abstract class CoinProductType
