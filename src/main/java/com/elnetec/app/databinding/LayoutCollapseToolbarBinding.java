/*
 * Holds typed references to the action icon, navigation icon and title text of a toolbar layout
 * whose root is a RelativeLayout. The only way to get an instance is bind. It looks up the three
 * children by id in a fixed order and passes them, with the root, to the private constructor.
 * getRoot then returns that same root. If any child is missing, binding stops with a
 * NullPointerException that names its resource id.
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

public final class LayoutCollapseToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToolbarAction;

  @NonNull
  public final ImageView ivToolbarNavigation;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutCollapseToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToolbarAction, @NonNull ImageView ivToolbarNavigation,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarAction = ivToolbarAction;
    this.ivToolbarNavigation = ivToolbarNavigation;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapseToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the message below names the first child not found. For example, if both icons are found
    // but the title is absent, it reports tv_toolbar_title.
    missingId: {
      id = R.id.iv_toolbar_action;
      ImageView ivToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarAction == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_navigation;
      ImageView ivToolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarNavigation == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutCollapseToolbarBinding((RelativeLayout) rootView, ivToolbarAction,
          ivToolbarNavigation, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
