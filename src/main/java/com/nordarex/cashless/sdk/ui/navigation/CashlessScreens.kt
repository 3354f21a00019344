/*
 * Empty private object with no members, visible only inside this file.
 */
package com.nordarex.cashless.sdk.ui.navigation

private object CashlessScreens
