/*
 * Binds the main activity layout: a RelativeLayout root with bottom navigation, a floating action
 * button, a FrameLayout container and two included sections for error and progress. inflate
 * creates the tree and passes it to bind. bind finds each child by id in a fixed order and wraps
 * the two included roots in their own bindings. If a view is absent, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnetec.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Holds a nested binding for the included error section rather than the raw view, so that
   * section's children are reached through this field.
   */
  @NonNull
  public final LayoutErrorBinding error;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final LayoutProgressBinding progress;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull LayoutErrorBinding error,
      @NonNull FloatingActionButton fabMain, @NonNull FrameLayout flMainContainer,
      @NonNull LayoutProgressBinding progress) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.error = error;
    this.fabMain = fabMain;
    this.flMainContainer = flMainContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while attaching is left to
    // the check below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_nav_main;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The included section's root, found above, is handed to LayoutErrorBinding.bind so that the
      // field holds a typed binding. This runs before the remaining lookups.
      LayoutErrorBinding binding_error = LayoutErrorBinding.bind(error);

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress include is wrapped the same way. As the last lookup, a missing progress id is
      // reported only when every earlier view was present.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      // The RelativeLayout cast is left until all children exist, so a root of another type fails
      // here with ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNav, binding_error, fabMain,
          flMainContainer, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
