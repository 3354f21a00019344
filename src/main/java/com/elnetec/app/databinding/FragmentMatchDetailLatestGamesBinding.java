/*
 * Binds the fragment_match_detail_latest_games layout: a NestedScrollView root containing three
 * groups, each made of a LinearLayout, a TextView and a WebView, one with plain ids and two with
 * local and visitor suffixes. bind resolves nine ids, LinearLayouts first, then TextViews, then
 * WebViews, each in plain, local, visitor order. It throws on the first id it cannot find. inflate
 * creates the tree detached and funnels into the same bind.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentMatchDetailLatestGamesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three LinearLayout fields are distinct views found by distinct ids. None of them is the
   * scroll root, which is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout llMatchDetailLastGames;

  @NonNull
  public final LinearLayout llMatchDetailLastGamesLocal;

  @NonNull
  public final LinearLayout llMatchDetailLastGamesVisitor;

  @NonNull
  public final TextView tvMatchDetailLastGames;

  @NonNull
  public final TextView tvMatchDetailLastGamesLocal;

  @NonNull
  public final TextView tvMatchDetailLastGamesVisitor;

  /**
   * Each WebView is held directly. This class never loads content into it, so what it shows is up
   * to the caller.
   */
  @NonNull
  public final WebView wvMatchDetailLastGames;

  @NonNull
  public final WebView wvMatchDetailLastGamesLocal;

  @NonNull
  public final WebView wvMatchDetailLastGamesVisitor;

  private FragmentMatchDetailLatestGamesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llMatchDetailLastGames,
      @NonNull LinearLayout llMatchDetailLastGamesLocal,
      @NonNull LinearLayout llMatchDetailLastGamesVisitor,
      @NonNull TextView tvMatchDetailLastGames, @NonNull TextView tvMatchDetailLastGamesLocal,
      @NonNull TextView tvMatchDetailLastGamesVisitor, @NonNull WebView wvMatchDetailLastGames,
      @NonNull WebView wvMatchDetailLastGamesLocal,
      @NonNull WebView wvMatchDetailLastGamesVisitor) {
    this.rootView = rootView;
    this.llMatchDetailLastGames = llMatchDetailLastGames;
    this.llMatchDetailLastGamesLocal = llMatchDetailLastGamesLocal;
    this.llMatchDetailLastGamesVisitor = llMatchDetailLastGamesVisitor;
    this.tvMatchDetailLastGames = tvMatchDetailLastGames;
    this.tvMatchDetailLastGamesLocal = tvMatchDetailLastGamesLocal;
    this.tvMatchDetailLastGamesVisitor = tvMatchDetailLastGamesVisitor;
    this.wvMatchDetailLastGames = wvMatchDetailLastGames;
    this.wvMatchDetailLastGamesLocal = wvMatchDetailLastGamesLocal;
    this.wvMatchDetailLastGamesVisitor = wvMatchDetailLastGamesVisitor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, the single view a caller places on screen for this layout.
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailLatestGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached tree as inflating with
    // true. It also keeps the returned view as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_match_detail_latest_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailLatestGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, which lets the code after the block report the
      // right name.
      id = R.id.ll_match_detail_last_games;
      LinearLayout llMatchDetailLastGames = ViewBindings.findChildViewById(rootView, id);
      if (llMatchDetailLastGames == null) {
        break missingId;
      }

      id = R.id.ll_match_detail_last_games_local;
      LinearLayout llMatchDetailLastGamesLocal = ViewBindings.findChildViewById(rootView, id);
      if (llMatchDetailLastGamesLocal == null) {
        break missingId;
      }

      id = R.id.ll_match_detail_last_games_visitor;
      LinearLayout llMatchDetailLastGamesVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llMatchDetailLastGamesVisitor == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_last_games;
      TextView tvMatchDetailLastGames = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailLastGames == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_last_games_local;
      TextView tvMatchDetailLastGamesLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailLastGamesLocal == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_last_games_visitor;
      TextView tvMatchDetailLastGamesVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailLastGamesVisitor == null) {
        break missingId;
      }

      id = R.id.wv_match_detail_last_games;
      WebView wvMatchDetailLastGames = ViewBindings.findChildViewById(rootView, id);
      if (wvMatchDetailLastGames == null) {
        break missingId;
      }

      id = R.id.wv_match_detail_last_games_local;
      WebView wvMatchDetailLastGamesLocal = ViewBindings.findChildViewById(rootView, id);
      if (wvMatchDetailLastGamesLocal == null) {
        break missingId;
      }

      // Last of the nine checks; reaching the return below means every lookup succeeded.
      id = R.id.wv_match_detail_last_games_visitor;
      WebView wvMatchDetailLastGamesVisitor = ViewBindings.findChildViewById(rootView, id);
      if (wvMatchDetailLastGamesVisitor == null) {
        break missingId;
      }

      // Casting to NestedScrollView assumes the layout root has that type. A different root class
      // throws ClassCastException even though all children were found.
      return new FragmentMatchDetailLatestGamesBinding((NestedScrollView) rootView,
          llMatchDetailLastGames, llMatchDetailLastGamesLocal, llMatchDetailLastGamesVisitor,
          tvMatchDetailLastGames, tvMatchDetailLastGamesLocal, tvMatchDetailLastGamesVisitor,
          wvMatchDetailLastGames, wvMatchDetailLastGamesLocal, wvMatchDetailLastGamesVisitor);
    }
    // For example, a layout that lacks only wv_match_detail_last_games_local gets past the first
    // seven lookups, breaks at the eighth, and reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
