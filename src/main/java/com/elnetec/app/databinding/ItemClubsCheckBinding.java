/*
 * Binds item_clubs_check, a ConstraintLayout row with a Switch and a club-name TextView. inflate
 * builds the row and calls bind, which looks up sw_club_check then tv_club_name and throws a
 * NullPointerException naming the first one absent.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ItemClubsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch, so the element with id sw_club_check must be a Switch or
   * subclass; a different widget fails in bind with ClassCastException.
   */
  @NonNull
  public final Switch checkSwitch;

  @NonNull
  public final TextView clubName;

  private ItemClubsCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Switch checkSwitch,
      @NonNull TextView clubName) {
    this.rootView = rootView;
    this.checkSwitch = checkSwitch;
    this.clubName = clubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params and the returned view stays the
    // ConstraintLayout row.
    View root = inflater.inflate(R.layout.item_clubs_check, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubsCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.sw_club_check;
      Switch checkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkSwitch == null) {
        break missingId;
      }

      // Looked up only once the switch was found, so a row missing both views reports
      // sw_club_check.
      id = R.id.tv_club_name;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemClubsCheckBinding((ConstraintLayout) rootView, checkSwitch, clubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
