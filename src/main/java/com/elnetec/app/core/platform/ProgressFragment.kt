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
        // The drawable is loaded only when context is non-null.
        context?.let {
            progressBinding.progress.loadDrawable(ContextCompat.getDrawable(it, R.drawable.logoanimat))
        }
    }

    abstract val progressBinding: LayoutProgressBinding

    fun showProgress() {
        // Returns early when isAdded is false or the binding is gone, so the overlay binding is never
        // touched after teardown.
        if (!isAdded || (bindingOrNull == null)) return
        progressBinding.root.show()
    }

    override fun hideLoading() {
        if (!isAdded || (bindingOrNull == null)) return
        progressBinding.root.hideGone()
    }
}
