/*
 * Binds a collapsing-toolbar screen with a CoordinatorLayout root, holding its app bar parts,
 * image, scroll view, text views and image views as typed public fields. inflate creates the tree
 * from R.layout.activity_new and passes it to bind. bind resolves all twelve children by id in a
 * fixed order and builds the binding only after every one is found. The first id not found is
 * named in a NullPointerException.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnetec.app.R;

public final class ActivityNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarNew;

  @NonNull
  public final CollapsingToolbarLayout collapseNew;

  @NonNull
  public final ImageView ivNewImage;

  @NonNull
  public final NestedScrollView nsvNew;

  @NonNull
  public final Toolbar toolbarNew;

  @NonNull
  public final TextView toolbarNewTitle;

  @NonNull
  public final TextView tvHeaderTimestamps;

  @NonNull
  public final TextView tvNewDescription;

  @NonNull
  public final TextView tvNewTitle;

  /**
   * Typed as ImageView, as are tvTwitter and tvWhatsapp below, so only ImageView methods are
   * available through these fields.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final ImageView tvTwitter;

  @NonNull
  public final ImageView tvWhatsapp;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarNew, @NonNull CollapsingToolbarLayout collapseNew,
      @NonNull ImageView ivNewImage, @NonNull NestedScrollView nsvNew, @NonNull Toolbar toolbarNew,
      @NonNull TextView toolbarNewTitle, @NonNull TextView tvHeaderTimestamps,
      @NonNull TextView tvNewDescription, @NonNull TextView tvNewTitle, @NonNull ImageView tvShare,
      @NonNull ImageView tvTwitter, @NonNull ImageView tvWhatsapp) {
    this.rootView = rootView;
    this.appbarNew = appbarNew;
    this.collapseNew = collapseNew;
    this.ivNewImage = ivNewImage;
    this.nsvNew = nsvNew;
    this.toolbarNew = toolbarNew;
    this.toolbarNewTitle = toolbarNewTitle;
    this.tvHeaderTimestamps = tvHeaderTimestamps;
    this.tvNewDescription = tvNewDescription;
    this.tvNewTitle = tvNewTitle;
    this.tvShare = tvShare;
    this.tvTwitter = tvTwitter;
    this.tvWhatsapp = tvWhatsapp;
  }

  /**
   * Returns the CoordinatorLayout cast in bind, which is the same view the inflater produced.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve lookups run from appbar_new down to tv_whatsapp. For example, if toolbar_new is
    // absent, the block is left with id set to it, and later ids such as tv_new_title are never
    // checked.
    missingId: {
      id = R.id.appbar_new;
      AppBarLayout appbarNew = ViewBindings.findChildViewById(rootView, id);
      if (appbarNew == null) {
        break missingId;
      }

      // The lookup searches the whole subtree under the root, so views nested inside the app bar,
      // like this one, are still found.
      id = R.id.collapse_new;
      CollapsingToolbarLayout collapseNew = ViewBindings.findChildViewById(rootView, id);
      if (collapseNew == null) {
        break missingId;
      }

      id = R.id.iv_new_image;
      ImageView ivNewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewImage == null) {
        break missingId;
      }

      id = R.id.nsv_new;
      NestedScrollView nsvNew = ViewBindings.findChildViewById(rootView, id);
      if (nsvNew == null) {
        break missingId;
      }

      id = R.id.toolbar_new;
      Toolbar toolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }

      id = R.id.toolbar_new_title;
      TextView toolbarNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_timestamps;
      TextView tvHeaderTimestamps = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTimestamps == null) {
        break missingId;
      }

      id = R.id.tv_new_description;
      TextView tvNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDescription == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_twitter;
      ImageView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      ImageView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all twelve children exist, so a root of
      // another type throws ClassCastException here.
      return new ActivityNewBinding((CoordinatorLayout) rootView, appbarNew, collapseNew, ivNewImage,
          nsvNew, toolbarNew, toolbarNewTitle, tvHeaderTimestamps, tvNewDescription, tvNewTitle,
          tvShare, tvTwitter, tvWhatsapp);
    }
    // The id is converted to its package:type/entry resource name so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
