/*
 * Builds a RecyclerView feed that places fetched entries between fixed rows: inline view rows at
 * the top, and a footer, a wallpapers banner and a flock banner after the entries. getItemViewType
 * maps each position to a type, reading the entry's type string for entry positions.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the FeedDto at
 * that position. Holders never act on taps themselves; they call the lambdas given to the
 * constructor, so navigation stays with the owner. Video rows each own a YouTube player tied to
 * the given Lifecycle and hand playback to a full screen player through onToggleFullscreen.
 */
package com.elnetec.app.presentation.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.inflateView
import com.elnetec.app.core.extensions.loadDrawable
import com.elnetec.app.core.extensions.loadUrl
import com.elnetec.app.core.extensions.setDrawableStart
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.YoutubeManager
import com.elnetec.app.core.util.DateHelper
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.data.model.home.FeedValueDto
import com.elnetec.app.databinding.ItemBannerBinding
import com.elnetec.app.databinding.ItemFeedFooterBinding
import com.elnetec.app.databinding.ItemFeedLiveBinding
import com.elnetec.app.databinding.ItemFeedMediaBinding
import com.elnetec.app.databinding.ItemFeedNewBinding
import com.elnetec.app.databinding.ItemFeedPodcastBinding
import com.elnetec.app.databinding.ItemFeedVideoBinding
import com.elnetec.app.databinding.ItemMediaBannerBinding

/**
 * Each callback is called from a holder's click or player listener; onToggleFullscreen receives
 * the video id, the current second and a function that resumes this row's player at a given
 * second.
 */
class FeedAdapter(
    private val onUrlClicked: (String) -> Unit,
    private val onNewSelected: (FeedDto, ImageView) -> Unit,
    private val onToggleFullscreen: (String, Float, (Float) -> Unit) -> Unit,
    private val onFlockClicked: () -> Unit,
    private val onWallpapersClicked: () -> Unit,
    private val onTicketingClicked: () -> Unit,
    private val onMediaBannerClicked: () -> Unit,
    private val navigateVideoScreen: (FeedDto) -> Unit,
    private val lifecycle: Lifecycle
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * The view shown in the inline rows; it is moved into whichever inline container binds last,
     * and when null the container stays empty.
     */
    var inlineView: ImageView? = null
        set(value) {
            // A full refresh is needed because, with no entries, the row count and each position's
            // type depend on whether this is null.
            field = value; notifyDataSetChanged()
        }

    /**
     * Entries shown between the fixed rows. Reassigning or changing it does not notify the
     * adapter, so the caller must do that itself.
     */
    var items: MutableList<FeedValueDto> = mutableListOf()

    /**
     * Only valid for positions whose type comes from items; position 0, for example, would give
     * index -2 and throw.
     */
    private fun getFeedDtoAt(position: Int): FeedDto {
        return items[toItemIndex(position)].feed
    }

    /**
     * The two leading inline rows shift entries by two: position 2 shows items[0] and position
     * items.size + 1 shows the last entry.
     */
    private fun toItemIndex(position: Int): Int {
        return position - 2
    }

    /**
     * With entries, ITEM_ELEMENTS fixed rows are added, so 10 entries give 15 rows.
     */
    override fun getItemCount(): Int =
        if (items.isNotEmpty()) items.size + ITEM_ELEMENTS else if (inlineView != null) 4 else 3

    /**
     * Fixed rows are matched first, and only the remaining positions are looked up in items, which
     * keeps toItemIndex in range.
     */
    override fun getItemViewType(position: Int): Int = when {
        items.isNotEmpty() -> when {
            // Both leading positions are inline rows when entries exist, while the empty layout
            // has just one.
            position == 0 -> TYPE_INLINE_VIEW
            position == 1 -> TYPE_INLINE_VIEW
            // For 3 entries, positions 2 to 4 are entries, 5 is the footer, 6 the wallpapers
            // banner and 7 the flock banner; an entry whose type string matches none of the cases
            // below becomes a podcast row.
            position == (items.size + 2) -> TYPE_FEED_FOOTER
            position == (items.size + 3) -> TYPE_WALLPAPERS_BANNER
            position == (items.size + 4) -> TYPE_FLOCK_BANNER_AD
            else -> when (items[toItemIndex(position)].type) {
                "video" -> TYPE_VIDEO
                "new" -> TYPE_NEW
                "media" -> TYPE_MEDIA
                "stream" -> TYPE_LIVE
                "espanyol_media" -> TYPE_MEDIA_BANNER
                else -> TYPE_PODCAST
            }
        }

        // With no items, the count is 3, or 4 with an inline view, so the footer shows once.
        position == 0 -> if (inlineView != null) TYPE_INLINE_VIEW else TYPE_WALLPAPERS_BANNER
        position == 1 -> if (inlineView != null) TYPE_WALLPAPERS_BANNER else TYPE_FLOCK_BANNER_AD
        position == 2 -> if (inlineView != null) TYPE_FLOCK_BANNER_AD else TYPE_FEED_FOOTER
        else -> TYPE_FEED_FOOTER
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only entry holders read a FeedDto; fixed-row holders just wire taps or attach the inline
        // view. MediaViewHolder also gets the adapter position, which it uses to pick fixed
        // titles.
        when (holder) {
            is VideoViewHolder -> holder.bind(getFeedDtoAt(position))
            is NewViewHolder -> holder.bind(getFeedDtoAt(position))
            is PodcastViewHolder -> holder.bind(getFeedDtoAt(position))
            is FooterViewHolder -> holder.bindClicks()
            is MediaViewHolder -> holder.bind(getFeedDtoAt(position), position)
            is LiveViewHolder -> holder.bind(getFeedDtoAt(position))
            is FlockViewHolder -> holder.itemView.setOnClickListener { onFlockClicked() }
            is BannerViewHolder -> holder.bind()
            is InLineViewHolder -> holder.attachInlineView()
            is MediaBannerViewHolder -> holder.bind()
        }
    }

    /**
     * Each type inflates its own layout without attaching it to the parent; type 0, the wallpapers
     * banner, has no branch of its own and is built by the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> {
                ItemFeedVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Registering the player view with the lifecycle lets it follow the screen's
                    // lifecycle events; this happens once per created holder, not on every bind.
                    lifecycle.addObserver(youtubePlayerView)
                }.let { VideoViewHolder(it) }
            }

            TYPE_NEW -> ItemFeedNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { NewViewHolder(it) }

            TYPE_PODCAST -> ItemFeedPodcastBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { PodcastViewHolder(it) }

            TYPE_FEED_FOOTER -> ItemFeedFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { FooterViewHolder(it) }

            TYPE_FLOCK_BANNER_AD -> parent.inflateView(R.layout.item_banner_flock)
                .let { FlockViewHolder(it) }

            // The inline row is a bare FrameLayout made in code and filled when it binds.
            TYPE_INLINE_VIEW -> FrameLayout(parent.context).let { InLineViewHolder(it) }

            TYPE_MEDIA -> ItemFeedMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { MediaViewHolder(it) }

            TYPE_LIVE -> ItemFeedLiveBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { LiveViewHolder(it) }

            TYPE_MEDIA_BANNER -> ItemMediaBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { MediaBannerViewHolder(it) }

            else -> ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { BannerViewHolder(it) }
        }
    }

    /**
     * Base for entry rows that need a header combining the channel and a relative date.
     */
    abstract class FeedViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Fills the header_timestamp_title string with the channel title and a relative date that
         * DateHelper derives from publishedAt.
         */
        fun formatHeader(channelTitle: String, publishedAt: Long): String {
            return itemView.context.getString(
                R.string.header_timestamp_title,
                channelTitle, DateHelper.getRelativeDateHeader(itemView.context, timestamp = publishedAt)
            )
        }
    }

    inner class VideoViewHolder(private val binding: ItemFeedVideoBinding) :
        FeedViewHolder(binding.root) {

        /**
         * One manager per holder, kept across binds; bind only swaps its videoId, and player state
         * changes come back through onPlayerStateChanged.
         */
        private val youtubeManager: YoutubeManager =
            YoutubeManager(
                binding.youtubePlayerView,
                onStateChange = { onPlayerStateChanged(it) })

        init {
            // The player's own full screen control opens the full screen player, and the time it
            // returns resumes this one.
            binding.youtubePlayerView.addFullscreenListener(object : FullscreenListener {
                override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                    // exitFullscreen runs first, so the library's own full screen view is left at
                    // once and only the owner's full screen player is shown.
                    exitFullscreen()
                    onToggleFullscreen(youtubeManager.videoId, youtubeManager.getCurrentSecond(), youtubeManager::playFrom)
                }

                override fun onExitFullscreen() = Unit
            })
            // An empty listener is passed because state is handled through YoutubeManager;
            // controls(1) and fullscreen(1) show the controls and the full screen button that
            // triggers the listener above.
            binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {},
                IFramePlayerOptions.Builder().controls(1).fullscreen(1).build())
        }

        /**
         * The mask covers the player until playback starts or pauses and comes back when a video
         * ends; buffering, cued and other states leave it as it is.
         */
        private fun onPlayerStateChanged(state: PlayerConstants.PlayerState) {
            when (state) {
                PlayerConstants.PlayerState.PLAYING,
                PlayerConstants.PlayerState.PAUSED -> binding.maskBinding.root.hideGone()

                PlayerConstants.PlayerState.ENDED -> binding.maskBinding.root.show()

                else -> Unit
            }
        }

        /**
         * A null publishedAt becomes 0L and a null channel title an empty string, so the header
         * always gets text.
         */
        fun bind(videoDto: FeedDto) = with(binding) {
            headerBinding.timestamp.text =
                formatHeader(videoDto.channelTitle.orEmpty(), videoDto.publishedAt ?: 0L)

            headerBinding.timestamp.setDrawableStart(R.drawable.header_feed_ic_youtube)
            videoText.text = videoDto.title
            // The id is the text after the first ?v=, so x?v=abc gives abc and x?v=abc&t=5 gives
            // abc&t=5; text without ?v= gives an empty id.
            youtubeManager.videoId =
                videoDto.videoUrl?.split("?v=")?.getOrNull(1).orEmpty()

        }
    }

    /**
     * Shows a live entry's image; tapping opens the video screen with the whole entry.
     */
    inner class LiveViewHolder(private val binding: ItemFeedLiveBinding) :
        ViewHolder(binding.root) {
        fun bind(directDto: FeedDto) = with(binding) {
            liveIcon.loadUrl(directDto.image)
            itemView.setOnClickListener {
                navigateVideoScreen(directDto)
            }
        }

    }

    inner class NewViewHolder(private val binding: ItemFeedNewBinding) :
        FeedViewHolder(binding.root) {
        /**
         * The date is relative like the feed header, but shown without a channel title.
         */
        fun bind(newDto: FeedDto) = with(binding) {
            val defaultImage = "newWithEmptyImage"
            newTitleText.text = newDto.title
            dateText.text =
                DateHelper.getRelativeDateHeader(itemView.context, newDto.publishedAt ?: 0L)

            // A non-empty, valid URL is loaded and also set as the transition name of the image
            // view later passed to onNewSelected; otherwise the splash drawable is shown under one
            // fixed transition name shared by every such row.
            when {
                newDto.image.isNullOrEmpty().not() && URLUtil.isValidUrl(newDto.image) -> {
                    binding.newIcon.run {
                        transitionName = newDto.image
                        loadUrl(newDto.image)
                    }
                }

                else -> {
                    binding.newIcon.run {
                        transitionName = defaultImage
                        loadDrawable(
                            AppCompatResources.getDrawable(
                                itemView.context,
                                R.drawable.splash_screen
                            )
                        )
                    }
                }
            }

            // The tap passes the icon view along with the transition name set above.
            itemView.setOnClickListener {
                onNewSelected(newDto, newIcon)
            }
        }
    }


    inner class MediaViewHolder(private val binding: ItemFeedMediaBinding) :
        FeedViewHolder(binding.root) {
        /**
         * position is the adapter position, not the entry index.
         */
        fun bind(item: FeedDto, position: Int) = with(binding) {
            playIcon.show()
            // If a media row lands at adapter position 5 to 8 (items[3] to items[6]), it takes a
            // fixed string title whatever its own title; for example, the fourth entry at position
            // 5 shows club_squad_first_team. Every other media row keeps its own title.
            val title =
                when (position) {
                    5 -> itemView.context.getString(R.string.club_squad_first_team)
                    6 -> itemView.context.getString(R.string.teams_female_name)
                    7 -> itemView.context.getString(R.string.title_the_21)
                    8 -> itemView.context.getString(R.string.title_live)
                    else -> item.title
                }
            mediaTitleText.text = title
            val timestamp =
                DateHelper.getRelativeDateHeader(itemView.context, item.publishedAt ?: 0L)

            dateText.text = timestamp
            // The thumbnail comes from thumbnailUrl, not from image as in the news and live rows.
            newIcon.loadUrl(item.thumbnailUrl)
            itemView.setOnClickListener {
                navigateVideoScreen(item)
            }
        }
    }

    inner class PodcastViewHolder(private val binding: ItemFeedPodcastBinding) :
        FeedViewHolder(binding.root) {
        fun bind(podcastDto: FeedDto) = with(binding) {
            // Same header handling as video rows: a missing channel title or date becomes an empty
            // string or 0L.
            headerBinding.timestamp.text =
                formatHeader(podcastDto.channelTitle.orEmpty(), podcastDto.publishedAt ?: 0L)

            headerBinding.timestamp.setDrawableStart(R.drawable.header_feed_ic_podcast)
            podcastTitleText.text = podcastDto.title
            // With no podcastUrl, the tap does nothing.
            itemView.setOnClickListener {
                podcastDto.podcastUrl?.let(onUrlClicked)
            }
        }
    }

    inner class FooterViewHolder(private val binding: ItemFeedFooterBinding) :
        ViewHolder(binding.root) {
        /**
         * Each link's URL is read from string resources at tap time and passed to onUrlClicked.
         */
        fun bindClicks() = with(binding) {
            newsButton.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_news)) }
            youtubeIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_youtube)) }
            facebookIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_facebook)) }
            xIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_x_social)) }
            instagramIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_instagram)) }
            linkedinIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_linkedin)) }
            twitchIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_twitch)) }
            tiktokIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_tiktok)) }
            whatsappIcon.setOnClickListener { onUrlClicked(itemView.context.getString(R.string.url_whatsapp)) }
        }
    }

    inner class InLineViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * A view can have only one parent, so the inline view is taken out of any earlier
         * container before being added here; binding another inline row therefore moves it out of
         * the previous one.
         */
        fun attachInlineView() = with(itemView as FrameLayout) {
            this.run {
                // Clearing first drops whatever this recycled container held before.
                removeAllViews()
                (if (inlineView?.parent != null) (inlineView?.parent as ViewGroup).removeView(
                    inlineView
                ) else null)
                // The inline view fills the width and takes its own height.
                inlineView?.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The container gets its sizes and child only when there is a view; with none it
                // stays empty.
                inlineView?.let { view ->
                    this.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    addView(view)
                }
            }
        }

    }

    /**
     * Wallpapers banner row; a tap calls onWallpapersClicked.
     */
    inner class BannerViewHolder(private val binding: ItemBannerBinding) : ViewHolder(binding.root) {
        fun bind() = with(binding) {
            itemView.setOnClickListener { onWallpapersClicked() }
        }
    }

    /**
     * Media banner row; a tap calls onMediaBannerClicked.
     */
    inner class MediaBannerViewHolder(binding: ItemMediaBannerBinding) : ViewHolder(binding.root) {
        fun bind() {
            itemView.setOnClickListener { onMediaBannerClicked() }
        }
    }

    /**
     * Has no bind method; onBindViewHolder sets its tap listener to onFlockClicked.
     */
    inner class FlockViewHolder(itemView: View) : ViewHolder(itemView)


    companion object {
        /**
         * Fixed rows added to the entries: two inline rows, the footer, the wallpapers banner and
         * the flock banner.
         */
        private const val ITEM_ELEMENTS = 5

        private const val TYPE_VIDEO = 1
        private const val TYPE_NEW = 2
        private const val TYPE_PODCAST = 3
        private const val TYPE_FEED_FOOTER = 4
        private const val TYPE_FLOCK_BANNER_AD = 5

        private const val TYPE_INLINE_VIEW = 6
        private const val TYPE_MEDIA = 7
        private const val TYPE_LIVE = 8
        /**
         * Value 0 has no branch in onCreateViewHolder and is built by its else branch.
         */
        private const val TYPE_WALLPAPERS_BANNER = 0
        private const val TYPE_MEDIA_BANNER = 9

    }
}
