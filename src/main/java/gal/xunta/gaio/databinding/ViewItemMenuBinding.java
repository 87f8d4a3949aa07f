/*
 * Binds the menu item layout, a LinearLayout root holding a Switch, to typed fields so callers can
 * read or toggle the switch directly. inflate creates the layout and passes its root to bind,
 * which looks up the switch by ID and throws a NullPointerException with its resource name when it
 * is absent.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

/**
 * A ViewBinding creates a class which provides direct access
 * to the content view views that have IDs.
 */
public final class ViewItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root is exposed under its own ID as well.
   */
  @NonNull
  public final LinearLayout viewItemMenuMain;

  /**
   * Declared as android.widget.Switch; bind assigns whatever view carries this ID to that type, so
   * a view of another class at the ID fails with ClassCastException.
   */
  @NonNull
  public final Switch viewItemMenuSwitchUnknownWords;

  private ViewItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewItemMenuMain,
      @NonNull Switch viewItemMenuSwitchUnknownWords) {
    this.rootView = rootView;
    this.viewItemMenuMain = viewItemMenuMain;
    this.viewItemMenuSwitchUnknownWords = viewItemMenuSwitchUnknownWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      LinearLayout viewItemMenuMain = (LinearLayout) rootView;

      id = R.id.view_item_menu_switch_unknown_words;
      Switch viewItemMenuSwitchUnknownWords = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMenuSwitchUnknownWords == null) {
        break missingId;
      }

      return new ViewItemMenuBinding((LinearLayout) rootView, viewItemMenuMain,
          viewItemMenuSwitchUnknownWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
