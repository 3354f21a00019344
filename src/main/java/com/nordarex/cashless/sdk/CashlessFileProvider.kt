/*
 * Declares an empty FileProvider subclass that inherits all behaviour unchanged.
 */
package com.nordarex.cashless.sdk

import androidx.core.content.FileProvider

class CashlessFileProvider : FileProvider()
