/*
 * Binds the fragment_settings layout, a FrameLayout root with ten TextView entries, into final
 * fields set once by a private constructor. inflate builds the view tree and forwards it to bind;
 * bind resolves the ten ids in a fixed sequence and returns a binding only when all are present,
 * otherwise throwing a NullPointerException with the resource name of the first absent id. Callers
 * hold the binding and read fields such as calendar or tickets directly.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field matches its id with a tv_ prefix added; calendar comes from tv_calendar, digitalId
   * from tv_digital_id.
   */
  @NonNull
  public final TextView calendar;

  @NonNull
  public final TextView digitalId;

  @NonNull
  public final TextView foodDrink;

  @NonNull
  public final TextView media;

  @NonNull
  public final TextView membership;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView teams;

  @NonNull
  public final TextView tickets;

  @NonNull
  public final TextView tour;

  @NonNull
  public final TextView wallpapers;

  /**
   * Private so that bind, which checks every argument for null first, is the only way to build an
   * instance.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView calendar,
      @NonNull TextView digitalId, @NonNull TextView foodDrink, @NonNull TextView media,
      @NonNull TextView membership, @NonNull TextView news, @NonNull TextView teams,
      @NonNull TextView tickets, @NonNull TextView tour, @NonNull TextView wallpapers) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.digitalId = digitalId;
    this.foodDrink = foodDrink;
    this.media = media;
    this.membership = membership;
    this.news = news;
    this.teams = teams;
    this.tickets = tickets;
    this.tour = tour;
    this.wallpapers = wallpapers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params and the returned view stays the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first: if every view is absent, the error names tv_calendar and the remaining nine
      // lookups are skipped.
      id = R.id.tv_calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.tv_digital_id;
      TextView digitalId = ViewBindings.findChildViewById(rootView, id);
      if (digitalId == null) {
        break missingId;
      }

      id = R.id.tv_food_drink;
      TextView foodDrink = ViewBindings.findChildViewById(rootView, id);
      if (foodDrink == null) {
        break missingId;
      }

      id = R.id.tv_media;
      TextView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView membership = ViewBindings.findChildViewById(rootView, id);
      if (membership == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.tv_teams;
      TextView teams = ViewBindings.findChildViewById(rootView, id);
      if (teams == null) {
        break missingId;
      }

      id = R.id.tv_tickets;
      TextView tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.tv_tour;
      TextView tour = ViewBindings.findChildViewById(rootView, id);
      if (tour == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all nine earlier lookups succeeded.
      id = R.id.tv_wallpapers;
      TextView wallpapers = ViewBindings.findChildViewById(rootView, id);
      if (wallpapers == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new FragmentSettingsBinding((FrameLayout) rootView, calendar, digitalId, foodDrink,
          media, membership, news, teams, tickets, tour, wallpapers);
    }
    // Uses the root's resources to turn the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
