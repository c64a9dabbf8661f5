package com.lorvarix.library.domain.device.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetDeviceModule
