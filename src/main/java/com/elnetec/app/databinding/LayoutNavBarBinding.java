/*
 * Binds a two-child nav bar. bind finds the icon and the title by id, then casts the root to
 * RelativeLayout for the private constructor.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Binding for the nav bar layout: a RelativeLayout root with the back button and the title.
 */
public final class LayoutNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id iv_nav_bar_icon; the field name differs from that id.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Filled from the view with id tv_nav_bar_title.
   */
  @NonNull
  public final TextView titleText;

  private LayoutNavBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavBarBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up only after the icon is found. If the icon is missing, id still holds
    // iv_nav_bar_icon at the break, and the message names it.
    missingId: {
      id = R.id.iv_nav_bar_icon;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_nav_bar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutNavBarBinding((RelativeLayout) rootView, backButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
