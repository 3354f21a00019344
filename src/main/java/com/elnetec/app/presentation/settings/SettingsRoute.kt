package com.elnetec.app.presentation.settings

enum class SettingsRoute(private val fileName: String) {
    POLICY_PRIVACY("privacy_policy.html"),
    LEGAL("terms_and_conditions.html");

    val assetUrl: String
        get() = "file:///android_asset/".plus(fileName)
}
