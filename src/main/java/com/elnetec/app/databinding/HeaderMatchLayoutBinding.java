/*
 * Exposes the MotionLayout held in its rootView field as the binding root through getRoot, with no
 * child fields.
 */
package com.elnetec.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderMatchLayoutBinding implements ViewBinding {
  @NonNull
  private MotionLayout rootView;

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
