/*
 * Wraps a ranking list whose binding is supplied from outside: initialize stores it and sets up
 * the list, then setRankings either shows the empty-result text or hands the data to the
 * RankingViewAdapter. initialize must run first, since setRankings reads the lateinit binding and
 * casts the list's adapter.
 */
package com.elnetec.app.presentation.components.ranking

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getDimenPixelSize
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.show
import com.elnetec.app.data.model.ranking.RankingDto
import com.elnetec.app.databinding.LayoutRankingBinding

class RankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutRankingBinding

    /**
     * Horizontal padding comes from spacing_regular, the top stays 0 and only the bottom uses the
     * caller's value.
     */
    private fun setBottomPadding(bottom: Int) {
        val padding = context.getDimenPixelSize(R.dimen.spacing_regular)
        with(binding.rvClassification) {
            setPadding(padding, 0, padding, bottom)
        }
    }

    fun initialize(binding: LayoutRankingBinding, bottomPadding: Int) {
        this.binding = binding
        setBottomPadding(bottomPadding)
        this.binding.rvClassification.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = RankingViewAdapter()
        }
    }

    /**
     * An empty list only shows the empty message; rows already in the adapter are left unchanged.
     */
    fun setRankings(rankings: List<RankingDto>) {
        if (rankings.isEmpty()) {
            binding.tvEmptyResult.show()
        } else {
            binding.tvEmptyResult.hideGone()
            val adapter = binding.rvClassification.adapter as RankingViewAdapter
            adapter.setRankings(rankings)
            // The adapter's setRankings does not notify, so the whole list is refreshed here
            // before jumping back to the top.
            adapter.notifyDataSetChanged()
            binding.rvClassification.scrollToPosition(0)
        }
    }
}
