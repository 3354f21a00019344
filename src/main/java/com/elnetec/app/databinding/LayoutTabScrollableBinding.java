/*
 * Binds a layout that is a single ESPTabLayout. bind casts the root and stores it as both rootView
 * and tabs, with no child lookup.
 */
package com.elnetec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnetec.app.core.ui.ESPTabLayout;

public final class LayoutTabScrollableBinding implements ViewBinding {
  @NonNull
  private final ESPTabLayout rootView;

  @NonNull
  public final ESPTabLayout tabs;

  private LayoutTabScrollableBinding(@NonNull ESPTabLayout rootView, @NonNull ESPTabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ESPTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabScrollableBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null fields would be
    // built. bind(null) throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ESPTabLayout tabs = (ESPTabLayout) rootView;

    return new LayoutTabScrollableBinding((ESPTabLayout) rootView, tabs);
  }
}
