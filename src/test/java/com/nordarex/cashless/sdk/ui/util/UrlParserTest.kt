package com.nordarex.cashless.sdk.ui.util

import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlParserTest {
    private val base = "https://store.example/"

    @Test
    fun confirmOrderActionResolvesToTheConfirmPageOnlyFromThePaymentDomain() {
        Constants.setEnvironment(Environment.Production)
        val parser = UrlParser("widget-action:///confirm-order/42/tok", base)
        assertTrue(parser.isConfirmOrderAction)
        assertEquals("${base}food/confirm-order/42?token=tok", parser.resolveUrl("https://checkout.merchant/pay"))
        assertEquals("${base}confirm-order/42/tok", parser.resolveUrl("https://checkout-qa.merchant/pay"))
        Constants.setEnvironment(Environment.Development)
        assertEquals("${base}food/confirm-order/42?token=tok", parser.resolveUrl("https://checkout-qa.merchant/pay"))
    }

    @Test
    fun closeWidgetAndPaymentPages() {
        assertTrue(UrlParser("widget-action:///close-widget", base).isCloseWidgetAction)
        assertFalse(UrlParser("widget-action:///clear-cart", base).isCloseWidgetAction)
        assertTrue(UrlParser("${base}payment/order/1", base).isPaymentPage)
        assertTrue(UrlParser("${base}easypayment/callback/success", base).isPaymentPage)
        assertTrue(UrlParser("${base}food/confirm-order/1", base).isOrderConfirmation)
    }
}
