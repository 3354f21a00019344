/*
 * Loads images into ImageViews through Coil and adds short helpers for view visibility, inflation,
 * swipe-refresh state and compound drawables. The URL, drawable and callback loaders share the
 * app-wide singleton ImageLoader, so they share its caches and configuration. The GIF loader
 * instead builds its own loader with an animated decoder on every call. Every load is enqueued
 * asynchronously and binds its result to the receiving view as the request target.
 */
package com.elnetec.app.core.extensions

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.target

/**
 * Unlike loadUrl and loadDrawable, this variant reports back: onResourceReady runs only from
 * onSuccess, so on an error or a cancelled request the caller gets no signal.
 */
inline fun ImageView.loadImage(
    imageUrl: String? = null,
    drawable: Drawable? = null,
    crossinline onResourceReady: () -> Unit
) {
    // A non-null URL wins; the drawable is used only when imageUrl is null.
    val imageData = imageUrl ?: drawable
    val imageLoader = SingletonImageLoader.get(this.context)

    val imageRequest = ImageRequest.Builder(this.context)
        .data(imageData)
        .target(this)
        // Listener to handle the loading state
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
            }
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                // Call the onResourceReady lambda when the image is loaded successfully
                onResourceReady()
            }
            override fun onError(request: ImageRequest, result: ErrorResult) {
            }
            override fun onCancel(request: ImageRequest) {
            }
        })
        .build()

    // enqueue returns at once, so onResourceReady runs later and never before this function
    // returns.
    imageLoader.enqueue(imageRequest)
}

fun ImageView.loadUrl(url: String?) {
    val imageLoader = SingletonImageLoader.get(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.loadDrawable(drawable: Drawable?) {
    val imageLoader = SingletonImageLoader.get(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(drawable)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}

/**
 * A fresh ImageLoader is created on each call, so this load does not use the singleton's caches.
 * From API 28 (P) the ImageDecoder-based AnimatedImageDecoder is added; older devices fall back to
 * GifDecoder.
 */
fun ImageView.loadGifResource(resId: Int) {
    val imageLoader = ImageLoader.Builder(this.context)
        .components(
            ComponentRegistry.Builder()
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(AnimatedImageDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
        )
        .build()
    val request = ImageRequest.Builder(this.context)
        .data(resId)
        .target(this)
        .build()
    imageLoader.enqueue(request)
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Sets GONE exactly like hide, so the view takes no layout space.
 */
fun View.hideGone() {
    visibility = View.GONE
}

/**
 * attachToRoot is false: the parent supplies layout params, but the caller must add the view, as
 * RecyclerView adapters expect.
 */
fun ViewGroup.inflateView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Unlike hide, INVISIBLE keeps the view's space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun SwipeRefreshLayout.startRefreshing() {
    isRefreshing = true
}

fun View.show() {
    visibility = View.VISIBLE
}

fun SwipeRefreshLayout.stopRefreshing() {
    isRefreshing = false
}

/**
 * Passing 0 for the other positions clears any start, top or bottom drawable already set.
 */
fun TextView.setDrawableEnd(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
}

/**
 * Likewise clears any top, end or bottom drawable already set.
 */
fun TextView.setDrawableStart(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}
