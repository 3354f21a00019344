/*
 * Holds direct references to the views of the item_fixture_match layout: a LinearLayout root with
 * a CardView, two ImageViews, two LinearLayouts and four TextViews. Callers either use inflate,
 * which builds the tree and hands its root to bind, or pass an already inflated view straight to
 * bind. bind resolves every child by ID once. Later code then reads the public final fields
 * instead of searching the tree. bind either returns a binding with every field set or throws,
 * naming the first missing child.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Instances come only from bind because the constructor is private, so each one holds the root
 * plus nine children that were all found.
 */
public final class ItemFixtureMatchBinding implements ViewBinding {

    public final CardView matchCard;

    public final ImageView localTeamIcon;

    public final LinearLayout localTeamLayout;

    public final TextView localTeamName;

    public final TextView resultText;

    /**
     * Kept private and handed out by getRoot, whose LinearLayout return type narrows the
     * ViewBinding contract so callers need no cast.
     */
    private final LinearLayout rootLayout;

    public final TextView visitorTeamName;

    public final ImageView visitorTeamIcon;

    public final LinearLayout visitorTeamLayout;

    public final TextView headerDate;

    /**
     * Arguments are matched by position and several share a type, so swapping two TextView
     * arguments such as localTeamName and resultText compiles but wires the wrong view to each
     * field.
     */
    private ItemFixtureMatchBinding(
            LinearLayout rootLayout,
            CardView matchCard,
            ImageView localTeamIcon,
            ImageView visitorTeamIcon,
            LinearLayout localTeamLayout,
            LinearLayout visitorTeamLayout,
            TextView headerDate,
            TextView localTeamName,
            TextView resultText,
            TextView visitorTeamName) {
        this.rootLayout = rootLayout;
        this.matchCard = matchCard;
        this.localTeamIcon = localTeamIcon;
        this.visitorTeamIcon = visitorTeamIcon;
        this.localTeamLayout = localTeamLayout;
        this.visitorTeamLayout = visitorTeamLayout;
        this.headerDate = headerDate;
        this.localTeamName = localTeamName;
        this.resultText = resultText;
        this.visitorTeamName = visitorTeamName;
    }

    /**
     * Returns the very view passed to bind, not a parent it may have been added to.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the item itself while still taking
     * layout parameters from parent, then adds it to parent only on request. parent may be null
     * only when attachToParent is false, since addView is called on it otherwise.
     */
    public static ItemFixtureMatchBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_fixture_match, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Sets id before every lookup so that on failure it still names the first missing view.
     * Example: if cv_match and iv_local_team_icon resolve but iv_visitor_team_icon does not, id
     * holds R.id.iv_visitor_team_icon when control drops out of the nested ifs. The message then
     * ends with id/iv_visitor_team_icon, and the later IDs are never searched.
     */
    public static ItemFixtureMatchBinding bind(View view) {
        int id = R.id.cv_match;
        // findChildViewById searches the views below the given one, so a root whose own ID matches
        // does not count as found.
        CardView matchCard = ViewBindings.findChildViewById(view, id);
        if (matchCard != null) {
            id = R.id.iv_local_team_icon;
            ImageView localTeamIcon = ViewBindings.findChildViewById(view, id);
            if (localTeamIcon != null) {
                id = R.id.iv_visitor_team_icon;
                ImageView visitorTeamIcon = ViewBindings.findChildViewById(view, id);
                if (visitorTeamIcon != null) {
                    id = R.id.ll_local_team;
                    LinearLayout localTeamLayout = ViewBindings.findChildViewById(view, id);
                    if (localTeamLayout != null) {
                        id = R.id.ll_visitor_team;
                        LinearLayout visitorTeamLayout = ViewBindings.findChildViewById(view, id);
                        if (visitorTeamLayout != null) {
                            id = R.id.tv_header_date;
                            TextView headerDate = ViewBindings.findChildViewById(view, id);
                            if (headerDate != null) {
                                id = R.id.tv_local_team_name;
                                TextView localTeamName = ViewBindings.findChildViewById(view, id);
                                if (localTeamName != null) {
                                    id = R.id.tv_result;
                                    TextView resultText = ViewBindings.findChildViewById(view, id);
                                    if (resultText != null) {
                                        id = R.id.tv_visitor_team_name;
                                        TextView visitorTeamName = ViewBindings.findChildViewById(view, id);
                                        if (visitorTeamName != null) {
                                            // If the layout's top element is not a
                                            // LinearLayout, this throws ClassCastException.
                                            return new ItemFixtureMatchBinding(
                                                    (LinearLayout) view,
                                                    matchCard,
                                                    localTeamIcon,
                                                    visitorTeamIcon,
                                                    localTeamLayout,
                                                    visitorTeamLayout,
                                                    headerDate,
                                                    localTeamName,
                                                    resultText,
                                                    visitorTeamName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because every complete path returns from the
        // innermost block; getResourceName turns the int in id into a readable resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
