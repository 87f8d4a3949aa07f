/*
 * Gives typed access to the seven required views of the fragment_suggestions layout under a
 * ScrollView root: four MaterialEditText fields, two MaterialSpinner views and a TextView. Both
 * inflate methods end in bind. bind finds each view by id in a set order and constructs the object
 * only when none is missing. A missing id ends in a NullPointerException naming that resource.
 */
package gal.xunta.gaio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import fr.ganfra.materialspinner.MaterialSpinner;

import gal.xunta.gaio.R;

/**
 * Holds references only; it never reads or writes the text or selections of these views, leaving
 * that to its callers.
 */
public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialEditText fragmentSuggestionsEtComment;

  @NonNull
  public final MaterialEditText fragmentSuggestionsEtContextExample;

  @NonNull
  public final MaterialEditText fragmentSuggestionsEtSuggestion;

  @NonNull
  public final MaterialEditText fragmentSuggestionsEtWord;

  @NonNull
  public final MaterialSpinner fragmentSuggestionsSpGrammaticalCategory;

  @NonNull
  public final MaterialSpinner fragmentSuggestionsSpTranslationDirection;

  @NonNull
  public final TextView fragmentSuggestionsTvCount;

  /**
   * Private and unchecked, relying on bind having confirmed that every argument is non-null.
   */
  private FragmentSuggestionsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialEditText fragmentSuggestionsEtComment,
      @NonNull MaterialEditText fragmentSuggestionsEtContextExample,
      @NonNull MaterialEditText fragmentSuggestionsEtSuggestion,
      @NonNull MaterialEditText fragmentSuggestionsEtWord,
      @NonNull MaterialSpinner fragmentSuggestionsSpGrammaticalCategory,
      @NonNull MaterialSpinner fragmentSuggestionsSpTranslationDirection,
      @NonNull TextView fragmentSuggestionsTvCount) {
    this.rootView = rootView;
    this.fragmentSuggestionsEtComment = fragmentSuggestionsEtComment;
    this.fragmentSuggestionsEtContextExample = fragmentSuggestionsEtContextExample;
    this.fragmentSuggestionsEtSuggestion = fragmentSuggestionsEtSuggestion;
    this.fragmentSuggestionsEtWord = fragmentSuggestionsEtWord;
    this.fragmentSuggestionsSpGrammaticalCategory = fragmentSuggestionsSpGrammaticalCategory;
    this.fragmentSuggestionsSpTranslationDirection = fragmentSuggestionsSpTranslationDirection;
    this.fragmentSuggestionsTvCount = fragmentSuggestionsTvCount;
  }

  /**
   * Returns the ScrollView itself, typed more narrowly than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than parent is returned. If
    // attachToParent is true, parent must be non-null, and the root is added to it before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ScrollView, as the final cast requires, and its descendants must hold
   * all seven ids.
   */
  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If et_comment and tv_count were both absent, only et_comment would be reported, because
      // the checks run top to bottom and the first miss leaves the block.
      id = R.id.fragment_suggestions_et_comment;
      MaterialEditText fragmentSuggestionsEtComment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsEtComment == null) {
        break missingId;
      }

      id = R.id.fragment_suggestions_et_context_example;
      MaterialEditText fragmentSuggestionsEtContextExample = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsEtContextExample == null) {
        break missingId;
      }

      id = R.id.fragment_suggestions_et_suggestion;
      MaterialEditText fragmentSuggestionsEtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsEtSuggestion == null) {
        break missingId;
      }

      id = R.id.fragment_suggestions_et_word;
      MaterialEditText fragmentSuggestionsEtWord = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsEtWord == null) {
        break missingId;
      }

      id = R.id.fragment_suggestions_sp_grammatical_category;
      MaterialSpinner fragmentSuggestionsSpGrammaticalCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsSpGrammaticalCategory == null) {
        break missingId;
      }

      id = R.id.fragment_suggestions_sp_translation_direction;
      MaterialSpinner fragmentSuggestionsSpTranslationDirection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsSpTranslationDirection == null) {
        break missingId;
      }

      id = R.id.fragment_suggestions_tv_count;
      TextView fragmentSuggestionsTvCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuggestionsTvCount == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast is the one step that can still fail, with
      // ClassCastException.
      return new FragmentSuggestionsBinding((ScrollView) rootView, fragmentSuggestionsEtComment,
          fragmentSuggestionsEtContextExample, fragmentSuggestionsEtSuggestion,
          fragmentSuggestionsEtWord, fragmentSuggestionsSpGrammaticalCategory,
          fragmentSuggestionsSpTranslationDirection, fragmentSuggestionsTvCount);
    }
    // id holds the last value assigned, from the lookup that returned null, and getResourceName
    // gives its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
