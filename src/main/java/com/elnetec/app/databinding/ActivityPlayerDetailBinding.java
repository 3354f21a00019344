/*
 * Holds typed references to the views of the activity_player_detail layout so callers avoid
 * repeated findViewById calls. Both inflate overloads inflate that layout unattached, optionally
 * add it to the parent, and hand the root to bind. bind looks up each required child by ID in a
 * fixed order, passes the header subtree to LayoutPlayerDetailHeaderBinding.bind, and gives every
 * result to the private constructor. The first lookup that returns null ends the sequence with a
 * NullPointerException naming that ID.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elnetec.app.R;

public final class ActivityPlayerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarPlayerDetail;

  @NonNull
  public final FrameLayout flPlayerDetailContainer;

  /**
   * Nested binding over the view with ID header, so callers reach views inside that subtree
   * through this field, for example header.tvPlayerDetailName.
   */
  @NonNull
  public final LayoutPlayerDetailHeaderBinding header;

  /**
   * Typed as plain View rather than ImageView, so only View methods are available through this
   * field.
   */
  @NonNull
  public final View ivPlayerDetailBlur;

  @NonNull
  public final ImageView ivPlayerDetailPic;

  @NonNull
  public final TabLayout tabPlayerDetail;

  @NonNull
  public final Toolbar toolbarPlayerDetail;

  private ActivityPlayerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarPlayerDetail, @NonNull FrameLayout flPlayerDetailContainer,
      @NonNull LayoutPlayerDetailHeaderBinding header, @NonNull View ivPlayerDetailBlur,
      @NonNull ImageView ivPlayerDetailPic, @NonNull TabLayout tabPlayerDetail,
      @NonNull Toolbar toolbarPlayerDetail) {
    this.rootView = rootView;
    this.appbarPlayerDetail = appbarPlayerDetail;
    this.flPlayerDetailContainer = flPlayerDetailContainer;
    this.header = header;
    this.ivPlayerDetailBlur = ivPlayerDetailBlur;
    this.ivPlayerDetailPic = ivPlayerDetailPic;
    this.tabPlayerDetail = tabPlayerDetail;
    this.toolbarPlayerDetail = toolbarPlayerDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root rather than the
    // parent, and attaching is then done by hand. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error path can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.appbar_player_detail;
      AppBarLayout appbarPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (appbarPlayerDetail == null) {
        break missingId;
      }

      id = R.id.fl_player_detail_container;
      FrameLayout flPlayerDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerDetailContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found; that call casts it to
      // PlayerDetailCollapsibleToolbar and throws its own exception if one of its children is
      // absent.
      LayoutPlayerDetailHeaderBinding binding_header = LayoutPlayerDetailHeaderBinding.bind(header);

      id = R.id.iv_player_detail_blur;
      View ivPlayerDetailBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerDetailBlur == null) {
        break missingId;
      }

      id = R.id.iv_player_detail_pic;
      ImageView ivPlayerDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerDetailPic == null) {
        break missingId;
      }

      id = R.id.tab_player_detail;
      TabLayout tabPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabPlayerDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_player_detail;
      Toolbar toolbarPlayerDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlayerDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityPlayerDetailBinding((CoordinatorLayout) rootView, appbarPlayerDetail,
          flPlayerDetailContainer, binding_header, ivPlayerDetailBlur, ivPlayerDetailPic,
          tabPlayerDetail, toolbarPlayerDetail);
    }
    // getResourceName gives the full name, for example com.elnetec.app:id/tab_player_detail when
    // the tab lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
