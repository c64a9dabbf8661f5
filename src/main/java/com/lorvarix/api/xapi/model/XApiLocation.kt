package com.lorvarix.api.xapi.model

/**
 * The location part of an xAPI event extension. No field of it is set by the app.
 */
class XApiLocation
