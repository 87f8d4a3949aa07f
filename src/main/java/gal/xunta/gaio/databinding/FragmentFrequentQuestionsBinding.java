/*
 * Binds the fragment_frequent_questions layout, whose only exposed view is its ScrollView root.
 * Both inflate overloads inflate unattached, optionally add the root to the parent, and then call
 * bind.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gal.xunta.gaio.R;

public final class FragmentFrequentQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentFrequentQuestionsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is returned; true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_frequent_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentQuestionsBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null succeeds, so this check is the only thing
    // that stops bind(null) from returning a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ScrollView.
    return new FragmentFrequentQuestionsBinding((ScrollView) rootView);
  }
}
