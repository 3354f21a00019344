/*
 * Binds an error layout whose FrameLayout root also serves as the container field, and exposes its
 * button and message text. bind looks up the button, then the text, by id, and throws a
 * NullPointerException naming the first one not found.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnError;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvError;

  private LayoutErrorBinding(@NonNull FrameLayout rootView, @NonNull Button btnError,
      @NonNull FrameLayout container, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.container = container;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_error;
      Button btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      // container is the cast root itself, not a looked-up child, so container and getRoot()
      // return the same object. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutErrorBinding((FrameLayout) rootView, btnError, container, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
