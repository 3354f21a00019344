/*
 * Holds typed references to the views of the activity_policy_legal layout: a nested nav-bar
 * binding and a WebView. inflate inflates the layout unattached, optionally adds it to the parent,
 * and calls bind, which looks up both children by ID and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ActivityPolicyLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNavBarBinding navBar;

  /**
   * Filled from the view with ID wv_policylegal, whose name differs from this field's.
   */
  @NonNull
  public final WebView webView;

  private ActivityPolicyLegalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNavBarBinding navBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does that afterwards, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }
      // Bound before the WebView lookup, so a broken nav bar layout fails here even if the WebView
      // is also missing.
      LayoutNavBarBinding binding_navBar = LayoutNavBarBinding.bind(navBar);

      id = R.id.wv_policylegal;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ActivityPolicyLegalBinding((LinearLayout) rootView, binding_navBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
