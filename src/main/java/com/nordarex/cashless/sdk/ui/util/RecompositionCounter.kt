/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.nordarex.cashless.sdk.ui.util

class RecompositionCounter
