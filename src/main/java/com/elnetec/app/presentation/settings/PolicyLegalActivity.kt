/*
 * Shows one of two bundled HTML pages in a WebView. The page is chosen by a SettingsRoute passed
 * as a serializable extra. Each route sets its own title and tracked screen before the page's
 * asset URL loads. If the extra is missing or of another type, nothing loads and the title stays
 * unset, but the back button still works.
 */
package com.elnetec.app.presentation.settings

import android.os.Bundle
import com.elnetec.app.R
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.databinding.ActivityPolicyLegalBinding

@Deprecated(
    message = ""
)
class PolicyLegalActivity : BaseActivity() {

    private lateinit var binding: ActivityPolicyLegalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before inflating, so the inflated views pick it up.
        setTheme(R.style.EspanyolTheme_White)
        binding = ActivityPolicyLegalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // as? yields null for a missing extra or a value that isn't a SettingsRoute.
        val route = intent?.getSerializableExtra(EXTRA_URL) as? SettingsRoute
        route?.let {
            when (it) {
                SettingsRoute.POLICY_PRIVACY -> {
                    trackScreen(TrackingScreen.PolicyPrivacy)
                    binding.navBar.titleText.text = getString(R.string.policy_privacy_title)
                }
                SettingsRoute.LEGAL -> {
                    trackScreen(TrackingScreen.LegalAdv)
                    binding.navBar.titleText.text = getString(R.string.legal_title)
                }
            }
            binding.webView.loadUrl(it.assetUrl)
        }
        binding.navBar.backButton.setOnClickListener { onBackPressed() }
    }

    companion object {

        /**
         * Callers must put the SettingsRoute under this exact key.
         */
        private const val EXTRA_URL = "extra:html"
    }
}
