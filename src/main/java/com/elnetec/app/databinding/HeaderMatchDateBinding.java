/*
 * Exposes the TextView held in its rootView field as the binding root via getRoot; the root is the
 * only view.
 */
package com.elnetec.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderMatchDateBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
