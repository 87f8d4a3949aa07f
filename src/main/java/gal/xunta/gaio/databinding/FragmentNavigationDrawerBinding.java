/*
 * Wraps the inflated fragment_navigation_drawer layout in an object that holds a typed, final
 * reference to each required view. The inflate methods build the view tree from that layout and
 * hand it to bind. bind looks up each view by id once, in a fixed order, and either returns a
 * fully populated instance or throws on the first id it cannot find. Callers then read the public
 * fields and getRoot without further lookups, and nothing is reassigned after construction.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind passes it in after casting the View it
   * was given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each row and label field stays the instance found at bind time, so a view later swapped out of
   * the tree is still the one referenced here.
   */
  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlAboutGaio;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlConfig;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlFavoriteTranslations;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlFrequentQuestions;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlHistoric;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlSuggestions;

  @NonNull
  public final LinearLayout fragmentNavigationDrawerLlTranslator;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching its
   * children for this field.
   */
  @NonNull
  public final ScrollView fragmentNavigationDrawerMainLayout;

  @NonNull
  public final TextView fragmentNavigationDrawerTvAbout;

  @NonNull
  public final TextView fragmentNavigationDrawerTvFav;

  @NonNull
  public final TextView fragmentNavigationDrawerTvHistoric;

  @NonNull
  public final TextView fragmentNavigationDrawerTvQuestions;

  @NonNull
  public final TextView fragmentNavigationDrawerTvSettings;

  @NonNull
  public final TextView fragmentNavigationDrawerTvSuggestions;

  @NonNull
  public final TextView fragmentNavigationDrawerTvTranslator;

  @NonNull
  public final TextView fragmentNavigationDrawerTvTranslatorAuto;

  /**
   * Only stores its arguments; bind has already done every null check, so the constructor adds
   * none of its own.
   */
  private FragmentNavigationDrawerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentNavigationDrawerLlAboutGaio,
      @NonNull LinearLayout fragmentNavigationDrawerLlConfig,
      @NonNull LinearLayout fragmentNavigationDrawerLlFavoriteTranslations,
      @NonNull LinearLayout fragmentNavigationDrawerLlFrequentQuestions,
      @NonNull LinearLayout fragmentNavigationDrawerLlHistoric,
      @NonNull LinearLayout fragmentNavigationDrawerLlSuggestions,
      @NonNull LinearLayout fragmentNavigationDrawerLlTranslator,
      @NonNull ScrollView fragmentNavigationDrawerMainLayout,
      @NonNull TextView fragmentNavigationDrawerTvAbout, @NonNull TextView fragmentNavigationDrawerTvFav,
      @NonNull TextView fragmentNavigationDrawerTvHistoric,
      @NonNull TextView fragmentNavigationDrawerTvQuestions,
      @NonNull TextView fragmentNavigationDrawerTvSettings,
      @NonNull TextView fragmentNavigationDrawerTvSuggestions,
      @NonNull TextView fragmentNavigationDrawerTvTranslator,
      @NonNull TextView fragmentNavigationDrawerTvTranslatorAuto) {
    this.rootView = rootView;
    this.fragmentNavigationDrawerLlAboutGaio = fragmentNavigationDrawerLlAboutGaio;
    this.fragmentNavigationDrawerLlConfig = fragmentNavigationDrawerLlConfig;
    this.fragmentNavigationDrawerLlFavoriteTranslations = fragmentNavigationDrawerLlFavoriteTranslations;
    this.fragmentNavigationDrawerLlFrequentQuestions = fragmentNavigationDrawerLlFrequentQuestions;
    this.fragmentNavigationDrawerLlHistoric = fragmentNavigationDrawerLlHistoric;
    this.fragmentNavigationDrawerLlSuggestions = fragmentNavigationDrawerLlSuggestions;
    this.fragmentNavigationDrawerLlTranslator = fragmentNavigationDrawerLlTranslator;
    this.fragmentNavigationDrawerMainLayout = fragmentNavigationDrawerMainLayout;
    this.fragmentNavigationDrawerTvAbout = fragmentNavigationDrawerTvAbout;
    this.fragmentNavigationDrawerTvFav = fragmentNavigationDrawerTvFav;
    this.fragmentNavigationDrawerTvHistoric = fragmentNavigationDrawerTvHistoric;
    this.fragmentNavigationDrawerTvQuestions = fragmentNavigationDrawerTvQuestions;
    this.fragmentNavigationDrawerTvSettings = fragmentNavigationDrawerTvSettings;
    this.fragmentNavigationDrawerTvSuggestions = fragmentNavigationDrawerTvSuggestions;
    this.fragmentNavigationDrawerTvTranslator = fragmentNavigationDrawerTvTranslator;
    this.fragmentNavigationDrawerTvTranslatorAuto = fragmentNavigationDrawerTvTranslatorAuto;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's root rather than the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one made by inflate; the root must be
   * a ScrollView, or the cast to ScrollView throws ClassCastException.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. For example, if both about_gaio and
      // config were absent, only about_gaio would be named in the exception.
      id = R.id.fragment_navigation_drawer_ll_about_gaio;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id; the result is cast to the variable's type, so a view of another class with this id
      // fails with ClassCastException rather than null.
      LinearLayout fragmentNavigationDrawerLlAboutGaio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlAboutGaio == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_ll_config;
      LinearLayout fragmentNavigationDrawerLlConfig = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlConfig == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_ll_favorite_translations;
      LinearLayout fragmentNavigationDrawerLlFavoriteTranslations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlFavoriteTranslations == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_ll_frequent_questions;
      LinearLayout fragmentNavigationDrawerLlFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlFrequentQuestions == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_ll_historic;
      LinearLayout fragmentNavigationDrawerLlHistoric = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlHistoric == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_ll_suggestions;
      LinearLayout fragmentNavigationDrawerLlSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlSuggestions == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_ll_translator;
      LinearLayout fragmentNavigationDrawerLlTranslator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerLlTranslator == null) {
        break missingId;
      }

      // No lookup is needed because the root is the main layout; this cast fails with
      // ClassCastException when bind receives a root that is not a ScrollView.
      ScrollView fragmentNavigationDrawerMainLayout = (ScrollView) rootView;

      // The eight label lookups follow the seven row lookups under the same stop-at-first-miss
      // rule.
      id = R.id.fragment_navigation_drawer_tv_about;
      TextView fragmentNavigationDrawerTvAbout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvAbout == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_fav;
      TextView fragmentNavigationDrawerTvFav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvFav == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_historic;
      TextView fragmentNavigationDrawerTvHistoric = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvHistoric == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_questions;
      TextView fragmentNavigationDrawerTvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvQuestions == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_settings;
      TextView fragmentNavigationDrawerTvSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvSettings == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_suggestions;
      TextView fragmentNavigationDrawerTvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvSuggestions == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_translator;
      TextView fragmentNavigationDrawerTvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvTranslator == null) {
        break missingId;
      }

      id = R.id.fragment_navigation_drawer_tv_translator_auto;
      TextView fragmentNavigationDrawerTvTranslatorAuto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavigationDrawerTvTranslatorAuto == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every argument is non-null; rootView
      // is cast again for the root field, giving the same object as the main-layout field.
      return new FragmentNavigationDrawerBinding((ScrollView) rootView,
          fragmentNavigationDrawerLlAboutGaio, fragmentNavigationDrawerLlConfig,
          fragmentNavigationDrawerLlFavoriteTranslations,
          fragmentNavigationDrawerLlFrequentQuestions, fragmentNavigationDrawerLlHistoric,
          fragmentNavigationDrawerLlSuggestions, fragmentNavigationDrawerLlTranslator,
          fragmentNavigationDrawerMainLayout, fragmentNavigationDrawerTvAbout,
          fragmentNavigationDrawerTvFav, fragmentNavigationDrawerTvHistoric,
          fragmentNavigationDrawerTvQuestions, fragmentNavigationDrawerTvSettings,
          fragmentNavigationDrawerTvSuggestions, fragmentNavigationDrawerTvTranslator,
          fragmentNavigationDrawerTvTranslatorAuto);
    }
    // id still holds its last assigned value, which belongs to the lookup that failed;
    // getResourceName expands it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
