/*
 * Sends system back presses to a lambda for as long as the composable stays in composition, using
 * one enabled callback that is added to the dispatcher and removed on disposal.
 */
package com.nordarex.cashless.sdk.ui.components

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit
) {
    // Holds the newest lambda so the callback, which is remembered once, never calls a stale one
    // after recomposition.
    val currentOnBack = rememberUpdatedState(onBackPressed)
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }

    // The effect is keyed on the dispatcher, so a new dispatcher first removes the callback, then
    // adds it again. A null dispatcher registers nothing.
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}
