/*
 * Binds the fragment_calendar_fixture_page layout, whose ConstraintLayout root holds a progress
 * sub-layout, a RecyclerView and a TextView. inflate builds the tree without attaching it,
 * optionally adds it to parent, then calls bind. bind finds each child in a fixed order and stops
 * at the first id it cannot find.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentCalendarFixturePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rvFixture;

  @NonNull
  public final TextView tvEmptyResult;

  private FragmentCalendarFixturePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView rvFixture,
      @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvFixture = rvFixture;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarFixturePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_fixture_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarFixturePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress view is turned into its own binding right away, so a later failed lookup
      // discards it along with the other partial results.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.rv_fixture;
      RecyclerView rvFixture = ViewBindings.findChildViewById(rootView, id);
      if (rvFixture == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout raises
      // ClassCastException here, after every child was found.
      return new FragmentCalendarFixturePageBinding((ConstraintLayout) rootView, binding_progress,
          rvFixture, tvEmptyResult);
    }
    // Turns the failing numeric id into its resource name for the message, in the
    // package:id/rv_fixture form when rv_fixture is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
