/*
 * Binds the error view layout, a LinearLayout root with a retry text view, to typed fields.
 * inflate produces the layout and forwards its root to bind, which requires the retry view to be
 * present and otherwise throws a NullPointerException naming the missing ID.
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
public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; the root carries its own ID.
   */
  @NonNull
  public final LinearLayout viewErrorMain;

  @NonNull
  public final TextView viewErrorTvReintentar;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewErrorMain,
      @NonNull TextView viewErrorTvReintentar) {
    this.rootView = rootView;
    this.viewErrorMain = viewErrorMain;
    this.viewErrorTvReintentar = viewErrorTvReintentar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root, not the parent; attachment
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout viewErrorMain = (LinearLayout) rootView;

      id = R.id.view_error_tv_reintentar;
      TextView viewErrorTvReintentar = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorTvReintentar == null) {
        break missingId;
      }

      return new ViewErrorBinding((LinearLayout) rootView, viewErrorMain, viewErrorTvReintentar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
