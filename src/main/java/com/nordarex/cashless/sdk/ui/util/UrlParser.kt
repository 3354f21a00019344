/*
 * Sorts a URL into widget actions, payment, Google Pay and order-confirmation pages using plain
 * substring checks, and maps action URLs to destinations under baseUrl. Every flag is a getter, so
 * it checks url again on each read.
 */
package com.nordarex.cashless.sdk.ui.util

import com.nordarex.cashless.sdk.Constants

data class UrlParser(
    val url: String,
    private val baseUrl: String
) {
    val isCloseWidgetAction get() = url.contains("widget-action:///close-widget")
    val isPaymentPage: Boolean get() = isPaymentOrderPage || isPaymentCallbackSuccess
    val isPaymentCallbackSuccess get() = url.contains("/easypayment/callback/success")
    val isPaymentOrderPage get() = url.contains("/payment/order")
    val isTicketCheckoutPage get() = url.contains("/ticket") && url.contains("/checkout")
    val isOrderConfirmation get() = isConfirmOrderPage || isTourConfirmOrderPage
        || isTicketConfirmOrderPage || isTicketCheckoutPage

    val isConfirmOrderPage get() = url.contains("/food/confirm-order")

    val isConfirmOrderAction get() = url.contains("widget-action:///confirm-order")
    val isTourConfirmOrderPage get() = url.contains("/tour") && url.contains("/confirm-order")
    val isTicketConfirmOrderPage get() = url.contains("/ticket") && url.contains("/confirm-order")


    val isClearCartAction get() = url.contains("widget-action:///clear-cart")

    val isGooglePayService get() = url.contains("servicepartner=GOOGLE_PAY")
    val isGooglePayPage get() = url.contains("pay.google.com")
    val isGoogleAccountsPage get() = url.contains("accounts.google.com")


    /** Resolves the destination URL based on the current state */
    fun resolveUrl(currentUrl: String): String {
        return if (currentUrl.contains(Constants.paymentDomain)) {
            buildConfirmOrderUrl()
        } else {
            "$baseUrl" + url.split("///").last()
        }
    }

    private fun buildConfirmOrderUrl(): String {
        // Extracted logic for building complex confirmation URLs
        val components = url.split("///").last().split("/")
        // The last segment is the token and the one before it is the order id, e.g. x///12/ab
        // gives orderId 12 and token ab; with only one segment, size - 2 is negative and the index
        // throws.
        val token = components.last()
        val orderId = components[components.size - 2]


        // baseUrl is joined here with no separator, so it must end in a slash.
        return "${baseUrl}food/confirm-order/$orderId?token=$token"
    }
}
