package com.nordarex.cashless.sdk.ui.util
