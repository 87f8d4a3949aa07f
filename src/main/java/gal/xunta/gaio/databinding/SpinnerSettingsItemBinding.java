/*
 * Wraps the spinner settings item layout, whose only view is a TextView root, so callers can set
 * its text through text1 after inflating or binding.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gal.xunta.gaio.R;

public final class SpinnerSettingsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * Both arguments are the same TextView, since the root is the only view and also serves as
   * text1.
   */
  private SpinnerSettingsItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the TextView itself rather than the parent; attachment is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.spinner_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSettingsItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the argument, before the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new SpinnerSettingsItemBinding((TextView) rootView, text1);
  }
}
