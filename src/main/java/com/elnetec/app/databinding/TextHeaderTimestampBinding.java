/*
 * Binds a layout that is a single TextView. bind rejects a null root, casts it, and stores it as
 * both rootView and timestamp.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextHeaderTimestampBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timestamp;

  private TextHeaderTimestampBinding(@NonNull TextView rootView, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHeaderTimestampBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null fields would be
    // built. bind(null) throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView timestamp = (TextView) rootView;

    return new TextHeaderTimestampBinding((TextView) rootView, timestamp);
  }
}
