/*
 * Shows matches in a two-column grid, with a button that jumps to the adapter's next match.
 * `initialize` must run before `showMatches`, because it stores the binding and installs the
 * layout manager, the adapter, the scroll listener and the button click. Items with adapter view
 * type 0 fill a whole row; all others take half a row. `showMatches` stores the filter, gives the
 * adapter the filter and the list, redraws it and jumps to the next match. The button shows only
 * while a filter is set and the next match is off screen, and this is checked only when the scroll
 * state changes.
 */
package com.elnetec.app.presentation.components.matches

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.databinding.LayoutMatchesBinding

class MatchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only `initialize` sets this, so calling `showMatches` before it throws.
     */
    private lateinit var binding: LayoutMatchesBinding

    /**
     * A null or empty value keeps the next-game button hidden, wherever the list is scrolled.
     */
    private var filterText: String? = null

    private fun toggleNextGameButton(position: Int, startPosition: Int, endPosition: Int) {
        if (filterText.isNullOrEmpty()) {
            binding.btnTopNextGame.hideGone()
        } else {
            // The range includes both ends: with items 3 to 8 visible, a next match at 8 hides the
            // button and one at 9 shows it.
            if (position in startPosition..endPosition) {
                binding.btnTopNextGame.hideGone()
            } else {
                binding.btnTopNextGame.show()
            }
        }
    }

    private fun setRecyclerPadding(bottom: Int, top: Int, side: Int) {
        // `side` is used for both the left and the right padding.
        binding.rvMatches.setPadding(side, top, side, bottom)
    }

    fun initialize(
        binding: LayoutMatchesBinding,
        onBuySelected: (MatchPayloadDto) -> Unit,
        onMatchSelected: (MatchPayloadDto) -> Unit,
        bottom: Int,
        top: Int,
        side: Int
    ) {
        this.binding = binding
        setRecyclerPadding(bottom, top, side)
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is read on each call, so the lookup works even though the adapter is
                // attached after the layout manager.
                val adp = binding.rvMatches.adapter as MatchesViewAdapter
                // View type 0 spans both columns; any other type fills one of the two columns.
                return if (adp.getItemViewType(position) == 0) 2 else 1
            }
        })
        binding.rvMatches.layoutManager = layoutManager
        binding.rvMatches.setHasFixedSize(true)
        val adapter = MatchesViewAdapter(onBuySelected, onMatchSelected)
        adapter.setHasStableIds(true)
        binding.rvMatches.adapter = adapter
        binding.rvMatches.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // This runs on each scroll state change, not on each scrolled pixel.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val adp = recyclerView.adapter as MatchesViewAdapter
                    val position = adp.getNextMatchPosition()
                    val lm = recyclerView.layoutManager as GridLayoutManager
                    val startPosition = lm.findFirstVisibleItemPosition()
                    val endPosition = lm.findLastVisibleItemPosition()
                    toggleNextGameButton(
                        position, startPosition, endPosition
                    )
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        binding.btnTopNextGame.setOnClickListener {
            val position = (binding.rvMatches.adapter as MatchesViewAdapter).getNextMatchPosition()
            binding.rvMatches.smoothScrollToPosition(position)
        }
        val position = adapter.getNextMatchPosition()
        // A position of 0 is already at the top, so only positive positions scroll.
        if (position > 0) {
            binding.rvMatches.scrollToPosition(position)
        }
    }

    fun showMatches(filter: String?, matches: List<MatchPayloadDto>) {
        this.filterText = filter
        if (matches.isEmpty()) {
            // An empty list only shows the empty-result text; the adapter keeps its current items.
            binding.tvEmptyResult.show()
        } else {
            binding.tvEmptyResult.hideGone()
            val adapter = binding.rvMatches.adapter as MatchesViewAdapter
            // A null filter is passed on as an empty string.
            adapter.setFilterText(filter ?: "")
            adapter.setMatches(matches)
            adapter.notifyDataSetChanged()
            // This jump has no animation and does not re-check the button, which updates only on a
            // scroll state change.
            binding.rvMatches.scrollToPosition(adapter.getNextMatchPosition())
        }
    }
}
