/*
 * Connects the fragment_settings layout to typed fields. The inflate overloads create the view
 * tree from that layout, then bind looks up seventeen views under the ScrollView root by id and
 * passes them to the private constructor. Lookups happen in a fixed order and stop at the first id
 * not found, which is reported by resource name in a NullPointerException. After a successful bind
 * the object only exposes the stored references, plus the root through getRoot.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ganfra.materialspinner.MaterialSpinner;

import gal.xunta.gaio.R;

/**
 * Every public field is final and was checked non-null by bind before construction, so holders of
 * an instance can use the fields without null checks.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five RadioButton fields come from independent lookups; this class neither groups them nor
   * tracks which one is checked.
   */
  @NonNull
  public final RadioButton fragmentSettingsRbDark;

  @NonNull
  public final RadioButton fragmentSettingsRbDefault;

  @NonNull
  public final RadioButton fragmentSettingsRbEs;

  @NonNull
  public final RadioButton fragmentSettingsRbGl;

  @NonNull
  public final RadioButton fragmentSettingsRbLight;

  /**
   * The three MaterialSpinner fields require the views with these ids to be of that class,
   * otherwise the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialSpinner fragmentSettingsSpDefaultOriginLanguage;

  @NonNull
  public final MaterialSpinner fragmentSettingsSpDefaultTargetLanguage;

  @NonNull
  public final MaterialSpinner fragmentSettingsSpDictionary;

  /**
   * Typed as android.widget.Switch, so the layout view with this id has to be that class or a
   * subclass.
   */
  @NonNull
  public final Switch fragmentSettingsSwUnknownWords;

  /**
   * The TextView fields are kept only as references; setting their text is left to the caller.
   */
  @NonNull
  public final TextView fragmentSettingsTvA;

  @NonNull
  public final TextView fragmentSettingsTvDarkMode;

  @NonNull
  public final TextView fragmentSettingsTvDe;

  @NonNull
  public final TextView fragmentSettingsTvDictionary;

  @NonNull
  public final TextView fragmentSettingsTvLanguage;

  @NonNull
  public final TextView fragmentSettingsTvLanguagesDefault;

  @NonNull
  public final TextView fragmentSettingsTvMarkWords;

  @NonNull
  public final TextView fragmentSettingsTvWordsUnknown;

  /**
   * Stores its arguments without validation; because it is private, bind is the single place
   * instances are made.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton fragmentSettingsRbDark, @NonNull RadioButton fragmentSettingsRbDefault,
      @NonNull RadioButton fragmentSettingsRbEs, @NonNull RadioButton fragmentSettingsRbGl,
      @NonNull RadioButton fragmentSettingsRbLight,
      @NonNull MaterialSpinner fragmentSettingsSpDefaultOriginLanguage,
      @NonNull MaterialSpinner fragmentSettingsSpDefaultTargetLanguage,
      @NonNull MaterialSpinner fragmentSettingsSpDictionary,
      @NonNull Switch fragmentSettingsSwUnknownWords, @NonNull TextView fragmentSettingsTvA,
      @NonNull TextView fragmentSettingsTvDarkMode, @NonNull TextView fragmentSettingsTvDe,
      @NonNull TextView fragmentSettingsTvDictionary, @NonNull TextView fragmentSettingsTvLanguage,
      @NonNull TextView fragmentSettingsTvLanguagesDefault,
      @NonNull TextView fragmentSettingsTvMarkWords,
      @NonNull TextView fragmentSettingsTvWordsUnknown) {
    this.rootView = rootView;
    this.fragmentSettingsRbDark = fragmentSettingsRbDark;
    this.fragmentSettingsRbDefault = fragmentSettingsRbDefault;
    this.fragmentSettingsRbEs = fragmentSettingsRbEs;
    this.fragmentSettingsRbGl = fragmentSettingsRbGl;
    this.fragmentSettingsRbLight = fragmentSettingsRbLight;
    this.fragmentSettingsSpDefaultOriginLanguage = fragmentSettingsSpDefaultOriginLanguage;
    this.fragmentSettingsSpDefaultTargetLanguage = fragmentSettingsSpDefaultTargetLanguage;
    this.fragmentSettingsSpDictionary = fragmentSettingsSpDictionary;
    this.fragmentSettingsSwUnknownWords = fragmentSettingsSwUnknownWords;
    this.fragmentSettingsTvA = fragmentSettingsTvA;
    this.fragmentSettingsTvDarkMode = fragmentSettingsTvDarkMode;
    this.fragmentSettingsTvDe = fragmentSettingsTvDe;
    this.fragmentSettingsTvDictionary = fragmentSettingsTvDictionary;
    this.fragmentSettingsTvLanguage = fragmentSettingsTvLanguage;
    this.fragmentSettingsTvLanguagesDefault = fragmentSettingsTvLanguagesDefault;
    this.fragmentSettingsTvMarkWords = fragmentSettingsTvMarkWords;
    this.fragmentSettingsTvWordsUnknown = fragmentSettingsTvWordsUnknown;
  }

  /**
   * Narrows the View that ViewBinding declares to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, which leaves the root
    // unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent says, so the returned View is the
    // layout's root rather than the parent; a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it; this
    // happens before bind, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ScrollView whose descendants carry these ids, whether or not it came from the
   * inflate methods above.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: with rb_dark and tv_a both absent, the message names
      // rb_dark because its check runs first.
      id = R.id.fragment_settings_rb_dark;
      RadioButton fragmentSettingsRbDark = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRbDark == null) {
        break missingId;
      }

      id = R.id.fragment_settings_rb_default;
      RadioButton fragmentSettingsRbDefault = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRbDefault == null) {
        break missingId;
      }

      id = R.id.fragment_settings_rb_es;
      RadioButton fragmentSettingsRbEs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRbEs == null) {
        break missingId;
      }

      id = R.id.fragment_settings_rb_gl;
      RadioButton fragmentSettingsRbGl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRbGl == null) {
        break missingId;
      }

      id = R.id.fragment_settings_rb_light;
      RadioButton fragmentSettingsRbLight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRbLight == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sp_default_origin_language;
      // A view that has this id but is not a MaterialSpinner fails here with ClassCastException,
      // not with the missing-view exception, since only a null result breaks out.
      MaterialSpinner fragmentSettingsSpDefaultOriginLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSpDefaultOriginLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sp_default_target_language;
      MaterialSpinner fragmentSettingsSpDefaultTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSpDefaultTargetLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sp_dictionary;
      MaterialSpinner fragmentSettingsSpDictionary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSpDictionary == null) {
        break missingId;
      }

      id = R.id.fragment_settings_sw_unknown_words;
      Switch fragmentSettingsSwUnknownWords = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSwUnknownWords == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_a;
      TextView fragmentSettingsTvA = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvA == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_dark_mode;
      TextView fragmentSettingsTvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvDarkMode == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_de;
      TextView fragmentSettingsTvDe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvDe == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_dictionary;
      TextView fragmentSettingsTvDictionary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvDictionary == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_language;
      TextView fragmentSettingsTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_languages_default;
      TextView fragmentSettingsTvLanguagesDefault = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvLanguagesDefault == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_mark_words;
      TextView fragmentSettingsTvMarkWords = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvMarkWords == null) {
        break missingId;
      }

      id = R.id.fragment_settings_tv_words_unknown;
      TextView fragmentSettingsTvWordsUnknown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTvWordsUnknown == null) {
        break missingId;
      }

      // All seventeen checks have passed; the one step left that can fail is the cast of rootView
      // to ScrollView, which throws ClassCastException for any other root type.
      return new FragmentSettingsBinding((ScrollView) rootView, fragmentSettingsRbDark,
          fragmentSettingsRbDefault, fragmentSettingsRbEs, fragmentSettingsRbGl,
          fragmentSettingsRbLight, fragmentSettingsSpDefaultOriginLanguage,
          fragmentSettingsSpDefaultTargetLanguage, fragmentSettingsSpDictionary,
          fragmentSettingsSwUnknownWords, fragmentSettingsTvA, fragmentSettingsTvDarkMode,
          fragmentSettingsTvDe, fragmentSettingsTvDictionary, fragmentSettingsTvLanguage,
          fragmentSettingsTvLanguagesDefault, fragmentSettingsTvMarkWords,
          fragmentSettingsTvWordsUnknown);
    }
    // id names the lookup that failed, because every check assigns it before searching;
    // getResourceName expands it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing preserves the rule that no instance exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
