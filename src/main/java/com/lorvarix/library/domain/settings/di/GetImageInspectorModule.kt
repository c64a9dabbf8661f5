package com.lorvarix.library.domain.settings.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetImageInspectorModule
