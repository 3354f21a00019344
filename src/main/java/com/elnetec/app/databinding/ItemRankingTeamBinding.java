/*
 * Binds the item_ranking_team layout to public final fields: a LinearLayout root with a
 * FrameLayout, an ImageView, two LinearLayouts, five TextViews and two plain Views. inflate
 * inflates item_ranking_team and delegates to bind. bind resolves all eleven children once, in a
 * fixed order, and throws on the first that is missing. The child IDs match those read by
 * ItemRankingSelectedTeamBinding, but each class inflates its own layout.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Holds only final references, so nothing in a binding changes after construction.
 */
public final class ItemRankingTeamBinding implements ViewBinding {

    public final TextView diffGoals;

    /**
     * teamDivider and teamMarker are plain View, so any view class under v_team_divider and
     * v_team_marker is accepted.
     */
    public final View teamDivider;

    public final TextView gamesPlayed;

    public final View teamMarker;

    public final TextView teamName;

    /**
     * Held privately and handed out by getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootLayout;

    public final TextView teamPoints;

    public final TextView teamPosition;

    public final FrameLayout teamRow;

    public final ImageView teamShield;

    public final LinearLayout positionLayout;

    public final LinearLayout statsLayout;

    /**
     * Parameters are matched by position. teamName, teamPoints, teamPosition, diffGoals and
     * gamesPlayed are all TextView, so a reordering mistake here is not caught by the compiler.
     */
    private ItemRankingTeamBinding(
            LinearLayout rootLayout,
            FrameLayout teamRow,
            ImageView teamShield,
            LinearLayout positionLayout,
            LinearLayout statsLayout,
            TextView diffGoals,
            TextView gamesPlayed,
            TextView teamName,
            TextView teamPoints,
            TextView teamPosition,
            View teamDivider,
            View teamMarker) {
        this.rootLayout = rootLayout;
        this.teamRow = teamRow;
        this.teamShield = teamShield;
        this.positionLayout = positionLayout;
        this.statsLayout = statsLayout;
        this.diffGoals = diffGoals;
        this.gamesPlayed = gamesPlayed;
        this.teamName = teamName;
        this.teamPoints = teamPoints;
        this.teamPosition = teamPosition;
        this.teamDivider = teamDivider;
        this.teamMarker = teamMarker;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent supplies the root's layout parameters even when attachToParent is false. It may be
     * null only in that case, because addView is called on it otherwise.
     */
    public static ItemRankingTeamBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_ranking_team, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Lookups run from fl_team_row to v_team_marker. Worked case: for a view with every child but
     * v_team_divider, nine lookups succeed and the tenth returns null with id left at
     * R.id.v_team_divider. The last lookup is skipped, and the NullPointerException message
     * carries that ID's resource name.
     */
    public static ItemRankingTeamBinding bind(View view) {
        int id = R.id.fl_team_row;
        FrameLayout teamRow = ViewBindings.findChildViewById(view, id);
        if (teamRow != null) {
            id = R.id.iv_team_shield;
            ImageView teamShield = ViewBindings.findChildViewById(view, id);
            if (teamShield != null) {
                id = R.id.ll_team_position;
                LinearLayout positionLayout = ViewBindings.findChildViewById(view, id);
                if (positionLayout != null) {
                    id = R.id.ll_team_stats;
                    LinearLayout statsLayout = ViewBindings.findChildViewById(view, id);
                    if (statsLayout != null) {
                        id = R.id.tv_team_diff_goals;
                        TextView diffGoals = ViewBindings.findChildViewById(view, id);
                        if (diffGoals != null) {
                            id = R.id.tv_team_games_played;
                            TextView gamesPlayed = ViewBindings.findChildViewById(view, id);
                            if (gamesPlayed != null) {
                                id = R.id.tv_team_name;
                                TextView teamName = ViewBindings.findChildViewById(view, id);
                                if (teamName != null) {
                                    id = R.id.tv_team_points;
                                    TextView teamPoints = ViewBindings.findChildViewById(view, id);
                                    if (teamPoints != null) {
                                        id = R.id.tv_team_position;
                                        TextView teamPosition = ViewBindings.findChildViewById(view, id);
                                        if (teamPosition != null) {
                                            id = R.id.v_team_divider;
                                            View teamDivider = ViewBindings.findChildViewById(view, id);
                                            if (teamDivider != null) {
                                                id = R.id.v_team_marker;
                                                View teamMarker = ViewBindings.findChildViewById(view, id);
                                                if (teamMarker != null) {
                                                    // The root must be a LinearLayout or
                                                    // ClassCastException is thrown.
                                                    return new ItemRankingTeamBinding(
                                                            (LinearLayout) view,
                                                            teamRow,
                                                            teamShield,
                                                            positionLayout,
                                                            statsLayout,
                                                            diffGoals,
                                                            gamesPlayed,
                                                            teamName,
                                                            teamPoints,
                                                            teamPosition,
                                                            teamDivider,
                                                            teamMarker);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the failed lookup here, and getResourceName turns it into the
        // package:type/name form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
