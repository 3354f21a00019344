package com.elnetec.app.core.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Base [RecyclerView.Adapter] using view binding for list items. */
abstract class BaseAdapter<VB : ViewBinding> : RecyclerView.Adapter<BaseAdapter<VB>.ViewHolder>() {

    /**
     * Returns the function used to inflate the item binding.
     *
     * @return The binding inflater function.
     */
    protected abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB

    /**
     * Binds the item at [position] to the provided [holder].
     *
     * @param holder The view holder containing the binding.
     * @param position The adapter position that should be bound.
     */
    protected abstract fun ViewHolder.bindItem(position: Int)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bindItem is an extension on ViewHolder, so subclasses reach holder.binding directly. It
        // is typed as ViewBinding, not VB.
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself. Attaching here
        // would give the view a parent too early.
        val binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * ViewHolder wrapper providing access to the inflated binding.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
