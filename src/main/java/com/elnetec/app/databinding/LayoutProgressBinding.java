/*
 * Binds a progress layout whose FrameLayout root is also exposed as container, with one required
 * ImageView child. bind casts the root first, then looks up the image. If the image is absent, it
 * throws a NullPointerException naming its id.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView progress;

  private LayoutProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView progress) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another class fails with ClassCastException
    // before the child is checked.
    FrameLayout container = (FrameLayout) rootView;

    // This child shares the id R.id.progress with the view that LayoutMatchesBinding and
    // LayoutRankingBinding pass in here.
    int id = R.id.progress;
    ImageView progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutProgressBinding((FrameLayout) rootView, container, progress);
  }
}
