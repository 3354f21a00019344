/*
 * Binds the match header layout, whose root is a HeaderMatchToolbar, to typed fields for the buy
 * button, back icon, team icons and names, score views, and the league, status and week-date
 * texts. inflate builds the view tree from layout_match_header and passes it to bind. bind finds
 * each of the thirteen children by id in a fixed order and builds the binding through the private
 * constructor. headerToolbar is the root itself, so it and getRoot() return one object. The first
 * child not found stops binding with a NullPointerException naming its resource.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;
import com.elnetec.app.core.platform.HeaderMatchToolbar;

public final class LayoutMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderMatchToolbar rootView;

  @NonNull
  public final Button btnMatchBuy;

  /**
   * Holds the same HeaderMatchToolbar instance as rootView; bind assigns it from the cast root,
   * not from a child lookup.
   */
  @NonNull
  public final HeaderMatchToolbar headerToolbar;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLocalTeamIcon;

  @NonNull
  public final ImageView ivVisitorTeamIcon;

  @NonNull
  public final LinearLayout llMatchScore;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLocalTeamName;

  @NonNull
  public final TextView tvMatchScoreDivider;

  @NonNull
  public final TextView tvMatchScoreLocal;

  @NonNull
  public final TextView tvMatchScoreVisitor;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvVisitorTeamName;

  @NonNull
  public final TextView tvWeekDate;

  /**
   * Only bind calls this, and only after every lookup has passed its null check, so no field is
   * assigned null here.
   */
  private LayoutMatchHeaderBinding(@NonNull HeaderMatchToolbar rootView,
      @NonNull Button btnMatchBuy, @NonNull HeaderMatchToolbar headerToolbar,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivLocalTeamIcon,
      @NonNull ImageView ivVisitorTeamIcon, @NonNull LinearLayout llMatchScore,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLocalTeamName,
      @NonNull TextView tvMatchScoreDivider, @NonNull TextView tvMatchScoreLocal,
      @NonNull TextView tvMatchScoreVisitor, @NonNull TextView tvMatchStatus,
      @NonNull TextView tvVisitorTeamName, @NonNull TextView tvWeekDate) {
    this.rootView = rootView;
    this.btnMatchBuy = btnMatchBuy;
    this.headerToolbar = headerToolbar;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLocalTeamIcon = ivLocalTeamIcon;
    this.ivVisitorTeamIcon = ivVisitorTeamIcon;
    this.llMatchScore = llMatchScore;
    this.tvLeagueName = tvLeagueName;
    this.tvLocalTeamName = tvLocalTeamName;
    this.tvMatchScoreDivider = tvMatchScoreDivider;
    this.tvMatchScoreLocal = tvMatchScoreLocal;
    this.tvMatchScoreVisitor = tvMatchScoreVisitor;
    this.tvMatchStatus = tvMatchStatus;
    this.tvVisitorTeamName = tvVisitorTeamName;
    this.tvWeekDate = tvWeekDate;
  }

  @Override
  @NonNull
  public HeaderMatchToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the value just tried. For example,
    // if everything through tv_match_status is found but tv_visitor_team_name is absent, id holds
    // tv_visitor_team_name when the exception is built.
    missingId: {
      id = R.id.btn_match_buy;
      Button btnMatchBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchBuy == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other class throws
      // ClassCastException here, before the remaining lookups run.
      HeaderMatchToolbar headerToolbar = (HeaderMatchToolbar) rootView;

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_local_team_icon;
      ImageView ivLocalTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_visitor_team_icon;
      ImageView ivVisitorTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorTeamIcon == null) {
        break missingId;
      }

      id = R.id.ll_match_score;
      LinearLayout llMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (llMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_local_team_name;
      TextView tvLocalTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTeamName == null) {
        break missingId;
      }

      id = R.id.tv_match_score_divider;
      TextView tvMatchScoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScoreDivider == null) {
        break missingId;
      }

      id = R.id.tv_match_score_local;
      TextView tvMatchScoreLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScoreLocal == null) {
        break missingId;
      }

      id = R.id.tv_match_score_visitor;
      TextView tvMatchScoreVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScoreVisitor == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_visitor_team_name;
      TextView tvVisitorTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorTeamName == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      TextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      return new LayoutMatchHeaderBinding((HeaderMatchToolbar) rootView, btnMatchBuy,
          headerToolbar, ivHeaderBack, ivLocalTeamIcon, ivVisitorTeamIcon, llMatchScore,
          tvLeagueName, tvLocalTeamName, tvMatchScoreDivider, tvMatchScoreLocal,
          tvMatchScoreVisitor, tvMatchStatus, tvVisitorTeamName, tvWeekDate);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets parent shape the root's layout params
    // but leaves the root detached. It is added below only when attachToParent is true, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.layout_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is thrown even though the
    // root may already be inside parent.
    return bind(root);
  }
}
