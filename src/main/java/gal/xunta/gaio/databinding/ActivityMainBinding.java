/*
 * Binds the activity_main layout, whose root is a DrawerLayout: it finds the Toolbar action_bar
 * and the FrameLayout container, and exposes them with the drawer itself. Both inflate overloads
 * go through bind. bind throws NullPointerException naming the first missing ID, and the root cast
 * throws ClassCastException if the root is not a DrawerLayout.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Toolbar actionBar;

  /**
   * The same object as the root; it is exposed under its layout name.
   */
  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final FrameLayout container;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Toolbar actionBar,
      @NonNull DrawerLayout activityMainDrawerLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the root is returned; attaching is done by hand, and true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Lookups run in order, so action_bar is reported before container when both are missing.
    missingId: {
      id = R.id.action_bar;
      Toolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it needs no lookup and cannot be missing; the cast
      // fails with ClassCastException if the root is another type.
      DrawerLayout activityMainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, actionBar, activityMainDrawerLayout,
          container);
    }
    // The numeric id is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
