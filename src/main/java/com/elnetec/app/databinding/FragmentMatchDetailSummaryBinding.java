/*
 * Holds typed references to the eleven required child views of the fragment_match_detail_summary
 * layout and to its NestedScrollView root, so a fragment can reach them without repeated id
 * lookups. Callers either call inflate, which builds the layout and hands the result to bind, or
 * call bind directly on a view tree they already have. bind looks up each id in a fixed order and
 * builds the binding only when every lookup succeeds; the first absent id stops it with a
 * NullPointerException naming that resource. All fields are final and set once in the private
 * constructor.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class FragmentMatchDetailSummaryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names differ from the layout ids (this one is bound from btn_match_detail_summary_read),
   * so search the XML by id, not by field name.
   */
  @NonNull
  public final Button matchDetailSummaryRead;

  @NonNull
  public final ImageView matchDetailSummaryLocalIcon;

  @NonNull
  public final ImageView matchDetailSummaryVisitorIcon;

  /**
   * Bound from an id with an iv_ prefix but typed TextView; the typed lookup in bind throws
   * ClassCastException unless that element is a TextView or subclass.
   */
  @NonNull
  public final TextView matchDetailSummaryVisitorShortName;

  @NonNull
  public final LinearLayout matchDetailSummaryGeneralStats;

  @NonNull
  public final LinearLayout matchDetailSummaryStats;

  @NonNull
  public final RelativeLayout matchDetailSummaryChronicle;

  @NonNull
  public final RecyclerView matchDetailSummaryTeamStats;

  @NonNull
  public final TextView matchDetailSummaryLocalShortName;

  @NonNull
  public final WebView matchDetailSummaryWebview;

  @NonNull
  public final WebView matchDetailSummaryGeneralStatsWebview;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * non-null.
   */
  private FragmentMatchDetailSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull Button matchDetailSummaryRead, @NonNull ImageView matchDetailSummaryLocalIcon,
      @NonNull ImageView matchDetailSummaryVisitorIcon,
      @NonNull TextView matchDetailSummaryVisitorShortName,
      @NonNull LinearLayout matchDetailSummaryGeneralStats,
      @NonNull LinearLayout matchDetailSummaryStats,
      @NonNull RelativeLayout matchDetailSummaryChronicle,
      @NonNull RecyclerView matchDetailSummaryTeamStats,
      @NonNull TextView matchDetailSummaryLocalShortName, @NonNull WebView matchDetailSummaryWebview,
      @NonNull WebView matchDetailSummaryGeneralStatsWebview) {
    this.rootView = rootView;
    this.matchDetailSummaryRead = matchDetailSummaryRead;
    this.matchDetailSummaryLocalIcon = matchDetailSummaryLocalIcon;
    this.matchDetailSummaryVisitorIcon = matchDetailSummaryVisitorIcon;
    this.matchDetailSummaryVisitorShortName = matchDetailSummaryVisitorShortName;
    this.matchDetailSummaryGeneralStats = matchDetailSummaryGeneralStats;
    this.matchDetailSummaryStats = matchDetailSummaryStats;
    this.matchDetailSummaryChronicle = matchDetailSummaryChronicle;
    this.matchDetailSummaryTeamStats = matchDetailSummaryTeamStats;
    this.matchDetailSummaryLocalShortName = matchDetailSummaryLocalShortName;
    this.matchDetailSummaryWebview = matchDetailSummaryWebview;
    this.matchDetailSummaryGeneralStatsWebview = matchDetailSummaryGeneralStatsWebview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so parent only
    // supplies layout params and the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_match_detail_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first in this
      // sequence is reported; for example, with the read button present and the local icon absent,
      // the block breaks with id set to iv_match_detail_summary_local_icon.
      id = R.id.btn_match_detail_summary_read;
      Button matchDetailSummaryRead = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryRead == null) {
        break missingId;
      }

      id = R.id.iv_match_detail_summary_local_icon;
      ImageView matchDetailSummaryLocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryLocalIcon == null) {
        break missingId;
      }

      id = R.id.iv_match_detail_summary_visitor_icon;
      ImageView matchDetailSummaryVisitorIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryVisitorIcon == null) {
        break missingId;
      }

      id = R.id.iv_match_detail_summary_visitor_short_name;
      TextView matchDetailSummaryVisitorShortName = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryVisitorShortName == null) {
        break missingId;
      }

      id = R.id.ll_match_detail_summary_general_stats;
      LinearLayout matchDetailSummaryGeneralStats = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryGeneralStats == null) {
        break missingId;
      }

      id = R.id.ll_match_detail_summary_stats;
      LinearLayout matchDetailSummaryStats = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryStats == null) {
        break missingId;
      }

      id = R.id.rl_match_detail_summary_chronicle;
      RelativeLayout matchDetailSummaryChronicle = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryChronicle == null) {
        break missingId;
      }

      id = R.id.rv_match_detail_summary_team_stats;
      RecyclerView matchDetailSummaryTeamStats = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryTeamStats == null) {
        break missingId;
      }

      id = R.id.tv_match_detail_summary_local_short_name;
      TextView matchDetailSummaryLocalShortName = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryLocalShortName == null) {
        break missingId;
      }

      id = R.id.wv_match_detail_summary;
      WebView matchDetailSummaryWebview = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryWebview == null) {
        break missingId;
      }

      id = R.id.wv_match_detail_summary_general_stats;
      WebView matchDetailSummaryGeneralStatsWebview = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailSummaryGeneralStatsWebview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast expects the layout root
      // to be a NestedScrollView and throws ClassCastException for any other type.
      return new FragmentMatchDetailSummaryBinding((NestedScrollView) rootView,
          matchDetailSummaryRead, matchDetailSummaryLocalIcon, matchDetailSummaryVisitorIcon,
          matchDetailSummaryVisitorShortName, matchDetailSummaryGeneralStats,
          matchDetailSummaryStats, matchDetailSummaryChronicle, matchDetailSummaryTeamStats,
          matchDetailSummaryLocalShortName, matchDetailSummaryWebview,
          matchDetailSummaryGeneralStatsWebview);
    }
    // Reached only through a break, so id holds the failing lookup; getResourceName gives the
    // package:type/entry form, producing a message ending in :id/wv_match_detail_summary when that
    // WebView is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller receives a partly filled binding; the
    // exception also escapes inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
