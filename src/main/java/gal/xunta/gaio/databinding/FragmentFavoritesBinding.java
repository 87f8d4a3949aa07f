/*
 * Binds the fragment_favorites layout: it finds a loading RelativeLayout, the favorites
 * RecyclerView, a ProgressBar and an included no-results view, with a RelativeLayout root. The
 * included view is bound through ViewNoResultsBinding, so its own required children are checked
 * too. Both inflate overloads end in bind, which throws NullPointerException naming the first
 * missing ID.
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

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentFavoritesContentLoading;

  @NonNull
  public final RecyclerView fragmentFavoritesRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewNoResultsBinding viewNoResults;

  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentFavoritesContentLoading,
      @NonNull RecyclerView fragmentFavoritesRv, @NonNull ProgressBar progressBar,
      @NonNull ViewNoResultsBinding viewNoResults) {
    this.rootView = rootView;
    this.fragmentFavoritesContentLoading = fragmentFavoritesContentLoading;
    this.fragmentFavoritesRv = fragmentFavoritesRv;
    this.progressBar = progressBar;
    this.viewNoResults = viewNoResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is returned; attaching is done by hand, and true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Lookups run in the order of the fields, so the loading container is reported first when
    // several IDs are missing.
    missingId: {
      id = R.id.fragment_favorites_content_loading;
      RelativeLayout fragmentFavoritesContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesContentLoading == null) {
        break missingId;
      }

      id = R.id.fragment_favorites_rv;
      RecyclerView fragmentFavoritesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFavoritesRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_no_results;
      // The include is found as a plain View, because its type comes from the included layout's
      // root.
      View viewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResults == null) {
        break missingId;
      }
      // Nested bind runs its own checks; a child missing inside the include throws from there, not
      // from this method's error path.
      ViewNoResultsBinding binding_viewNoResults = ViewNoResultsBinding.bind(viewNoResults);

      // The root cast throws ClassCastException if fragment_favorites does not have a
      // RelativeLayout root.
      return new FragmentFavoritesBinding((RelativeLayout) rootView,
          fragmentFavoritesContentLoading, fragmentFavoritesRv, progressBar,
          binding_viewNoResults);
    }
    // The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
