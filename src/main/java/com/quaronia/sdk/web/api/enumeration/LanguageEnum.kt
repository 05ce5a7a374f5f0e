/*
 * Eight two-letter language codes, declared as constants whose names are the codes.
 */
package com.quaronia.sdk.web.api.enumeration

enum class LanguageEnum {
    IT, EN, DE, ES, FR, NE, PL, PT
}
