/*
 * Enumerates adult kind options, each paired with a fixed string value.
 */
package com.lorvarix.api.common.model

enum class AdultKind(val value: String) {
    KID("kid"),
    ADULT("adult"),
    ALL("all"),
    NONE(""),
    ERROR("adult_kind_error_for_test");
}
