/*
 * Shows a full-screen view whose root background flashes between white and the accent color once a
 * second, with a toolbar back button. onCreate inflates the binding, moves the toolbar below the
 * status bar and any display cutout through an insets listener, and then starts autoChangeColor on
 * lifecycleScope. The loop and the activity share the useWhiteBackground flag, which each tick
 * reads and flips.
 */
package com.elnetec.app.presentation.perico

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.elnetec.app.R
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.databinding.ActivityPericoBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PericoActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, PericoActivity::class.java)
    }

    private lateinit var binding: ActivityPericoBinding

    /**
     * Picks the color for the next tick; it starts true, so the first change, one second after
     * launch, is to white, then accent, then white again.
     */
    private var useWhiteBackground = true

    // Toggles the background between white and the accent color every second
    private suspend fun autoChangeColor() {
        // Never exits by itself; it ends only when lifecycleScope is cancelled on destroy, which
        // interrupts the cancellable delay.
        while (true) {
            delay(1_000)
            if (useWhiteBackground) {
                binding.root.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null
                    )
                )
                useWhiteBackground = false
            } else {
                binding.root.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorAccent,
                        null
                    )
                )
                useWhiteBackground = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated so the inflated views take this theme.
        setTheme(R.style.EspanyolTheme_FullScreen)
        binding = ActivityPericoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackScreen(TrackingScreen.Perico)

        binding.toolbar.setNavigationIcon(
            ContextCompat.getDrawable(this, R.drawable.layer_list_button_clear)
        )
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())

            // Requires the toolbar's parent to supply margin layout params, or this cast throws.
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            // The combined type gives the larger top inset, e.g. a 24px status bar under a 32px
            // cutout yields a 32px margin.
            mlp.topMargin = insets.top
            view.layoutParams = mlp

            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // Launched only after binding is assigned, because every tick writes to binding.root.
        lifecycleScope.launch { autoChangeColor() }
    }

}
