package com.elnetec.app.core.platform

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.loadDrawable
import com.elnetec.app.core.extensions.show
import com.elnetec.app.databinding.LayoutProgressBinding

/**
 * Subclasses supply the progress overlay binding that showProgress shows and hideLoading hides.
 */
abstract class ProgressFragment<VB: ViewBinding> : BaseFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The drawable is loaded only when B() is non-null.
        B()?.let {
            getProgressBinding().progress.loadDrawable(ContextCompat.e(it, R.drawable.logoanimat))
        }
    }

    abstract fun getProgressBinding(): LayoutProgressBinding

    override fun showProgress() {
        // Returns early when t0() is false or the binding is gone, so the overlay binding is never
        // touched after teardown.
        if (!t0() || (binding == null)) return
        getProgressBinding().root.show()
    }

    open fun hideLoading() {
        if (!t0() || (binding == null)) return
        getProgressBinding().root.hideGone()
    }
}
