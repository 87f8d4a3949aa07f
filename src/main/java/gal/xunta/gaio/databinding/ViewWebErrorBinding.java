/*
 * Wraps the web error layout, a RelativeLayout with no child views bound by ID, so the binding
 * exposes only the root, both through getRoot and through viewWebErrorMain.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gal.xunta.gaio.R;

/**
 * A ViewBinding creates a class which provides direct access
 * to the content view views that have IDs.
 */
public final class ViewWebErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewWebErrorMain;

  private ViewWebErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewWebErrorMain) {
    this.rootView = rootView;
    this.viewWebErrorMain = viewWebErrorMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout itself rather than the parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_web_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebErrorBinding bind(@NonNull View rootView) {
    // This bind does no child lookup, so this explicit check is what turns a null root into a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RelativeLayout viewWebErrorMain = (RelativeLayout) rootView;

    return new ViewWebErrorBinding((RelativeLayout) rootView, viewWebErrorMain);
  }
}
