/*
 * Declares the file-private Iglu schema identifier for earn-currency events.
 */
package com.lorvarix.analytics.event

private const val SCHEMA = "iglu:lz/earn_currency/jsonschema/1-0-0"
