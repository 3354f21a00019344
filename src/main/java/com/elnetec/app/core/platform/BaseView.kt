package com.elnetec.app.core.platform

import androidx.annotation.StringRes
import com.elnetec.app.R

/**
 * Fragments forward these calls to their activity. Defaults show the network error with a refresh
 * label and a retry that does nothing.
 */
interface BaseView {
    /**
     * Function to show error message to user.
     * The error message is shown using activity as entry point.
     *
     * @param retryFunc: function called when the user asks to retry
     */
    fun showError(
        retryFunc: () -> Unit = { },
        @StringRes messageRes: Int = R.string.error_network,
        @StringRes retryRes: Int = R.string.error_refresh
    )

    /**
     * Function to show loading indicator to user (provide a user feedback during operations)
     */
    fun showLoading()

    /**
     Function to hide loading indicator (hides a user feedback during operations)
     */
    fun hideLoading()
}
