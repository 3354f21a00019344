/*
 * Binds the ranking layout, whose root is a RankingView, to a classification RecyclerView, an
 * empty-result text and an included progress layout. bind resolves the progress include first and
 * wraps it in a LayoutProgressBinding. It then finds the list and the text, and stores the cast
 * root as both rootView and viewRanking. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;
import com.elnetec.app.presentation.components.ranking.RankingView;

public final class LayoutRankingBinding implements ViewBinding {
  @NonNull
  private final RankingView rootView;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final RankingView viewRanking;

  private LayoutRankingBinding(@NonNull RankingView rootView,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView rvClassification,
      @NonNull TextView tvEmptyResult, @NonNull RankingView viewRanking) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvClassification = rvClassification;
    this.tvEmptyResult = tvEmptyResult;
    this.viewRanking = viewRanking;
  }

  @Override
  @NonNull
  public RankingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the value last tried. For example, if the list is found but the
    // empty-result text is not, the message names tv_empty_result.
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Nested binding of the include. A missing inner image throws from
      // LayoutProgressBinding.bind rather than reaching the shared message below.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.rv_classification;
      RecyclerView rvClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvClassification == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // The cast root, the same object getRoot() returns.
      RankingView viewRanking = (RankingView) rootView;

      return new LayoutRankingBinding((RankingView) rootView, binding_progress, rvClassification,
          tvEmptyResult, viewRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
