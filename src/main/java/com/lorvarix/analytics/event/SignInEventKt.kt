/*
 * Declares the file-private Iglu schema identifier for sign-in events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/sign_in/jsonschema/1-0-0"
