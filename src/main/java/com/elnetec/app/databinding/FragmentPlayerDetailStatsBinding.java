/*
 * Gives typed access to the LinearLayout root of fragment_player_detail_stats and its four
 * required children. inflate builds the tree and hands it to bind, which resolves the ids one by
 * one and stops at the first absent one with a NullPointerException naming it.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Binds fragment_player_detail_stats: the three counters and the statistics list.
 */
public final class FragmentPlayerDetailStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are shorter than their ids; assists is bound from tv_player_detail_stats_assists.
   */
  @NonNull
  public final TextView assists;

  @NonNull
  public final TextView goals;

  /**
   * Bound from tv_player_detail_stats_games, so the field and id names do not line up.
   */
  @NonNull
  public final TextView playedMatches;

  @NonNull
  public final RecyclerView statsList;

  private FragmentPlayerDetailStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assists, @NonNull TextView goals, @NonNull TextView playedMatches,
      @NonNull RecyclerView statsList) {
    this.rootView = rootView;
    this.assists = assists;
    this.goals = goals;
    this.playedMatches = playedMatches;
    this.statsList = statsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; the add below is separate so the
    // returned view is the root itself.
    View root = inflater.inflate(R.layout.fragment_player_detail_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailStatsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.tv_player_detail_stats_assists;
      TextView assists = ViewBindings.findChildViewById(rootView, id);
      if (assists == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_stats_goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      // With goals present but this view absent, bind throws naming tv_player_detail_stats_games
      // and statsList is never looked up.
      id = R.id.tv_player_detail_stats_games;
      TextView playedMatches = ViewBindings.findChildViewById(rootView, id);
      if (playedMatches == null) {
        break missingId;
      }

      id = R.id.rv_player_detail_stats;
      RecyclerView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentPlayerDetailStatsBinding((LinearLayout) rootView, assists, goals,
          playedMatches, statsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
