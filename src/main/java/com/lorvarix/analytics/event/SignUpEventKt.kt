/*
 * Declares the file-private Iglu schema identifier for sign-up events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/sign-up/jsonschema/1-0-0"
