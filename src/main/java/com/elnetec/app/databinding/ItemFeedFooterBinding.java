/*
 * Gives typed access to the item_feed_footer layout: a LinearLayout root, one Button and eight
 * ImageViews. inflate builds the tree, attaches it only when asked, and delegates to bind. bind
 * finds each of the nine children by id in a fixed order and constructs the holder only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find,
 * so no field of a returned instance is null.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Holds final references only and keeps no listeners or other state, so wiring clicks on the
 * button and icons is left to the caller.
 */
public final class ItemFeedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button newsButton;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final ImageView linkedinIcon;

  @NonNull
  public final ImageView tiktokIcon;

  @NonNull
  public final ImageView twitchIcon;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final ImageView xIcon;

  @NonNull
  public final ImageView youtubeIcon;

  /**
   * Private, so bind is the single path that guarantees every argument was found.
   */
  private ItemFeedFooterBinding(@NonNull LinearLayout rootView, @NonNull Button newsButton,
      @NonNull ImageView facebookIcon, @NonNull ImageView instagramIcon,
      @NonNull ImageView linkedinIcon, @NonNull ImageView tiktokIcon, @NonNull ImageView twitchIcon,
      @NonNull ImageView whatsappIcon, @NonNull ImageView xIcon, @NonNull ImageView youtubeIcon) {
    this.rootView = rootView;
    this.newsButton = newsButton;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.linkedinIcon = linkedinIcon;
    this.tiktokIcon = tiktokIcon;
    this.twitchIcon = twitchIcon;
    this.whatsappIcon = whatsappIcon;
    this.xIcon = xIcon;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_feed_footer, parent, false);
    // parent is dereferenced here, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The Button is checked first and the eight icon lookups follow, and failures are reported
      // in this same order.
      id = R.id.btn_news;
      Button newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.iv_linkedin;
      ImageView linkedinIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedinIcon == null) {
        break missingId;
      }

      id = R.id.iv_tiktok;
      ImageView tiktokIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokIcon == null) {
        break missingId;
      }

      id = R.id.iv_twitch;
      ImageView twitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitchIcon == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // Example: a tree lacking both iv_x and iv_youtube fails here and reports iv_x; iv_youtube
      // is never examined.
      id = R.id.iv_x;
      ImageView xIcon = ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above; swapping
      // two ImageView arguments would still compile yet bind the wrong icons.
      return new ItemFeedFooterBinding((LinearLayout) rootView, newsButton, facebookIcon,
          instagramIcon, linkedinIcon, tiktokIcon, twitchIcon, whatsappIcon, xIcon, youtubeIcon);
    }
    // The message names one id only, for instance ending in id/btn_news when the Button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
