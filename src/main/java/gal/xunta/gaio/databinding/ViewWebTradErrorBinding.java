/*
 * Binds the translation web error layout, a RelativeLayout root with a retry text view, to typed
 * fields. inflate creates the layout and hands the root to bind, which finds the retry view by ID
 * and fails with a NullPointerException naming it when it is absent, so a constructed instance has
 * both fields set.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
public final class ViewWebTradErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own ID.
   */
  @NonNull
  public final RelativeLayout viewWebTradErrorMain;

  @NonNull
  public final TextView viewWebTradErrorTvReintentar;

  private ViewWebTradErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewWebTradErrorMain,
      @NonNull TextView viewWebTradErrorTvReintentar) {
    this.rootView = rootView;
    this.viewWebTradErrorMain = viewWebTradErrorMain;
    this.viewWebTradErrorTvReintentar = viewWebTradErrorTvReintentar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebTradErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebTradErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; the parent
    // only lends layout params until the optional addView.
    View root = inflater.inflate(R.layout.view_web_trad_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebTradErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout viewWebTradErrorMain = (RelativeLayout) rootView;

      id = R.id.view_web_trad_error_tv_reintentar;
      TextView viewWebTradErrorTvReintentar = ViewBindings.findChildViewById(rootView, id);
      if (viewWebTradErrorTvReintentar == null) {
        break missingId;
      }

      return new ViewWebTradErrorBinding((RelativeLayout) rootView, viewWebTradErrorMain,
          viewWebTradErrorTvReintentar);
    }
    // getResourceName gives the full package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
