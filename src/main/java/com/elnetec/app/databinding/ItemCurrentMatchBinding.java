/*
 * Turns the item_current_match layout into a typed holder of its eleven child views plus the root.
 * inflate builds the view tree with the given inflater and hands it to bind, which finds each
 * child by id and passes them all to the private constructor. Every field is final and set once
 * there, so a holder stays tied to the one tree it was bound to. bind can also be called directly
 * on a tree inflated elsewhere, as long as its root is a ConstraintLayout and every listed id is
 * present under it.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Instances come only from bind, since the constructor is private, so a caller never sees one with
 * a null field.
 */
public final class ItemCurrentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button matchBuyButton;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout teamsLayout;

  @NonNull
  public final ImageView localTeamIcon;

  @NonNull
  public final ImageView visitorTeamIcon;

  @NonNull
  public final TextView seasonDateText;

  @NonNull
  public final TextView seasonNumberText;

  @NonNull
  public final TextView localTeamNameText;

  @NonNull
  public final TextView visitorTeamNameText;

  @NonNull
  public final TextView vsText;

  @NonNull
  public final View viewDivider;

  private ItemCurrentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button matchBuyButton, @NonNull ConstraintLayout dateLayout,
      @NonNull ConstraintLayout teamsLayout, @NonNull ImageView localTeamIcon,
      @NonNull ImageView visitorTeamIcon, @NonNull TextView seasonDateText,
      @NonNull TextView seasonNumberText, @NonNull TextView localTeamNameText,
      @NonNull TextView visitorTeamNameText, @NonNull TextView vsText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.matchBuyButton = matchBuyButton;
    this.dateLayout = dateLayout;
    this.teamsLayout = teamsLayout;
    this.localTeamIcon = localTeamIcon;
    this.visitorTeamIcon = visitorTeamIcon;
    this.seasonDateText = seasonDateText;
    this.seasonNumberText = seasonNumberText;
    this.localTeamNameText = localTeamNameText;
    this.visitorTeamNameText = visitorTeamNameText;
    this.vsText = vsText;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the ConstraintLayout type instead of plain View, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout params shape the root during inflation, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_current_match, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // despite its @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so when attachToParent is true a missing
    // child throws after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ItemCurrentMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported: if both tv_vs and view are absent, bind stops
    // at tv_vs and never checks view.
    missingId: {
      id = R.id.btn_match_buy;
      Button matchBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (matchBuyButton == null) {
        break missingId;
      }

      id = R.id.cl_match_date;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.cl_match_teams;
      ConstraintLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      id = R.id.iv_local_team_icon;
      ImageView localTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (localTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_visitor_team_icon;
      ImageView visitorTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamIcon == null) {
        break missingId;
      }

      id = R.id.tv_season_date;
      TextView seasonDateText = ViewBindings.findChildViewById(rootView, id);
      if (seasonDateText == null) {
        break missingId;
      }

      id = R.id.tv_season_number;
      TextView seasonNumberText = ViewBindings.findChildViewById(rootView, id);
      if (seasonNumberText == null) {
        break missingId;
      }

      id = R.id.tv_team_local_name;
      TextView localTeamNameText = ViewBindings.findChildViewById(rootView, id);
      if (localTeamNameText == null) {
        break missingId;
      }

      id = R.id.tv_team_visitor_name;
      TextView visitorTeamNameText = ViewBindings.findChildViewById(rootView, id);
      if (visitorTeamNameText == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView vsText = ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      // viewDivider is typed only as View, so any widget carrying this id passes the check.
      id = R.id.view;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast comes last, so a missing child is
      // reported before a wrong root type.
      return new ItemCurrentMatchBinding((ConstraintLayout) rootView, matchBuyButton, dateLayout,
          teamsLayout, localTeamIcon, visitorTeamIcon, seasonDateText, seasonNumberText,
          localTeamNameText, visitorTeamNameText, vsText, viewDivider);
    }
    // Turns the int id into a readable name for the message, for example
    // "com.elnetec.app:id/btn_match_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch failures here must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
