/*
 * Holds typed references to the views inside the player detail header, whose root is a
 * PlayerDetailCollapsibleToolbar. There is no inflate method; a parent binding such as
 * ActivityPlayerDetailBinding finds the header view and passes it to bind. bind casts the root
 * first, then looks up five children by ID in order and stores them, throwing a
 * NullPointerException that names the first missing ID.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;
import com.elnetec.app.presentation.player_detail.PlayerDetailCollapsibleToolbar;

public final class LayoutPlayerDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final PlayerDetailCollapsibleToolbar rootView;

  /**
   * Same object as rootView: the root is exposed under its own ID-based name as well as through
   * getRoot.
   */
  @NonNull
  public final PlayerDetailCollapsibleToolbar collapsibleToolbar;

  @NonNull
  public final FrameLayout flPlayerDetailNumber;

  @NonNull
  public final RelativeLayout rlPlayerDetailContainer;

  @NonNull
  public final TextView tvPlayerDetailName;

  @NonNull
  public final TextView tvPlayerDetailNumber;

  @NonNull
  public final TextView tvPlayerDetailRole;

  private LayoutPlayerDetailHeaderBinding(@NonNull PlayerDetailCollapsibleToolbar rootView,
      @NonNull PlayerDetailCollapsibleToolbar collapsibleToolbar,
      @NonNull FrameLayout flPlayerDetailNumber, @NonNull RelativeLayout rlPlayerDetailContainer,
      @NonNull TextView tvPlayerDetailName, @NonNull TextView tvPlayerDetailNumber,
      @NonNull TextView tvPlayerDetailRole) {
    this.rootView = rootView;
    this.collapsibleToolbar = collapsibleToolbar;
    this.flPlayerDetailNumber = flPlayerDetailNumber;
    this.rlPlayerDetailContainer = rlPlayerDetailContainer;
    this.tvPlayerDetailName = tvPlayerDetailName;
    this.tvPlayerDetailNumber = tvPlayerDetailNumber;
    this.tvPlayerDetailRole = tvPlayerDetailRole;
  }

  @Override
  @NonNull
  public PlayerDetailCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerDetailHeaderBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-ID error.
    PlayerDetailCollapsibleToolbar collapsibleToolbar = (PlayerDetailCollapsibleToolbar) rootView;

    // Tracks the ID under lookup so the code after the labeled block can report which view was
    // absent.
    int id;
    missingId: {
      // Order matters only for the error: with several views missing, the earliest in this
      // sequence is the one reported.
      id = R.id.fl_player_detail_number;
      FrameLayout flPlayerDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerDetailNumber == null) {
        break missingId;
      }

      id = R.id.rl_player_detail_container;
      RelativeLayout rlPlayerDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_name;
      TextView tvPlayerDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailName == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_number;
      TextView tvPlayerDetailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailNumber == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_role;
      TextView tvPlayerDetailRole = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailRole == null) {
        break missingId;
      }

      // rootView is cast again here although collapsibleToolbar already holds the same reference,
      // so both constructor arguments end up identical.
      return new LayoutPlayerDetailHeaderBinding((PlayerDetailCollapsibleToolbar) rootView,
          collapsibleToolbar, flPlayerDetailNumber, rlPlayerDetailContainer, tvPlayerDetailName,
          tvPlayerDetailNumber, tvPlayerDetailRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
