/*
 * A closed set of singleton environments, so a `when` over them can be exhaustive.
 */
package com.nordarex.cashless.sdk

/**
 * Enumerates the supported deployment environments.
 */
sealed class Environment {
    data object Staging : Environment()

    data object Production : Environment()

    data object Development : Environment()
}
