/*
 * Binds a LinearLayout holding four TeamSelectorText children with ids team_b, team_default,
 * team_female and team_youth_a. bind looks them up in that order and hands them, with the cast
 * root, to the private constructor. The first one not found stops binding with a
 * NullPointerException naming its id.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;
import com.elnetec.app.presentation.calendar.TeamSelectorText;

public final class LayoutTeamSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TeamSelectorText teamB;

  @NonNull
  public final TeamSelectorText teamDefault;

  @NonNull
  public final TeamSelectorText teamFemale;

  @NonNull
  public final TeamSelectorText teamYouthA;

  private LayoutTeamSelectorBinding(@NonNull LinearLayout rootView, @NonNull TeamSelectorText teamB,
      @NonNull TeamSelectorText teamDefault, @NonNull TeamSelectorText teamFemale,
      @NonNull TeamSelectorText teamYouthA) {
    this.rootView = rootView;
    this.teamB = teamB;
    this.teamDefault = teamDefault;
    this.teamFemale = teamFemale;
    this.teamYouthA = teamYouthA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order team_b, team_default, team_female, team_youth_a. For example, if
    // only team_female is absent, the break there leaves id at team_female, and the message names
    // it while team_youth_a is never searched.
    missingId: {
      id = R.id.team_b;
      TeamSelectorText teamB = ViewBindings.findChildViewById(rootView, id);
      if (teamB == null) {
        break missingId;
      }

      id = R.id.team_default;
      TeamSelectorText teamDefault = ViewBindings.findChildViewById(rootView, id);
      if (teamDefault == null) {
        break missingId;
      }

      id = R.id.team_female;
      TeamSelectorText teamFemale = ViewBindings.findChildViewById(rootView, id);
      if (teamFemale == null) {
        break missingId;
      }

      id = R.id.team_youth_a;
      TeamSelectorText teamYouthA = ViewBindings.findChildViewById(rootView, id);
      if (teamYouthA == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found. A wrong root class therefore
      // surfaces as ClassCastException only for layouts that are otherwise complete.
      return new LayoutTeamSelectorBinding((LinearLayout) rootView, teamB, teamDefault, teamFemale,
          teamYouthA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
