/*
 * Wraps the home screen layout so callers reach its views through typed fields instead of repeated
 * lookups. The static inflate methods build the view tree from R.layout.fragment_home and pass its
 * root to bind. bind looks up every required child by ID, builds a nested ViewErrorBinding for the
 * error view, and only then calls the private constructor. A binding either comes back with every
 * field filled or is never created, because the first missing view ends bind with a
 * NullPointerException naming that view's ID.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gal.xunta.gaio.R;
import gal.xunta.gaio.views.ExpandableEditText;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept under its RelativeLayout type; getRoot returns it so callers can
   * hand the whole tree to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final RelativeLayout fragmentHomeBtnAddToFavorites;

  @NonNull
  public final RelativeLayout fragmentHomeBtnCopy;

  @NonNull
  public final ImageView fragmentHomeBtnDeleteTranslationText;

  @NonNull
  public final RelativeLayout fragmentHomeBtnShareTranslate;

  @NonNull
  public final RelativeLayout fragmentHomeBtnSpeaker;

  @NonNull
  public final ImageView fragmentHomeBtnSwapLanguages;

  @NonNull
  public final ImageView fragmentHomeBtnTranslate;

  @NonNull
  public final CardView fragmentHomeCvTranslatedTextBox;

  @NonNull
  public final ExpandableEditText fragmentHomeEtTextToTranslate;

  @NonNull
  public final ImageView fragmentHomeIvFav;

  @NonNull
  public final ImageView fragmentHomeIvSpeaker;

  @NonNull
  public final LinearLayout fragmentHomeLlLanguageBar;

  @NonNull
  public final LinearLayout fragmentHomeLlOptionsBar;

  @NonNull
  public final LinearLayout fragmentHomeLlOriginLanguageBar;

  @NonNull
  public final LinearLayout fragmentHomeLlTargetLanguageBar;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than searching for it.
   */
  @NonNull
  public final RelativeLayout fragmentHomeRlContainer;

  @NonNull
  public final RelativeLayout fragmentHomeRlContentLoading;

  @NonNull
  public final Spinner fragmentHomeSpinnerOriginLanguage;

  @NonNull
  public final Spinner fragmentHomeSpinnerTargetLanguage;

  @NonNull
  public final ScrollView fragmentHomeSvMainScreen;

  @NonNull
  public final TextView fragmentHomeTvOriginLanguage;

  @NonNull
  public final TextView fragmentHomeTvTargetLanguage;

  @NonNull
  public final TextView fragmentHomeTvTranslatedText;

  @NonNull
  public final TextView tvVocabulary;

  /**
   * A nested binding rather than a view. ViewErrorBinding.bind builds it over the child found
   * under R.id.view_error, so the error layout's own views are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding viewError;

  @NonNull
  public final LinearLayout vocabulary;

  /**
   * Private, so bind is the only path here. bind passes each value only after its null check,
   * which keeps every public field non-null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLanguage,
      @NonNull RelativeLayout fragmentHomeBtnAddToFavorites,
      @NonNull RelativeLayout fragmentHomeBtnCopy,
      @NonNull ImageView fragmentHomeBtnDeleteTranslationText,
      @NonNull RelativeLayout fragmentHomeBtnShareTranslate,
      @NonNull RelativeLayout fragmentHomeBtnSpeaker,
      @NonNull ImageView fragmentHomeBtnSwapLanguages, @NonNull ImageView fragmentHomeBtnTranslate,
      @NonNull CardView fragmentHomeCvTranslatedTextBox,
      @NonNull ExpandableEditText fragmentHomeEtTextToTranslate,
      @NonNull ImageView fragmentHomeIvFav, @NonNull ImageView fragmentHomeIvSpeaker,
      @NonNull LinearLayout fragmentHomeLlLanguageBar,
      @NonNull LinearLayout fragmentHomeLlOptionsBar,
      @NonNull LinearLayout fragmentHomeLlOriginLanguageBar,
      @NonNull LinearLayout fragmentHomeLlTargetLanguageBar,
      @NonNull RelativeLayout fragmentHomeRlContainer,
      @NonNull RelativeLayout fragmentHomeRlContentLoading,
      @NonNull Spinner fragmentHomeSpinnerOriginLanguage,
      @NonNull Spinner fragmentHomeSpinnerTargetLanguage,
      @NonNull ScrollView fragmentHomeSvMainScreen,
      @NonNull TextView fragmentHomeTvOriginLanguage,
      @NonNull TextView fragmentHomeTvTargetLanguage, @NonNull TextView fragmentHomeTvTranslatedText,
      @NonNull TextView tvVocabulary, @NonNull ViewErrorBinding viewError,
      @NonNull LinearLayout vocabulary) {
    this.rootView = rootView;
    this.containerLanguage = containerLanguage;
    this.fragmentHomeBtnAddToFavorites = fragmentHomeBtnAddToFavorites;
    this.fragmentHomeBtnCopy = fragmentHomeBtnCopy;
    this.fragmentHomeBtnDeleteTranslationText = fragmentHomeBtnDeleteTranslationText;
    this.fragmentHomeBtnShareTranslate = fragmentHomeBtnShareTranslate;
    this.fragmentHomeBtnSpeaker = fragmentHomeBtnSpeaker;
    this.fragmentHomeBtnSwapLanguages = fragmentHomeBtnSwapLanguages;
    this.fragmentHomeBtnTranslate = fragmentHomeBtnTranslate;
    this.fragmentHomeCvTranslatedTextBox = fragmentHomeCvTranslatedTextBox;
    this.fragmentHomeEtTextToTranslate = fragmentHomeEtTextToTranslate;
    this.fragmentHomeIvFav = fragmentHomeIvFav;
    this.fragmentHomeIvSpeaker = fragmentHomeIvSpeaker;
    this.fragmentHomeLlLanguageBar = fragmentHomeLlLanguageBar;
    this.fragmentHomeLlOptionsBar = fragmentHomeLlOptionsBar;
    this.fragmentHomeLlOriginLanguageBar = fragmentHomeLlOriginLanguageBar;
    this.fragmentHomeLlTargetLanguageBar = fragmentHomeLlTargetLanguageBar;
    this.fragmentHomeRlContainer = fragmentHomeRlContainer;
    this.fragmentHomeRlContentLoading = fragmentHomeRlContentLoading;
    this.fragmentHomeSpinnerOriginLanguage = fragmentHomeSpinnerOriginLanguage;
    this.fragmentHomeSpinnerTargetLanguage = fragmentHomeSpinnerTargetLanguage;
    this.fragmentHomeSvMainScreen = fragmentHomeSvMainScreen;
    this.fragmentHomeTvOriginLanguage = fragmentHomeTvOriginLanguage;
    this.fragmentHomeTvTargetLanguage = fragmentHomeTvTargetLanguage;
    this.fragmentHomeTvTranslatedText = fragmentHomeTvTranslatedText;
    this.tvVocabulary = tvVocabulary;
    this.viewError = viewError;
    this.vocabulary = vocabulary;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, for callers that will
   * add getRoot to a container themselves.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the layout's own root
    // is returned rather than the parent. Passing parent still lets the root's layout parameters
    // be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the view stays in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and throws on the first one that is absent. Views found
   * before it are dropped and only that one ID is reported. The root must be a RelativeLayout,
   * since it is cast twice without an instanceof check.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed, which the message below needs.
    int id;
    // Each failed lookup breaks out of this block to the error path after it; the successful path
    // leaves only through the return at its end.
    missingId: {
      id = R.id.container_language;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID or when rootView is not a ViewGroup. The root itself is not searched.
      LinearLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_add_to_favorites;
      RelativeLayout fragmentHomeBtnAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnAddToFavorites == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_copy;
      RelativeLayout fragmentHomeBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnCopy == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_delete_translation_text;
      ImageView fragmentHomeBtnDeleteTranslationText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnDeleteTranslationText == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_share_translate;
      RelativeLayout fragmentHomeBtnShareTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnShareTranslate == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_speaker;
      RelativeLayout fragmentHomeBtnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnSpeaker == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_swap_languages;
      ImageView fragmentHomeBtnSwapLanguages = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnSwapLanguages == null) {
        break missingId;
      }

      id = R.id.fragment_home_btn_translate;
      ImageView fragmentHomeBtnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBtnTranslate == null) {
        break missingId;
      }

      id = R.id.fragment_home_cv_translated_text_box;
      CardView fragmentHomeCvTranslatedTextBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCvTranslatedTextBox == null) {
        break missingId;
      }

      id = R.id.fragment_home_et_text_to_translate;
      ExpandableEditText fragmentHomeEtTextToTranslate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeEtTextToTranslate == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_fav;
      ImageView fragmentHomeIvFav = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvFav == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_speaker;
      ImageView fragmentHomeIvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvSpeaker == null) {
        break missingId;
      }

      id = R.id.fragment_home_ll_language_bar;
      LinearLayout fragmentHomeLlLanguageBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLlLanguageBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_ll_options_bar;
      LinearLayout fragmentHomeLlOptionsBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLlOptionsBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_ll_origin_language_bar;
      LinearLayout fragmentHomeLlOriginLanguageBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLlOriginLanguageBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_ll_target_language_bar;
      LinearLayout fragmentHomeLlTargetLanguageBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLlTargetLanguageBar == null) {
        break missingId;
      }

      // No lookup here: the container is the view bind received, which findChildViewById would not
      // match because it never checks the root itself.
      RelativeLayout fragmentHomeRlContainer = (RelativeLayout) rootView;

      id = R.id.fragment_home_rl_content_loading;
      RelativeLayout fragmentHomeRlContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRlContentLoading == null) {
        break missingId;
      }

      id = R.id.fragment_home_spinner_origin_language;
      Spinner fragmentHomeSpinnerOriginLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSpinnerOriginLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_home_spinner_target_language;
      Spinner fragmentHomeSpinnerTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSpinnerTargetLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_home_sv_main_screen;
      ScrollView fragmentHomeSvMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSvMainScreen == null) {
        break missingId;
      }

      id = R.id.fragment_home_tv_origin_language;
      TextView fragmentHomeTvOriginLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTvOriginLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_home_tv_target_language;
      TextView fragmentHomeTvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTvTargetLanguage == null) {
        break missingId;
      }

      id = R.id.fragment_home_tv_translated_text;
      TextView fragmentHomeTvTranslatedText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTvTranslatedText == null) {
        break missingId;
      }

      id = R.id.tv_vocabulary;
      TextView tvVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tvVocabulary == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Looked up as a plain View because the field holds a binding for the included layout
      // instead of the view.
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Wraps the error view before the last lookup; bind continues only once this nested binding
      // returns.
      ViewErrorBinding binding_viewError = ViewErrorBinding.bind(viewError);

      id = R.id.vocabulary;
      LinearLayout vocabulary = ViewBindings.findChildViewById(rootView, id);
      if (vocabulary == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameter list: many neighbouring parameters share a type, so a swap would
      // still compile.
      return new FragmentHomeBinding((RelativeLayout) rootView, containerLanguage,
          fragmentHomeBtnAddToFavorites, fragmentHomeBtnCopy, fragmentHomeBtnDeleteTranslationText,
          fragmentHomeBtnShareTranslate, fragmentHomeBtnSpeaker, fragmentHomeBtnSwapLanguages,
          fragmentHomeBtnTranslate, fragmentHomeCvTranslatedTextBox, fragmentHomeEtTextToTranslate,
          fragmentHomeIvFav, fragmentHomeIvSpeaker, fragmentHomeLlLanguageBar,
          fragmentHomeLlOptionsBar, fragmentHomeLlOriginLanguageBar, fragmentHomeLlTargetLanguageBar,
          fragmentHomeRlContainer, fragmentHomeRlContentLoading, fragmentHomeSpinnerOriginLanguage,
          fragmentHomeSpinnerTargetLanguage, fragmentHomeSvMainScreen, fragmentHomeTvOriginLanguage,
          fragmentHomeTvTargetLanguage, fragmentHomeTvTranslatedText, tvVocabulary,
          binding_viewError, vocabulary);
    }
    // getResourceName turns the numeric ID into the package:type/entry form. For example, a
    // missing copy button reports "Missing required view with ID: " followed by the app package
    // and ":id/fragment_home_btn_copy".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
