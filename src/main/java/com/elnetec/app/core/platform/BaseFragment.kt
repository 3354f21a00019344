package com.elnetec.app.core.platform

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.tracker.Tracker
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.databinding.LayoutCollapseToolbarBinding
import org.koin.android.ext.android.inject

/**
 * Generic superclass to inherit for lifecycle control and UI handling purposes.
 *
 * @param VB: ViewBinding class associated to the desired layout
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), BaseView {

    /**
     * Flag controlled from inherited classes used when the view has been created.
     */
    protected var lightStatusBar = false

    /**
     * Nullable view binding to obtain layout and content accessors.
     */
    private var viewBinding: VB? = null

    /**
     * View binding used to obtain layout and content accessors.
     */
    protected val binding: VB
        get() = viewBinding!!

    /**
     * Nullable access to the view binding, for callers that may run
     * after the view has been destroyed.
     */
    protected val bindingOrNull: VB?
        get() = viewBinding

    /**
     * Tracker to be used to provide analytics information to global systems
     */
    private val tracker: Tracker by inject()

    /**
     * The function used to create the binding.
     *
     * @return Function that accepts layout inflater, view group and boolean, returning the binding instance.
     */
    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Tracker function to be called by inherited classes
     * to provide analytics system proper information
     *
     * @param trackingScreen screen information to be tracked.
     */
    protected fun trackScreen(trackingScreen: TrackingScreen) {
        tracker.trackScreen(trackingScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container.
        viewBinding = bindingInflater(inflater, container, false)
        return binding.root
    }

    /**
     * Function used to initialize the toolbar: navigation icon,
     * title and action icon.
     *
     * @param titleRes: String resource to be shown on the element
     */
    protected fun LayoutCollapseToolbarBinding.initializeToolbar(
        titleRes: Int,
        iconRes: Int = 0,
        onClickAction: () -> Unit = { },
        drawable: Drawable? = null
    ) {
        // A null drawable hides the navigation icon (gone). Its back click listener is still set
        // below.
        drawable?.apply {
            ivToolbarNavigation.setImageDrawable(this)
            ivToolbarNavigation.show()
        } ?: ivToolbarNavigation.hideGone()
        ivToolbarNavigation.setOnClickListener { activity?.onBackPressed() }
        tvToolbarTitle.text = getString(titleRes)
        ivToolbarAction.setImageResource(iconRes)
        ivToolbarAction.setOnClickListener { onClickAction() }
    }

    /**
     * Refer to [Fragment] class documentations
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment holding views past onDestroyView. After this,
        // `binding` throws, so late callbacks must use bindingOrNull.
        viewBinding = null
    }

    /**
     * Refer to [Fragment] class documentations
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The style is applied only once, here, so subclasses must set lightStatusBar before this
        // runs.
        applyStatusBarStyle(view)
    }

    /**
     * Applies the status bar style for light variant,
     * choosing the proper color and
     * adding the icon dark as the content.
     *
     * @param view: related [View] to get the context and references.
     *
     */
    private fun applyStatusBarStyle(view: View) {
        if (lightStatusBar) {
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The window is null when there is no host activity, and the colour change is then
            // skipped.
            activity?.window?.statusBarColor = ContextCompat.getColor(view.context, R.color.colorPrimaryLight)
        } else {
            // Setting 0 clears every system UI flag, not just the light status bar flag.
            view.systemUiVisibility = 0
            activity?.window?.statusBarColor = ContextCompat.getColor(view.context, R.color.colorPrimaryDark)
        }
    }

    /**
     * This forwards only when the host activity implements BaseView. Otherwise the call does
     * nothing.
     */
    override fun showError(retryFunc: () -> Unit, @StringRes messageRes: Int, @StringRes retryRes: Int) {
        (activity as? BaseView)?.showError(retryFunc, messageRes, retryRes)
    }

    override fun showLoading() {
        (activity as? BaseView)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseView)?.hideLoading()
    }
}
