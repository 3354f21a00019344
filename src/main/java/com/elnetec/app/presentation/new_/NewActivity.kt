/*
 * Shows one news item passed in as a parcelable extra: onCreate reads it, then bindToolbarTitle
 * wires the collapsing app bar and the scroll-driven toolbar title, and bindFeed fills the header,
 * image, title, share buttons and HTML body. The enter transition is postponed at the end of
 * onCreate and resumed from the image load callback. The three share methods build the same
 * plain-text send intent, and two of them limit it to one app package. scrollRange is the only
 * state kept between callbacks.
 */
package com.elnetec.app.presentation.new_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.webkit.URLUtil
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.loadImage
import com.elnetec.app.core.extensions.setDrawableStart
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.BaseActivity
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.core.util.DateHelper
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.databinding.ActivityNewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Displays a single news item.
 */
class NewActivity : BaseActivity() {
    companion object {
        private const val EXTRA_FEED = "extra:feedDto"
        /**
         * Callers start the screen through this intent so the feed lands under EXTRA_FEED, the key
         * that onCreate reads back.
         */
        fun createIntent(context: Context, feedDto: FeedDto): Intent =
            Intent(context, NewActivity::class.java).apply {
                putExtra(EXTRA_FEED, feedDto)
            }
    }

    private lateinit var binding: ActivityNewBinding
    /**
     * -1 means not yet measured. The first offset callback stores the app bar's total scroll range
     * here, and later callbacks reuse it.
     */
    private var scrollRange = -1

    /**
     * Fills the header_timestamp_title format with the channel name and the relative date text
     * that DateHelper gives for the timestamp.
     */
    private fun buildTimestampTitle(channelTitle: String, timestamp: Long) =
        getString(
            R.string.header_timestamp_title,
            channelTitle, DateHelper.getRelativeDateHeader(this, timestamp)
        )

    private fun bindFeed(feed: FeedDto) {
        // header feed data
        binding.tvHeaderTimestamps.apply {
            setDrawableStart(R.drawable.header_feed_ic_espanyol)
            text = buildTimestampTitle(
                feed.channelTitle.orEmpty(),
                feed.publishedAt ?: 0L
            )
        }
        val image = feed.image
        // Only a non-empty string that URLUtil accepts as a URL is loaded; anything else falls
        // back to the splash drawable.
        if (!image.isNullOrEmpty() && URLUtil.isValidUrl(image)) {
            // The URL doubles as the shared-element transition name, so each image gets its own
            // name.
            binding.ivNewImage.transitionName = image
            binding.ivNewImage.loadImage(image) {
                // Resumes the enter transition postponed in onCreate once loading reports back.
                startPostponedEnterTransition()
            }
        } else {
            val drawableEmpty =
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.splash_screen
                )
            binding.ivNewImage.transitionName = "newWithEmptyImage"
            binding.ivNewImage.loadImage(null, drawableEmpty) {
                startPostponedEnterTransition()
            }
        }
        // title
        binding.tvNewTitle.text = feed.title
        // share buttons
        binding.tvShare.setOnClickListener {
            shareFeed(feed)
        }
        binding.tvWhatsapp.setOnClickListener {
            shareToWhatsApp(feed)
        }
        binding.tvTwitter.setOnClickListener {
            shareToTwitter(feed)
        }
        // Read once here so the background coroutine works on a local value.
        val descriptionHtml = feed.descriptionHtml
        // Tied to lifecycleScope, so the work is cancelled if the activity is destroyed before
        // parsing ends.
        lifecycleScope.launch(Dispatchers.Default) {
            // Parse html off the main thread
            val displayHtml = Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY)
            withContext(Dispatchers.Main) {
                // Now we are in UI thread, update TextView
                binding.tvNewDescription.text = displayHtml
                // Required for URL click
                binding.tvNewDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun bindToolbarTitle(titleText: String) {
        binding.toolbarNewTitle.text = titleText
        binding.toolbarNew.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.appbarNew.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The sum is zero only when the bar is fully collapsed. With a range of 300,
                // offset -300 gives 0 and the plain clear icon; offset 0 gives 300 and the layered
                // button icon.
                if (scrollRange + verticalOffset == 0) {
                    binding.toolbarNew.navigationIcon =
                        ContextCompat.getDrawable(this@NewActivity, R.drawable.ica_clear_black)
                } else
                    binding.toolbarNew.navigationIcon =
                        ContextCompat.getDrawable(
                            this@NewActivity,
                            R.drawable.layer_list_button_clear
                        )
            }
        })
        // The toolbar title appears once scrollY exceeds 230 px: 231 shows it, and 230 or less
        // hides it.
        binding.nsvNew.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > 230) {
                    binding.toolbarNewTitle.show()
                } else
                    binding.toolbarNewTitle.hideGone()
            })
    }

    fun shareFeed(feedNew: FeedDto) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // The text is the title, a space, the URL and two newlines; a null field is formatted as
        // the word null.
        val sendIntentContent = "%s %s\n\n".format(feedNew.title, feedNew.url)
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntentContent)
        sendIntent.type = "text/plain"
        val chooser = Intent.createChooser(sendIntent, null)
        this.startActivity(chooser)
    }

    fun shareToTwitter(feedNew: FeedDto) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        val sendIntentContent = "%s %s\n\n".format(feedNew.title, feedNew.url)
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntentContent)
        sendIntent.type = "text/plain"
        // Same payload as shareFeed, but the intent is limited to the Twitter app package.
        sendIntent.setPackage("com.twitter.android")
        val chooser = Intent.createChooser(sendIntent, null)
        this.startActivity(chooser)
    }

    fun shareToWhatsApp(feedNew: FeedDto) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        val sendIntentContent = "%s %s\n\n".format(feedNew.title, feedNew.url)
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendIntentContent)
        sendIntent.type = "text/plain"
        // Same payload as shareFeed, but limited to the WhatsApp package.
        sendIntent.setPackage("com.whatsapp")
        val chooser = Intent.createChooser(sendIntent, null)
        this.startActivity(chooser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackScreen(TrackingScreen.NewsDetail)

        // Without the extra nothing is bound, but postponeEnterTransition still runs.
        val feed = intent.getParcelableExtra<FeedDto>(EXTRA_FEED)
        feed?.let {
            // The toolbar is wired before the feed body is bound; a null title shows as empty
            // text.
            bindToolbarTitle(it.title.orEmpty())
            bindFeed(feed)
        }
        postponeEnterTransition()
    }
}
