/*
 * Binds the no-results layout, a LinearLayout root with a single text view, to typed fields.
 * Either inflate overload produces the layout and calls bind, which checks that the text view
 * exists before building the instance, so viewNoResultsTv is never null on a returned binding.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

/**
 * A ViewBinding creates a class which provides direct access
 * to the content view views that have IDs.
 */
public final class ViewNoResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewNoResultsMain;

  @NonNull
  public final TextView viewNoResultsTv;

  private ViewNoResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewNoResultsMain, @NonNull TextView viewNoResultsTv) {
    this.rootView = rootView;
    this.viewNoResultsMain = viewNoResultsMain;
    this.viewNoResultsTv = viewNoResultsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given; the
    // parent then only supplies layout params unless addView attaches it below.
    View root = inflater.inflate(R.layout.view_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoResultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      LinearLayout viewNoResultsMain = (LinearLayout) rootView;

      id = R.id.view_no_results_tv;
      // Only this one child is searched; if it is absent, the break leads to the exception naming
      // view_no_results_tv.
      TextView viewNoResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResultsTv == null) {
        break missingId;
      }

      return new ViewNoResultsBinding((LinearLayout) rootView, viewNoResultsMain, viewNoResultsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
