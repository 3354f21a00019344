/*
 * Declares a singleton object that has no members or state of its own.
 */
package com.nordarex.cashless.sdk.ui.theme

object DisplaySmallVFConfig
