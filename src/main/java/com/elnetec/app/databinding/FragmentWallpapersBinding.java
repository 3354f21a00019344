/*
 * Binds fragment_wallpapers: a LinearLayout root holding a back ImageView, a DotsIndicator and a
 * ViewPager. inflate builds the tree and defers to bind, which resolves ivBack, tabWallpapers and
 * vpWallpapers in that order and throws a NullPointerException with the first missing resource
 * name.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnetec.app.R;
import com.elnetec.app.core.platform.dots.DotsIndicator;

public final class FragmentWallpapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the app's DotsIndicator, so the view with id tabWallpapers must be that class or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final DotsIndicator tabs;

  @NonNull
  public final ViewPager pager;

  private FragmentWallpapersBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull DotsIndicator tabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.back = back;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the returned view stays the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_wallpapers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpapersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tabWallpapers;
      DotsIndicator tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpWallpapers;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes a LinearLayout root.
      return new FragmentWallpapersBinding((LinearLayout) rootView, back, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
