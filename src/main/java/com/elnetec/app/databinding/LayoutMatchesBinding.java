/*
 * Binds the matches layout, whose root is a MatchesView, to its next-game button, match
 * RecyclerView, empty-result text and an included progress layout. bind looks up the children by
 * id in order and wraps the progress child in its own LayoutProgressBinding. It stores the root
 * twice, as rootView and as viewMatches. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.elnetec.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;
import com.elnetec.app.presentation.components.matches.MatchesView;

public final class LayoutMatchesBinding implements ViewBinding {
  @NonNull
  private final MatchesView rootView;

  @NonNull
  public final Button btnTopNextGame;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final MatchesView viewMatches;

  private LayoutMatchesBinding(@NonNull MatchesView rootView, @NonNull Button btnTopNextGame,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView rvMatches,
      @NonNull TextView tvEmptyResult, @NonNull MatchesView viewMatches) {
    this.rootView = rootView;
    this.btnTopNextGame = btnTopNextGame;
    this.progress = progress;
    this.rvMatches = rvMatches;
    this.tvEmptyResult = tvEmptyResult;
    this.viewMatches = viewMatches;
  }

  @Override
  @NonNull
  public MatchesView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed, which is the id named in the message after
    // the block.
    missingId: {
      id = R.id.btn_top_next_game;
      Button btnTopNextGame = ViewBindings.findChildViewById(rootView, id);
      if (btnTopNextGame == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included view is bound through LayoutProgressBinding.bind, which searches inside it
      // for its own progress image. If that inner child is absent, the nested bind throws its own
      // NullPointerException instead of breaking out here.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // viewMatches is the cast root, not a child, so it is the same object getRoot() returns.
      MatchesView viewMatches = (MatchesView) rootView;

      return new LayoutMatchesBinding((MatchesView) rootView, btnTopNextGame, binding_progress,
          rvMatches, tvEmptyResult, viewMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
