/*
 * Binds the match detail screen: a CoordinatorLayout root with an app bar, tabs, a FrameLayout
 * content area, an empty-result text and three included sections for error, header and progress.
 * inflate builds the tree and hands it to bind. bind looks up seven children by id in a fixed
 * order and wraps each included root in its own binding. It then either returns a complete binding
 * or throws naming the first missing id.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elnetec.app.R;

public final class ActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarMatchDetail;

  @NonNull
  public final LayoutErrorBinding error;

  @NonNull
  public final FrameLayout flMatchDetail;

  /**
   * Typed binding for the included header section, built from the view found under R.id.header.
   */
  @NonNull
  public final LayoutMatchHeaderBinding header;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TabLayout tabMatchDetail;

  @NonNull
  public final TextView tvEmptyResult;

  private ActivityMatchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarMatchDetail, @NonNull LayoutErrorBinding error,
      @NonNull FrameLayout flMatchDetail, @NonNull LayoutMatchHeaderBinding header,
      @NonNull LayoutProgressBinding progress, @NonNull TabLayout tabMatchDetail,
      @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.appbarMatchDetail = appbarMatchDetail;
    this.error = error;
    this.flMatchDetail = flMatchDetail;
    this.header = header;
    this.progress = progress;
    this.tabMatchDetail = tabMatchDetail;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the inflated root the parent's layout params without attaching
    // it. Attaching happens below only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Seven ids are checked, from appbar_match_detail through tv_empty_result. If tab_match_detail
    // and tv_empty_result were both absent, id would hold tab_match_detail when the block is left,
    // so only that one is named.
    missingId: {
      id = R.id.appbar_match_detail;
      AppBarLayout appbarMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (appbarMatchDetail == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Each included view is wrapped right after it is found, so the error binding is built
      // before the frame and header lookups run.
      LayoutErrorBinding binding_error = LayoutErrorBinding.bind(error);

      id = R.id.fl_match_detail;
      FrameLayout flMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (flMatchDetail == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMatchHeaderBinding binding_header = LayoutMatchHeaderBinding.bind(header);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.tab_match_detail;
      TabLayout tabMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabMatchDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all seven children are found, so a root of another
      // type surfaces here as ClassCastException.
      return new ActivityMatchDetailBinding((CoordinatorLayout) rootView, appbarMatchDetail,
          binding_error, flMatchDetail, binding_header, binding_progress, tabMatchDetail,
          tvEmptyResult);
    }
    // The numeric id is turned back into its package:type/entry resource name, so the exception
    // text shows which view was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
