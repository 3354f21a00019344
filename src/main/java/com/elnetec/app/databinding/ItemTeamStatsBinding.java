/*
 * Binds the item_team_stats layout, a FrameLayout root with three TextViews and one plain View, to
 * public final fields. inflate inflates the layout and hands the result to bind. bind looks up the
 * four children in order and either returns a complete binding or throws a NullPointerException
 * naming the missing ID.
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

public final class ItemTeamStatsBinding implements ViewBinding {

    public final View dividerView;

    public final TextView localValue;

    /**
     * Returned by getRoot; the children are reached through the public fields instead.
     */
    private final FrameLayout rootLayout;

    public final TextView statTitle;

    public final TextView visitorValue;

    /**
     * localValue, statTitle and visitorValue are all TextView, so the argument order must match or
     * the fields point at the wrong views.
     */
    private ItemTeamStatsBinding(
            FrameLayout rootLayout,
            TextView localValue,
            TextView statTitle,
            TextView visitorValue,
            View dividerView) {
        this.rootLayout = rootLayout;
        this.localValue = localValue;
        this.statTitle = statTitle;
        this.visitorValue = visitorValue;
        this.dividerView = dividerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses parent for layout parameters and adds the item to it only when attachToParent is true,
     * in which case parent must not be null.
     */
    public static ItemTeamStatsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_team_stats, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Example: when tv_team_stats_visitor_value is absent, the first two lookups succeed and id is
     * left at that ID. v_team_stats_divider is not searched, and the thrown message names
     * tv_team_stats_visitor_value.
     */
    public static ItemTeamStatsBinding bind(View view) {
        int id = R.id.tv_team_stats_local_value;
        TextView localValue = ViewBindings.findChildViewById(view, id);
        if (localValue != null) {
            id = R.id.tv_team_stats_title;
            TextView statTitle = ViewBindings.findChildViewById(view, id);
            if (statTitle != null) {
                id = R.id.tv_team_stats_visitor_value;
                TextView visitorValue = ViewBindings.findChildViewById(view, id);
                if (visitorValue != null) {
                    id = R.id.v_team_stats_divider;
                    View dividerView = ViewBindings.findChildViewById(view, id);
                    if (dividerView != null) {
                        // The root must be a FrameLayout or this throws.
                        return new ItemTeamStatsBinding(
                                (FrameLayout) view,
                                localValue,
                                statTitle,
                                visitorValue,
                                dividerView);
                    }
                }
            }
        }
        // Only reachable through a failed lookup, with id naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
