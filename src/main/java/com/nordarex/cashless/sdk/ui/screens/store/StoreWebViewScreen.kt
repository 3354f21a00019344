/*
 * Shows a store web page inside an Accompanist WebView and connects it to the app's back handling,
 * file picking and outside apps. The initial load sends the user's language as a header, and also
 * as a cookie for the same URL. The WebViewClient checks every navigation with a UrlParser built
 * from it: some are handled in the app, some are blocked and the rest load normally. File-chooser
 * requests leave the WebView through an activity-result launcher, and the result goes back to the
 * page's callback. Small Compose state holders are shared by the clients, the JavaScript bridge
 * and the layout: app-bar visibility, the spinner, the back-override flag and the pending upload
 * callback.
 */
package com.nordarex.cashless.sdk.ui.screens.store

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.data.model.CashlessInfo
import com.nordarex.cashless.sdk.ui.components.CustomCircularProgressBar
import com.nordarex.cashless.sdk.ui.components.TeamAppBar
import com.nordarex.cashless.sdk.ui.javascriptinterface.CashlessJavascriptInterface
import com.nordarex.cashless.sdk.ui.util.UrlParser
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

@Composable
fun StoreWebViewScreen(
    url: String = "",
    cashlessInfo: CashlessInfo,
    onBack: (shouldClearCart: Boolean) -> Unit = {}
) {
    val context = LocalContext.current
    val isInspectionMode = LocalInspectionMode.current
    val showAppBar = remember { mutableStateOf(true) }
    val isProgress = remember { mutableStateOf(false) }
    val preventGoBack = remember { mutableStateOf(false) }
    val headers = mapOf("app_language" to cashlessInfo.language)
    val webViewState = rememberWebViewState(url, headers)
    val webViewNavigator = rememberWebViewNavigator()
    // Holds the page's file-chooser callback from onShowFileChooser until the launcher returns a
    // result; it is null while no pick is pending.
    val uploadMessage: MutableState<ValueCallback<Array<Uri>>?> = remember { mutableStateOf(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // parseResult turns the returned intent's data into a Uri array for the page.
            val dataUri = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            uploadMessage.value?.onReceiveValue(dataUri)
        } else {
            // On cancel the page is still given null, so it can settle its chooser, and the
            // pending callback is then dropped.
            uploadMessage.value?.onReceiveValue(null)
            uploadMessage.value = null
        }
    }
    // Keyed on its inputs, so the lambda is rebuilt when any of them changes. A payment page exits
    // without clearing the cart, and an order confirmation exits with shouldClearCart true. Any
    // other page steps back through WebView history, or finishes the hosting Activity when there
    // is none. When nothing has loaded yet, the parser gets an empty string.
    val onBackfromWeb = remember(webViewState, url, onBack, webViewNavigator, context) {
        {
            val urlField = webViewState.lastLoadedUrl ?: ""
            val parser = UrlParser(urlField, url)

            if (parser.isPaymentPage) {
                onBack(false)
            } else if (parser.isOrderConfirmation) {
                onBack(true)
            } else {
                if (webViewNavigator.canGoBack) {
                    webViewNavigator.navigateBack()
                } else {
                    (context as? Activity)?.finish()
                }
            }
            // The explicit Unit makes the lambda's type () -> Unit.
            Unit
        }
    }
    // preventGoBack is set by the page through the JavaScript bridge. While it is true, back
    // leaves at once with onBack(false) and skips web history.
    BackHandler {
        if (preventGoBack.value) {
            onBack(false)
        } else {
            onBackfromWeb()
        }
    }

    // remember has no keys, so this client keeps the url and onBack captured on the first
    // composition.
    val webViewClient = remember {
        object : AccompanistWebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Pages on the payment domain hide the app bar and the spinner. Other pages show
                // the bar and keep the spinner while the view's progress is below 100.
                if (url?.contains(Constants.paymentDomain) == true) {
                    showAppBar.value = false
                    isProgress.value = false
                } else {
                    showAppBar.value = true
                    isProgress.value = view.progress != 100
                }
            }

            /**
             * Returning true stops the WebView from loading the request itself; false lets it
             * load.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                // When request is null, the parser gets the string "null".
                val urlParser = UrlParser(request?.url.toString(), url)
                // The confirm-order link is resolved against the current page URL and loaded
                // through the navigator only if the result is non-empty. Exceptions are printed,
                // and the request is still consumed.
                return if (urlParser.isConfirmOrderAction) {
                    try {
                        val currentUrl = view?.url ?: ""
                        val resolvedUrl = urlParser.resolveUrl(currentUrl)
                        if (resolvedUrl.isNotEmpty()) {
                            webViewNavigator.loadUrl(resolvedUrl)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else if (urlParser.isCloseWidgetAction) {
                    // The widget closes without clearing the cart.
                    onBack(false)
                    true
                } else if (urlParser.isClearCartAction) {
                    // The request is consumed and nothing else happens.
                    true
                } else if (urlParser.isGooglePayService) {
                    // The cast needs an Activity context. If no app can handle the URL, the
                    // exception is only printed.
                    try {
                        (context as Activity).startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(urlParser.url)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    // Opens the link in an outside app; returning true keeps the WebView from
                    // loading it too.
                    true
                } else if (urlParser.isGooglePayPage || urlParser.isGoogleAccountsPage) {
                    // These pages are kept out of the WebView.
                    true
                } else {
                    false
                }
            }
        }
    }

    val webChromeClient = remember {
        object : AccompanistWebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true promises the WebView that this callback will be answered, which
                // the launcher result does.
                uploadMessage.value = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Any MIME type is accepted, limited to content that can be opened as a stream.
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                launcher.launch(intent)
                return true
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Toggled by onPageFinished depending on the page's domain.
        if (showAppBar.value) {
            TeamAppBar()
        }

        // captureBackPresses is false, so the BackHandler above handles every back press.
        com.google.accompanist.web.WebView(
            state = webViewState,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1f),
            captureBackPresses = false,
            navigator = webViewNavigator,
            onCreated = {
                if (!isInspectionMode) {
                    // Skipped in Compose preview. Clearing cache and history on creation means
                    // canGoBack reflects only pages from this session.
                    with(it) {
                        clearCache(true)
                        clearHistory()

                        // JavaScript must be on for the AndroidInterface bridge added below to be
                        // callable. Its first callback runs the same back logic as the system back
                        // button, and its second sets preventGoBack.
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.useWideViewPort = true
                        settings.loadWithOverviewMode = true
                        settings.setSupportZoom(false)
                        setBackgroundColor(Color.TRANSPARENT)
                        setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
                        // Scale 1, together with the wide viewport and overview mode, fits the
                        // page to the screen width.
                        setInitialScale(1)

                        // Bridge exposed to the page's JavaScript for back navigation and state updates
                        addJavascriptInterface(
                            CashlessJavascriptInterface(
                                context as Activity,
                                { onBackfromWeb() },
                                { value ->
                                    preventGoBack.value = value
                                }
                            ),
                            "AndroidInterface"
                        )
                    }
                }
            },
            client = webViewClient,
            chromeClient = webChromeClient
        )

        // Shown below the WebView in the column while isProgress is true.
        if (isProgress.value) {
            CustomCircularProgressBar()
        }
    }

    // Runs once on first composition. It switches the spinner on until onPageFinished updates it,
    // and stores the language cookie for the starting URL.
    LaunchedEffect(Unit) {
        isProgress.value = true
        CookieManager.getInstance().setCookie(url, "app_language=${cashlessInfo.language}")
    }
}
