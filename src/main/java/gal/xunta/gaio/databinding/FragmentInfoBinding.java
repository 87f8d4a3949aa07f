/*
 * Gives typed access to the info screen's two text views and one image view inside its ScrollView
 * root. inflate builds R.layout.fragment_info and passes the root to bind. bind finds the three
 * children in order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accesibilityButton;

  @NonNull
  public final ImageView ivFeder;

  @NonNull
  public final TextView privacyButton;

  private FragmentInfoBinding(@NonNull ScrollView rootView, @NonNull TextView accesibilityButton,
      @NonNull ImageView ivFeder, @NonNull TextView privacyButton) {
    this.rootView = rootView;
    this.accesibilityButton = accesibilityButton;
    this.ivFeder = ivFeder;
    this.privacyButton = privacyButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added separately, so the returned root is the layout's ScrollView. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accesibility_button;
      TextView accesibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (accesibilityButton == null) {
        break missingId;
      }

      id = R.id.iv_feder;
      ImageView ivFeder = ViewBindings.findChildViewById(rootView, id);
      if (ivFeder == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ScrollView. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentInfoBinding((ScrollView) rootView, accesibilityButton, ivFeder,
          privacyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
