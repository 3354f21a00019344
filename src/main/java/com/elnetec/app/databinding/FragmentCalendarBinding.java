/*
 * Binds the fragment_calendar layout: a CoordinatorLayout root with an app bar, tabs, a
 * FrameLayout container, a selected-team text and two included sections wrapped in their own
 * bindings. inflate takes a parent and an attach flag, then passes the tree to bind. bind resolves
 * six children in order and either returns the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flCalendarContainer;

  @NonNull
  public final TabLayout tabCalendar;

  /**
   * Typed binding over the included team selector, built from the view with id teams_selector.
   */
  @NonNull
  public final LayoutTeamSelectorBinding teamsSelector;

  @NonNull
  public final LayoutCollapseToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvSelectedTeam;

  private FragmentCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flCalendarContainer,
      @NonNull TabLayout tabCalendar, @NonNull LayoutTeamSelectorBinding teamsSelector,
      @NonNull LayoutCollapseToolbarBinding toolbarLayout, @NonNull TextView tvSelectedTeam) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flCalendarContainer = flCalendarContainer;
    this.tabCalendar = tabCalendar;
    this.teamsSelector = teamsSelector;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectedTeam = tvSelectedTeam;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets the parent's layout params but is left
    // for the caller to attach. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Six lookups run in order. If teams_selector is missing, id keeps R.id.teams_selector, the
    // toolbar_layout and tv_selected_team lookups never run, and the message names teams_selector.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_calendar_container;
      FrameLayout flCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCalendarContainer == null) {
        break missingId;
      }

      id = R.id.tab_calendar;
      TabLayout tabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendar == null) {
        break missingId;
      }

      id = R.id.teams_selector;
      View teamsSelector = ViewBindings.findChildViewById(rootView, id);
      if (teamsSelector == null) {
        break missingId;
      }
      LayoutTeamSelectorBinding binding_teamsSelector = LayoutTeamSelectorBinding.bind(teamsSelector);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in LayoutCollapseToolbarBinding right after it is
      // found, before the final text lookup.
      LayoutCollapseToolbarBinding binding_toolbarLayout = LayoutCollapseToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_selected_team;
      TextView tvSelectedTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTeam == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is deferred until all six children are found, so a root of
      // another type throws ClassCastException here.
      return new FragmentCalendarBinding((CoordinatorLayout) rootView, appbar, flCalendarContainer,
          tabCalendar, binding_teamsSelector, binding_toolbarLayout, tvSelectedTeam);
    }
    // The numeric id becomes its package:type/entry name so the message shows which view was
    // expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
