/*
 * Gives typed access to a RecyclerView, a progress bar, a loading container and a nested
 * ViewNoResultsBinding, all under a RelativeLayout root. inflate builds
 * R.layout.fragment_last_words and passes the root to bind. bind looks up each child in turn and
 * keeps the current ID in id, so the thrown NullPointerException names the one that failed. A
 * binding exists only once all four are found.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

public final class FragmentLastWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentLastwordsContentLoading;

  @NonNull
  public final RecyclerView fragmentLastwordsRv;

  @NonNull
  public final ViewNoResultsBinding noResults;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLastWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentLastwordsContentLoading,
      @NonNull RecyclerView fragmentLastwordsRv, @NonNull ViewNoResultsBinding noResults,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentLastwordsContentLoading = fragmentLastwordsContentLoading;
    this.fragmentLastwordsRv = fragmentLastwordsRv;
    this.noResults = noResults;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_last_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_lastwords_content_loading;
      RelativeLayout fragmentLastwordsContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastwordsContentLoading == null) {
        break missingId;
      }

      id = R.id.fragment_lastwords_rv;
      RecyclerView fragmentLastwordsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLastwordsRv == null) {
        break missingId;
      }

      id = R.id.no_results;
      // Fetched as a plain View because the field holds a ViewNoResultsBinding over it. The null
      // check runs first, so ViewNoResultsBinding.bind is never called with null.
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      ViewNoResultsBinding binding_noResults = ViewNoResultsBinding.bind(noResults);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four children and the root, cast to RelativeLayout, go in constructor order. A root of
      // another type fails here with a ClassCastException.
      return new FragmentLastWordsBinding((RelativeLayout) rootView,
          fragmentLastwordsContentLoading, fragmentLastwordsRv, binding_noResults, progressBar);
    }
    // For example, a layout without fragment_lastwords_rv stops at the second lookup and the
    // message ends with ":id/fragment_lastwords_rv". The loading container found before it is
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
