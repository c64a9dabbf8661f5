/*
 * Declares the file-private Iglu schema identifier for app-open events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/app_open/jsonschema/1-0-0"
