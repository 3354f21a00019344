/*
 * Shows up to three web views of recent games for a match: one overall, one for the local team and
 * one for the visitor team. The URLs come from a PreviousMatchesDto that newInstance puts in the
 * fragment arguments next to the two team names, and onViewCreated reads them back under the same
 * keys. Each section is shown and loaded when it has a URL, or hidden otherwise. Every web view
 * swallows all touches.
 */
package com.elnetec.app.presentation.match_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hide
import com.elnetec.app.core.extensions.ifNotEmpty
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.extensions.spToPx
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.data.model.common.PreviousMatchesDto
import com.elnetec.app.databinding.FragmentMatchDetailLatestGamesBinding

class MatchDetailLatestGamesFragment : BaseFragment<FragmentMatchDetailLatestGamesBinding>() {

    companion object {
        /**
         * previousMatches may be null. It is stored as is, and onViewCreated then stops before
         * binding any section.
         */
        fun newInstance(
            localName: String,
            visitorName: String,
            previousMatches: PreviousMatchesDto?
        ): MatchDetailLatestGamesFragment {
            return MatchDetailLatestGamesFragment().apply {
                arguments = Bundle().apply {
                    putString("arg:localName", localName)
                    putString("arg:visitorName", visitorName)
                    putParcelable("arg:previousMatches", previousMatches)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailLatestGamesBinding
        get() = FragmentMatchDetailLatestGamesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val bundle = arguments ?: return
        // Without arguments or the DTO nothing below runs, so each section keeps whatever
        // visibility the layout gives it.
        val previousMatches = bundle.getParcelable<PreviousMatchesDto>("arg:previousMatches") ?: return

        // Recent matches webview
        binding.wvMatchDetailLastGames.setOnTouchListener(::consumeTouch)
        // ifNotEmpty takes the hide block first and the block that receives the URL second. The
        // overall title is formatted with an empty name, while the two team sections below pass
        // the team names.
        previousMatches.previousMatchesUrl.ifNotEmpty({
            binding.llMatchDetailLastGames.hide()
        }) { url ->
            binding.llMatchDetailLastGames.show()
            binding.tvMatchDetailLastGames.text = context?.getString(R.string.match_detail_last_games, "")
            // The initial scale percentage comes from spToPx(96), so it depends on the device's
            // resources rather than being a fixed number. JavaScript is turned on only for this
            // web view in this fragment.
            binding.wvMatchDetailLastGames.setInitialScale(resources.spToPx(96))
            binding.wvMatchDetailLastGames.settings.javaScriptEnabled = true
            binding.wvMatchDetailLastGames.loadUrl(url)
        }

        // Local team recent matches webview
        binding.wvMatchDetailLastGamesLocal.setOnTouchListener(::consumeTouch)
        previousMatches.localPreviuosMatchesUrl.ifNotEmpty({
            binding.llMatchDetailLastGamesLocal.hide()
        }) { url ->
            binding.llMatchDetailLastGamesLocal.show()
            // A missing name argument falls back to an empty string in the title.
            binding.tvMatchDetailLastGamesLocal.text = context?.getString(R.string.match_detail_last_games, bundle.getString("arg:localName", ""))
            binding.wvMatchDetailLastGamesLocal.loadUrl(url)
        }

        // Visitor team recent matches webview
        binding.wvMatchDetailLastGamesVisitor.setOnTouchListener(::consumeTouch)
        previousMatches.visitorPreviousMatchesUrl.ifNotEmpty({
            binding.llMatchDetailLastGamesVisitor.hide()
        }) { url ->
            binding.llMatchDetailLastGamesVisitor.show()
            binding.tvMatchDetailLastGamesVisitor.text = context?.getString(R.string.match_detail_last_games, bundle.getString("arg:visitorName", ""))
            binding.wvMatchDetailLastGamesVisitor.loadUrl(url)
        }
    }

    /**
     * Returning true marks each touch as consumed, so the web views never receive taps or scrolls.
     */
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
