/*
 * Binds the item_match layout to public final fields: a ConstraintLayout root holding a Button, a
 * nested ConstraintLayout, two ImageViews, a LinearLayout and five TextViews. inflate creates the
 * view tree and passes its root to bind. bind can also wrap a tree inflated elsewhere. bind
 * resolves each child once, in a fixed order, and throws as soon as one is missing, naming that
 * child's ID.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * A binding can be created only through bind, which sets every public field to a view found under
 * the root.
 */
public final class ItemMatchBinding implements ViewBinding {

    public final Button buyButton;

    public final TextView localScore;

    public final ImageView localShield;

    public final TextView scoreDivider;

    /**
     * scoreLayout is a ConstraintLayout nested under the root and is a different view from
     * rootLayout even though both share the type.
     */
    public final ConstraintLayout scoreLayout;

    public final ImageView visitorShield;

    public final TextView visitorScore;

    /**
     * Returned by getRoot; unlike the children it has no public field.
     */
    private final ConstraintLayout rootLayout;

    public final LinearLayout matchScoreLayout;

    public final TextView matchDate;

    public final TextView matchJourney;

    /**
     * Argument order is positional. localScore, visitorScore, scoreDivider, matchDate and
     * matchJourney are all TextView, so reordering here or at the call in bind still compiles but
     * binds the wrong views.
     */
    private ItemMatchBinding(
            ConstraintLayout rootLayout,
            Button buyButton,
            ConstraintLayout scoreLayout,
            ImageView localShield,
            ImageView visitorShield,
            LinearLayout matchScoreLayout,
            TextView matchDate,
            TextView matchJourney,
            TextView scoreDivider,
            TextView localScore,
            TextView visitorScore) {
        this.rootLayout = rootLayout;
        this.buyButton = buyButton;
        this.scoreLayout = scoreLayout;
        this.localShield = localShield;
        this.visitorShield = visitorShield;
        this.matchScoreLayout = matchScoreLayout;
        this.matchDate = matchDate;
        this.matchJourney = matchJourney;
        this.scoreDivider = scoreDivider;
        this.localScore = localScore;
        this.visitorScore = visitorScore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes false to the inflater so the returned view is the item and not the parent, then adds
     * the item itself if attachToParent is set. Supplying parent even when not attaching lets the
     * inflater build layout parameters for the root from it. With attachToParent true, parent must
     * not be null.
     */
    public static ItemMatchBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_match, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Walks the IDs from btn_match_buy to tv_match_score_visitor and stops at the first null. For
     * instance, if only tv_match_score_divider is absent, the first seven lookups succeed and id
     * is left at R.id.tv_match_score_divider. The thrown message names that ID, and the two score
     * TextViews after it are never looked up.
     */
    public static ItemMatchBinding bind(View view) {
        int id = R.id.btn_match_buy;
        // The generic result is cast by assignment to the typed local, so a child under this ID
        // whose class is not Button throws ClassCastException here rather than taking the null
        // path.
        Button buyButton = ViewBindings.findChildViewById(view, id);
        if (buyButton != null) {
            id = R.id.cl_match_score;
            ConstraintLayout scoreLayout = ViewBindings.findChildViewById(view, id);
            if (scoreLayout != null) {
                id = R.id.iv_team_local_shield;
                ImageView localShield = ViewBindings.findChildViewById(view, id);
                if (localShield != null) {
                    id = R.id.iv_team_visitor_shield;
                    ImageView visitorShield = ViewBindings.findChildViewById(view, id);
                    if (visitorShield != null) {
                        id = R.id.ll_match_score;
                        LinearLayout matchScoreLayout = ViewBindings.findChildViewById(view, id);
                        if (matchScoreLayout != null) {
                            id = R.id.tv_match_date;
                            TextView matchDate = ViewBindings.findChildViewById(view, id);
                            if (matchDate != null) {
                                id = R.id.tv_match_journey;
                                TextView matchJourney = ViewBindings.findChildViewById(view, id);
                                if (matchJourney != null) {
                                    id = R.id.tv_match_score_divider;
                                    TextView scoreDivider = ViewBindings.findChildViewById(view, id);
                                    if (scoreDivider != null) {
                                        id = R.id.tv_match_score_local;
                                        TextView localScore = ViewBindings.findChildViewById(view, id);
                                        if (localScore != null) {
                                            id = R.id.tv_match_score_visitor;
                                            TextView visitorScore = ViewBindings.findChildViewById(view, id);
                                            if (visitorScore != null) {
                                                // The layout root must be a
                                                // ConstraintLayout or this throws.
                                                return new ItemMatchBinding(
                                                        (ConstraintLayout) view,
                                                        buyButton,
                                                        scoreLayout,
                                                        localShield,
                                                        visitorShield,
                                                        matchScoreLayout,
                                                        matchDate,
                                                        matchJourney,
                                                        scoreDivider,
                                                        localScore,
                                                        visitorScore);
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
        // Only reachable when a lookup came back null; id still holds the ID of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
