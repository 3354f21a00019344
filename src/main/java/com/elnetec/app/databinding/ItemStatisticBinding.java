/*
 * Binds the item_statistic layout, a FrameLayout root with a plain View and two TextViews, to
 * public final fields. inflate creates the tree, and bind resolves the three children by ID before
 * building the binding.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Binding for the item_statistic layout. All public fields are non-null once bind returns.
 */
public final class ItemStatisticBinding implements ViewBinding {

    public final View divider;

    public final TextView label;

    private final FrameLayout rootView;

    public final TextView value;

    /**
     * label and value are both TextView, so swapping them at the call in bind would compile but
     * cross the two fields.
     */
    private ItemStatisticBinding(
            FrameLayout rootView,
            View divider,
            TextView label,
            TextView value) {
        this.rootView = rootView;
        this.divider = divider;
        this.label = label;
        this.value = value;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the item, not parent, is returned. parent must be non-null if
     * attachToParent is true.
     */
    public static ItemStatisticBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_statistic, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * The lookup order is v_stats_divider, tv_stats_title, tv_stats_value. For example, a view
     * missing only tv_stats_title throws with that ID after the divider lookup succeeds, and
     * tv_stats_value is never searched.
     */
    public static ItemStatisticBinding bind(View view) {
        int id = R.id.v_stats_divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.tv_stats_title;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.tv_stats_value;
                TextView value = ViewBindings.findChildViewById(view, id);
                if (value != null) {
                    // A root that is not a FrameLayout makes this cast throw ClassCastException.
                    return new ItemStatisticBinding(
                            (FrameLayout) view,
                            divider,
                            label,
                            value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
