/*
 * Binds merchandising items into rows that show each item's image and a buy button; a click hands
 * that item's link to the onBuyClicked callback.
 */
package com.elnetec.app.presentation.player_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.platform.BaseAdapter
import com.elnetec.app.data.model.common.MerchandisingDto
import com.elnetec.app.databinding.ItemMerchandisingBinding

class PlayerDetailProfileAdapter(
    private val items: List<MerchandisingDto>,
    private val onBuyClicked: (url: String) -> Unit
) : BaseAdapter<ItemMerchandisingBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemMerchandisingBinding =
        ItemMerchandisingBinding::inflate

    override fun getItemCount() = items.size

    override fun ViewHolder.bindItem(position: Int) {
        items[position].also { item ->
            (binding as ItemMerchandisingBinding).run {
                ivMerchandisingImage.loadUrl(item.image)
                // The listener is set again on each bind, so a reused row reports the link of its
                // current item.
                btnMerchandisingBuy.setOnClickListener { onBuyClicked(item.link) }
            }
        }
    }

}
