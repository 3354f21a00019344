/*
 * Binds the fragment_calendar_ranking layout: a FrameLayout root with a single required child, id
 * ranking, exposed as a LayoutRankingBinding. inflate always inflates detached, adds the root to
 * parent only when asked, and then delegates to bind, so both paths share the same lookup and
 * failure handling.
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

public final class FragmentCalendarRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutRankingBinding ranking;

  private FragmentCalendarRankingBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRankingBinding ranking) {
    this.rootView = rootView;
    this.ranking = ranking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ranking;
      View ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }
      LayoutRankingBinding binding_ranking = LayoutRankingBinding.bind(ranking);

      return new FragmentCalendarRankingBinding((FrameLayout) rootView, binding_ranking);
    }
    // With one lookup there is one failure case. The message always names ranking, with the name
    // obtained through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
