/*
 * Contributor roles, each with a key string and display labels in Korean, Japanese and English.
 */
package com.lorvarix.api.common.enums

import java.util.Locale

enum class RoleType(val key: String, val ko: String, val jp: String, val us: String) {
    SCRIPT("scripter", "글", "原作", "Writer"),
    PAINTER("painter", "그림", "作画", "Artist"),
    ORIGINAL("original", "원작", "原作", "Original"),
    PUBLISHER("publisher", "출판사", "出版社", "Publisher"),
    LABEL("label", "레이블", "レーベル", "Label"),
    MODEL("model", "모델", "モデル", "Model"),
    ILLUSTRATOR("illustrator", "삽화", "イラストレーター", "Illustrator"),
    TRANSLATOR("translator","역자" ,"翻訳" , "Translator"),
    WRITER("writer", "작가","作家", "Creator");

    companion object {
        /**
         * Picks a label only when the locale equals KOREA, JAPAN or US. Any other locale, such as
         * Korean without a country, gives an empty string, and so does a null role.
         */
        fun getStringByLocale(roleType: RoleType?, locale: Locale) =
            roleType?.let {
                when (locale) {
                    Locale.KOREA -> it.ko
                    Locale.JAPAN -> it.jp
                    Locale.US -> it.us
                    else -> ""
                }
            } ?: ""
    }
}
