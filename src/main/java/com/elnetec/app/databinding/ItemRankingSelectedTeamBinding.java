/*
 * Binds the item_ranking_selected_team layout to public final fields: a LinearLayout root
 * containing a FrameLayout, an ImageView, two LinearLayouts, five TextViews and two plain Views.
 * inflate inflates the layout without attaching and passes the result to bind, adding it to the
 * parent first only if asked. bind looks up eleven children by ID, each lookup nested inside the
 * previous success, so the binding is built only when all of them exist. It reads the same eleven
 * IDs as ItemRankingTeamBinding and differs only in the layout it inflates.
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
 * Instances come only from bind because the constructor is private.
 */
public final class ItemRankingSelectedTeamBinding implements ViewBinding {

    public final TextView diffGoals;

    public final View teamDivider;

    public final TextView gamesPlayed;

    public final View teamMarker;

    public final TextView teamName;

    /**
     * Exposed through getRoot rather than a field; it is the view bind received, cast to
     * LinearLayout.
     */
    private final LinearLayout rootLayout;

    public final TextView teamPoints;

    public final TextView teamPosition;

    public final FrameLayout teamRow;

    public final ImageView teamShield;

    /**
     * positionLayout and statsLayout are LinearLayouts found under the root and are separate views
     * from rootLayout.
     */
    public final LinearLayout positionLayout;

    public final LinearLayout statsLayout;

    /**
     * Five TextView, two LinearLayout and two View parameters are positional, so reordering any
     * same-typed pair, such as teamPoints and teamPosition, compiles yet swaps which views the
     * fields point to.
     */
    private ItemRankingSelectedTeamBinding(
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
     * The layout is inflated with attachToRoot false so the inflater returns the item rather than
     * parent, and attaching is a separate addView. When attachToParent is true, parent must be
     * non-null.
     */
    public static ItemRankingSelectedTeamBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_ranking_selected_team, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Stores the ID before each lookup, so when a lookup yields null, id names exactly that view.
     * Worked case: if tv_team_points is missing, the first seven lookups succeed and id becomes
     * R.id.tv_team_points. The eighth check then fails and every nested block falls through. The
     * exception message ends with id/tv_team_points, and tv_team_position and the two Views are
     * never searched.
     */
    public static ItemRankingSelectedTeamBinding bind(View view) {
        int id = R.id.fl_team_row;
        // Each lookup searches below view, not view itself. Assigning to a typed local casts the
        // result, so a child of the wrong class throws ClassCastException instead of taking the
        // null path.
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
                                                    // The layout's top element must be a
                                                    // LinearLayout.
                                                    return new ItemRankingSelectedTeamBinding(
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
        // Reached only when a lookup returned null, since every complete path returns from the
        // innermost block.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
