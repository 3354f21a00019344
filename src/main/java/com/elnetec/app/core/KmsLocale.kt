/*
 * Locales, each paired with a kms-locale key=value string.
 */
package com.elnetec.app.core

enum class KmsLocale(val code: String) {
    ES("kms-locale=es"),
    EN("kms-locale=en"),
    ES_CA("kms-locale=ca-es"),
    ZH("kms-locale=zh_temp");

}
