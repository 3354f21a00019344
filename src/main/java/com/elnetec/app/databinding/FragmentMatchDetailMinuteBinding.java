/*
 * Binds the fragment_match_detail_minute layout, where a SwipeRefreshLayout is the root and a
 * RecyclerView is its only looked-up child. bind finds the RecyclerView, takes the refresh layout
 * from the root itself, and builds the binding. An absent RecyclerView id ends in a
 * NullPointerException naming it.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentMatchDetailMinuteBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMatchDetailMinute;

  /**
   * Refers to the same view as rootView, giving callers a public handle to the refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentMatchDetailMinuteBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvMatchDetailMinute, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvMatchDetailMinute = rvMatchDetailMinute;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_match_detail_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailMinuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_match_detail_minute;
      RecyclerView rvMatchDetailMinute = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchDetailMinute == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById searches only below the root and
      // would not find it. This step cannot break out, so rv_match_detail_minute is the only id
      // that can be reported.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMatchDetailMinuteBinding((SwipeRefreshLayout) rootView, rvMatchDetailMinute,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
