/*
 * Wraps a view that is itself an ImageView as a binding with no children; bind checks only for
 * null and casts.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageViewMaskGradientBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ImageViewMaskGradientBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewMaskGradientBinding bind(@NonNull View rootView) {
    // Rejects null explicitly despite the annotation, because the cast below accepts null and
    // would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageViewMaskGradientBinding((ImageView) rootView);
  }
}
