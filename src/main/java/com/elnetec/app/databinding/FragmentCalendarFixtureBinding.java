/*
 * Wraps the fragment_calendar_fixture layout in typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id, wraps the view with id
 * progress in a LayoutProgressBinding, and only then calls the private constructor. The result
 * holds a ConstraintLayout root plus two ImageViews, a LinearLayout, a TextView and a ViewPager2,
 * and getRoot returns that root for the caller to place on screen.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elnetec.app.R;

public final class FragmentCalendarFixtureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Holds a nested binding built from the view with id progress, so that view's children are
   * reached through LayoutProgressBinding fields rather than through this class.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpFixtures;

  private FragmentCalendarFixtureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull LinearLayout llHeader,
      @NonNull LayoutProgressBinding progress, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpFixtures) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llHeader = llHeader;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.vpFixtures = vpFixtures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. Attaching is
    // done separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarFixtureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block with break keeps the id
    // that failed. For example, if iv_next is found but iv_prev is not, the exception names
    // iv_prev.
    missingId: {
      id = R.id.iv_next;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_fixtures;
      ViewPager2 vpFixtures = ViewBindings.findChildViewById(rootView, id);
      if (vpFixtures == null) {
        break missingId;
      }

      return new FragmentCalendarFixtureBinding((ConstraintLayout) rootView, ivNext, ivPrev,
          llHeader, binding_progress, tvTitle, vpFixtures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
