/*
 * Binds the fragment_construccion layout, whose only exposed view is its RelativeLayout root. Both
 * inflate overloads inflate unattached, optionally add the root to the parent, and then call bind.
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

public final class FragmentConstruccionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentConstruccionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConstruccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConstruccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is returned; true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_construccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConstruccionBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView first, and casting null succeeds in
    // Java, so without this check bind(null) would return a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentConstruccionBinding((RelativeLayout) rootView);
  }
}
