package com.lorvarix.api.xapi.model

/**
 * The device part of an xAPI event extension. No field of it is set by the app.
 */
class XApiDevice
