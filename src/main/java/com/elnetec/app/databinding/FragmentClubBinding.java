/*
 * Binds the fragment_club layout, rooted in a CoordinatorLayout, to typed fields: an ImageView, a
 * WebView, a plain View and three nested bindings for progress, tab_scrollable and toolbar. bind
 * checks six ids in turn, wrapping each nested layout as soon as its view is found, and builds the
 * object only when all six exist. inflate is a thin front end that inflates detached and then
 * binds.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentClubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivGifLoad;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final LayoutTabScrollableBinding tabScrollable;

  @NonNull
  public final LayoutCollapseToolbarBinding toolbar;

  /**
   * Kept as a base View, so code using it can rely only on View methods.
   */
  @NonNull
  public final View vwTransition;

  @NonNull
  public final WebView wbClub;

  private FragmentClubBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivGifLoad,
      @NonNull LayoutProgressBinding progress, @NonNull LayoutTabScrollableBinding tabScrollable,
      @NonNull LayoutCollapseToolbarBinding toolbar, @NonNull View vwTransition,
      @NonNull WebView wbClub) {
    this.rootView = rootView;
    this.ivGifLoad = ivGifLoad;
    this.progress = progress;
    this.tabScrollable = tabScrollable;
    this.toolbar = toolbar;
    this.vwTransition = vwTransition;
    this.wbClub = wbClub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gif_load;
      ImageView ivGifLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivGifLoad == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      // Nested lookups follow the same steps as plain ones: store the id, find the view, break on
      // null, then bind the sub-layout.
      id = R.id.tab_scrollable;
      View tabScrollable = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollable == null) {
        break missingId;
      }
      LayoutTabScrollableBinding binding_tabScrollable = LayoutTabScrollableBinding.bind(tabScrollable);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCollapseToolbarBinding binding_toolbar = LayoutCollapseToolbarBinding.bind(toolbar);

      id = R.id.vw_transition;
      View vwTransition = ViewBindings.findChildViewById(rootView, id);
      if (vwTransition == null) {
        break missingId;
      }

      id = R.id.wb_club;
      WebView wbClub = ViewBindings.findChildViewById(rootView, id);
      if (wbClub == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of their raw views, so the caller reaches,
      // for example, the toolbar's children through the toolbar field.
      return new FragmentClubBinding((CoordinatorLayout) rootView, ivGifLoad, binding_progress,
          binding_tabScrollable, binding_toolbar, vwTransition, wbClub);
    }
    // getResourceName turns the int id into a readable name. If wb_club were the only absent view,
    // every earlier step would have run and the message would name wb_club.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
