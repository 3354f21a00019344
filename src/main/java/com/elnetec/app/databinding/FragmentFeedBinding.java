/*
 * Binds the fragment_feed layout. Its CoordinatorLayout root holds an AppBarLayout, an ImageView,
 * two RecyclerViews, a SwipeRefreshLayout, two ViewPagers, two DotsIndicators and a TextView. bind
 * looks up the ten children one by one in a fixed order and leaves at the first absent one, with
 * that id in hand; on success the private constructor stores every view. The root appears twice:
 * once as rootView for getRoot and once as the public coordinator field.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elnetec.app.R;
import com.elnetec.app.core.platform.dots.DotsIndicator;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarFeed;

  /**
   * Same object as rootView, exposed publicly so callers can use it as a CoordinatorLayout without
   * calling getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final RecyclerView rvNewsCarousel;

  @NonNull
  public final SwipeRefreshLayout srlFeed;

  @NonNull
  public final DotsIndicator tabFeaturedNews;

  @NonNull
  public final DotsIndicator tabHeaderMatch;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final ViewPager vpFeaturedNews;

  @NonNull
  public final ViewPager vpHeaderMatch;

  private FragmentFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarFeed, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivBackground, @NonNull RecyclerView rvFeed,
      @NonNull RecyclerView rvNewsCarousel, @NonNull SwipeRefreshLayout srlFeed,
      @NonNull DotsIndicator tabFeaturedNews, @NonNull DotsIndicator tabHeaderMatch,
      @NonNull TextView tvNews, @NonNull ViewPager vpFeaturedNews,
      @NonNull ViewPager vpHeaderMatch) {
    this.rootView = rootView;
    this.appbarFeed = appbarFeed;
    this.coordinator = coordinator;
    this.ivBackground = ivBackground;
    this.rvFeed = rvFeed;
    this.rvNewsCarousel = rvNewsCarousel;
    this.srlFeed = srlFeed;
    this.tabFeaturedNews = tabFeaturedNews;
    this.tabHeaderMatch = tabHeaderMatch;
    this.tvNews = tvNews;
    this.vpFeaturedNews = vpFeaturedNews;
    this.vpHeaderMatch = vpHeaderMatch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. It is still passed to the inflater so
   * layout params can be computed when it is given.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_feed;
      AppBarLayout appbarFeed = ViewBindings.findChildViewById(rootView, id);
      if (appbarFeed == null) {
        break missingId;
      }

      // No lookup here: findChildViewById skips the root itself, so coordinator is taken from the
      // root by a cast. This step has no null check and never breaks out.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      id = R.id.rv_news_carousel;
      RecyclerView rvNewsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsCarousel == null) {
        break missingId;
      }

      id = R.id.srl_feed;
      SwipeRefreshLayout srlFeed = ViewBindings.findChildViewById(rootView, id);
      if (srlFeed == null) {
        break missingId;
      }

      id = R.id.tab_featured_news;
      // The generic result of findChildViewById is cast on assignment. A view of another class
      // under this id throws ClassCastException rather than taking the missing-id path.
      DotsIndicator tabFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (tabFeaturedNews == null) {
        break missingId;
      }

      id = R.id.tab_header_match;
      DotsIndicator tabHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderMatch == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.vp_featured_news;
      ViewPager vpFeaturedNews = ViewBindings.findChildViewById(rootView, id);
      if (vpFeaturedNews == null) {
        break missingId;
      }

      id = R.id.vp_header_match;
      ViewPager vpHeaderMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpHeaderMatch == null) {
        break missingId;
      }

      // rootView is cast again for the private root; it and coordinator refer to the same view.
      return new FragmentFeedBinding((CoordinatorLayout) rootView, appbarFeed, coordinator,
          ivBackground, rvFeed, rvNewsCarousel, srlFeed, tabFeaturedNews, tabHeaderMatch, tvNews,
          vpFeaturedNews, vpHeaderMatch);
    }
    // Only the first absent id is reported. If both tv_news and vp_header_match were absent, the
    // message would name tv_news, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
