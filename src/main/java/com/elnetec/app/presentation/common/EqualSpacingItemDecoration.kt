package com.elnetec.app.presentation.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Genera un espaciado equidistante ente todos los elementos de un RecyclerView.
 */
class EqualSpacingItemDecoration(
    /**
     * Espaciado en pixeles.
     */
    private val spacing: Int,
    /**
     * Tipo de Layout usado en la [RecyclerView.LayoutManager]: 0 espacia a la derecha,
     * 1 espacia por debajo y 2 espacia en rejilla. Con -1 se detecta a partir del LayoutManager.
     */
    private var layoutType: Int = -1
) : RecyclerView.ItemDecoration() {

    private fun detectLayoutType(manager: RecyclerView.LayoutManager?): Int {
        return if (manager is GridLayoutManager) {
            2
        } else if (!manager!!.canScrollHorizontally()) {
            1
        } else {
            0
        }
    }

    private fun applyOffsets(
        rect: Rect,
        manager: RecyclerView.LayoutManager?,
        position: Int,
        count: Int
    ) {
        // The type is detected only on the first offset pass and kept afterwards, so a later
        // LayoutManager change is not picked up.
        if (layoutType == -1) {
            layoutType = detectLayoutType(manager)
        }
        when (layoutType) {
            1 -> {
                rect.left = 0
                rect.right = 0
                rect.top = 0
                // The last item gets no bottom gap, so spacing appears only between items.
                rect.bottom = if (position != count - 1) spacing else 0
            }
            0 -> {
                rect.left = 0
                rect.right = if (position == count - 1) 0 else spacing
                rect.top = 0
                rect.bottom = 0
            }
            2 -> {
                // In grid mode with a non-grid manager the rect is left untouched.
                if (manager is GridLayoutManager) {
                    val spanCount = manager.spanCount
                    // La última fila puede estar incompleta
                    val rowCount = (count + spanCount - 1) / spanCount
                    rect.left = spacing
                    // Every column keeps its left gap; only the last column adds the right edge.
                    rect.right = if (position % spanCount == spanCount - 1) spacing else 0
                    rect.top = spacing
                    // Rows come from the position alone. With 2 spans and 5 items, rowCount is 3
                    // and position 4 is in row 2, the last row, so only it adds the bottom edge.
                    rect.bottom = if (position / spanCount == rowCount - 1) spacing else 0
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildViewHolder(view).absoluteAdapterPosition
        val count = state.itemCount
        applyOffsets(outRect, parent.layoutManager, position, count)
    }
}
