/*
 * Wraps the fragment_player_detail_profile view tree in a LinearLayout-rooted binding whose five
 * child fields are resolved once and then read directly by callers. inflate creates the tree and
 * passes it through bind; bind checks each of the five ids in order and either returns a fully
 * populated instance or throws a NullPointerException carrying the resource name of the first
 * absent id. Because the constructor is private and only bind calls it, no child field of a
 * returned binding is null.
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
 * Binds fragment_player_detail_profile: the merchandising list and the four profile values.
 */
public final class FragmentPlayerDetailProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayerDetailMerchandising;

  @NonNull
  public final TextView tvPlayerDetailBirthdate;

  @NonNull
  public final TextView tvPlayerDetailCitizenship;

  @NonNull
  public final TextView tvPlayerDetailHeight;

  @NonNull
  public final TextView tvPlayerDetailWeight;

  private FragmentPlayerDetailProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayerDetailMerchandising, @NonNull TextView tvPlayerDetailBirthdate,
      @NonNull TextView tvPlayerDetailCitizenship, @NonNull TextView tvPlayerDetailHeight,
      @NonNull TextView tvPlayerDetailWeight) {
    this.rootView = rootView;
    this.rvPlayerDetailMerchandising = rvPlayerDetailMerchandising;
    this.tvPlayerDetailBirthdate = tvPlayerDetailBirthdate;
    this.tvPlayerDetailCitizenship = tvPlayerDetailCitizenship;
    this.tvPlayerDetailHeight = tvPlayerDetailHeight;
    this.tvPlayerDetailWeight = tvPlayerDetailWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from parent without
    // being added, so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_player_detail_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDetailProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names the view
    // that was not found.
    int id;
    missingId: {
      // Lookup order decides what is reported: with both the height and weight views absent, the
      // error names tv_player_detail_height because it is checked first.
      id = R.id.rv_player_detail_merchandising;
      RecyclerView rvPlayerDetailMerchandising = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerDetailMerchandising == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_birthdate;
      TextView tvPlayerDetailBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_citizenship;
      TextView tvPlayerDetailCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailCitizenship == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_height;
      TextView tvPlayerDetailHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailHeight == null) {
        break missingId;
      }

      id = R.id.tv_player_detail_weight;
      TextView tvPlayerDetailWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerDetailWeight == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, else ClassCastException.
      return new FragmentPlayerDetailProfileBinding((LinearLayout) rootView,
          rvPlayerDetailMerchandising, tvPlayerDetailBirthdate, tvPlayerDetailCitizenship,
          tvPlayerDetailHeight, tvPlayerDetailWeight);
    }
    // Turns the numeric id into a readable name, so the message ends in
    // :id/tv_player_detail_weight when only the weight view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
