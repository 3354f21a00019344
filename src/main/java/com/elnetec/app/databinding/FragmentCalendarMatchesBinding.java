/*
 * Binds the fragment_calendar_matches layout, a FrameLayout root whose only required child is the
 * view with id matches, wrapped in a LayoutMatchesBinding. Callers either inflate, which builds
 * and optionally attaches the tree before binding it, or bind a view they already have.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentCalendarMatchesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutMatchesBinding matches;

  private FragmentCalendarMatchesBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMatchesBinding matches) {
    this.rootView = rootView;
    this.matches = matches;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matches;
      // Typed as a plain View because only LayoutMatchesBinding.bind uses it. The outer binding
      // keeps the nested binding, not the raw view.
      View matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }
      LayoutMatchesBinding binding_matches = LayoutMatchesBinding.bind(matches);

      return new FragmentCalendarMatchesBinding((FrameLayout) rootView, binding_matches);
    }
    // Reached only by break, when matches is absent. id still holds R.id.matches at that point, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
