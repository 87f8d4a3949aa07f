/*
 * Shows a form for proposing a translation suggestion and sends it as an email through an app
 * chooser. The host activity is stored as a listener in onAttach and cleared in onDetach.
 * onCreateView inflates the binding, which every later callback reads. onViewCreated then logs an
 * analytics screen view, sets up the action bar header, styles the fields and wires a clear icon
 * for each text field, and finally asks the host to restore its drawer. The send menu item either
 * builds a labelled message body from the fields or marks the empty required fields with an error.
 */
package gal.xunta.gaio.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.rengwuxian.materialedittext.MaterialEditText;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.FragmentSuggestionsBinding;
import gal.xunta.gaio.utils.Utils;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.Objects;

public class SuggestionsFragment extends Fragment {
	/**
	 * Host activity cast in onAttach and set back to null in onDetach, so it is only usable while
	 * the fragment is attached.
	 */
	private GlobalComunicateListener mCallbacks;

	/**
	 * Assigned in onCreateView and never cleared here; the menu handler and all listeners reach
	 * the views through it, so they assume the view has been created.
	 */
	private FragmentSuggestionsBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, the three options-menu callbacks below are never called and the send item
		// never appears.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_suggestions, menu);
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_suggestions_send) {
			// Word, suggestion and context example are required, while the comment field is
			// optional. The check only compares with the empty string, so a field holding just
			// spaces counts as filled.
			if (!String.valueOf(binding.fragmentSuggestionsEtWord.getText()).equals("") && !String.valueOf(binding.fragmentSuggestionsEtSuggestion.getText()).equals("") && !String.valueOf(binding.fragmentSuggestionsEtContextExample.getText()).equals("")) {
				// Each part is "Label: value" with blank lines between parts. The spinners add the
				// toString of their selected item, e.g. "Label: casa" followed by "Label:
				// <selected category>".
				String text = getResources().getString(R.string.palabra_expresion) + ": " + binding.fragmentSuggestionsEtWord.getText() + "\n\n" + getResources().getString(R.string.categoria_gram) + ": " + binding.fragmentSuggestionsSpGrammaticalCategory.getSelectedItem().toString() + "\n\n" + getResources().getString(R.string.sentido_trad) + ": " + binding.fragmentSuggestionsSpTranslationDirection.getSelectedItem().toString() + "\n\n" + getResources().getString(R.string.sugerencia_trad) + ": " + binding.fragmentSuggestionsEtSuggestion.getText() + "\n\n" + getResources().getString(R.string.ejemplo_contexto) + ": " + binding.fragmentSuggestionsEtContextExample.getText();

				if (!String.valueOf(binding.fragmentSuggestionsEtComment.getText()).equals("")) {
					// Appended only when non-empty, so a blank comment leaves no empty label line
					// in the body.
					text = text.concat("\n\n" + getResources().getString(R.string.comentario) + ": " + binding.fragmentSuggestionsEtComment.getText()
					);
				}

				// The version line is always the last part of the body, e.g. "...: 2.1 Android"
				// when the version name is "2.1".
				text = text.concat("\n\n" + getResources().getString(R.string.version) + ": " + Utils.getVersionName(requireActivity()) + " Android");

				// enviamos o email
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@translator.example", null));
				// The recipient is a mailto URI on an ACTION_SENDTO intent, which limits the
				// choices to apps that handle mailto. The subject and body travel as extras.
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.suxestion_tradutor_gaio));
				emailIntent.putExtra(Intent.EXTRA_TEXT, text);
				// Wrapping in a chooser shows the app picker with a localized title instead of
				// using a default app.
				startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.selec_app)));
			} else {
				// Each empty required field gets its own error independently, so all the missing
				// fields are flagged at once and nothing is sent.
				if (String.valueOf(binding.fragmentSuggestionsEtWord.getText()).equals("")) {
					binding.fragmentSuggestionsEtWord.setError(getResources().getString(R.string.completa_campo));
				}

				if (String.valueOf(binding.fragmentSuggestionsEtSuggestion.getText()).equals("")) {
					binding.fragmentSuggestionsEtSuggestion.setError(getResources().getString(R.string.completa_campo));
				}

				if (String.valueOf(binding.fragmentSuggestionsEtContextExample.getText()).equals("")) {
					binding.fragmentSuggestionsEtContextExample.setError(getResources().getString(R.string.completa_campo));
				}
			}


			// The send item is consumed whether the mail was started or validation failed. Other
			// items fall through to the superclass.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the binding root becomes the fragment's view.
		binding = FragmentSuggestionsBinding.inflate(inflater);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Tracking, header setup and all listeners run on every view creation, also when the
		// fragment is restored from saved state.
			// Obtemos o tracker
			Tracker t = ((GaioApplication) requireActivity().getApplication()).getTracker();
			// Establecemos o nome da pantalla
			t.setScreenName(GaioApplication.TRACKER_SUXESTIONS);
			// Enviamos a vista da pantalla
			t.send(new HitBuilders.ScreenViewBuilder().build());

			// Cofiguramos a cabeceira
			UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_SUXESTIONS, false, 4);

			// Field and spinner styling is applied before the listeners are attached.
			injectViews();

			binding.fragmentSuggestionsEtWord.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// Only the word field shows a counter, built from the new text length, e.g. 4
					// characters gives "4/150".
					binding.fragmentSuggestionsTvCount.setText(String.valueOf(charSequence.length()).concat("/150"));
					// The clear icon is placed as the right compound drawable only while there is
					// text, which is what the touch listener below checks for.
					if (String.valueOf(binding.fragmentSuggestionsEtWord.getText()).length() > 0) {
						binding.fragmentSuggestionsEtWord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_content_clear, 0);
					} else {
						binding.fragmentSuggestionsEtWord.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});

			// A touch counts as hitting the clear icon when, on finger lift, its raw X is at least
			// the field's right edge minus the icon width minus the right padding. For example,
			// right 1000, icon 48 and padding 16 means X of 936 or more clears the text.
			binding.fragmentSuggestionsEtWord.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (binding.fragmentSuggestionsEtWord.getCompoundDrawables()[2] != null) {
						if (event.getRawX() >= (binding.fragmentSuggestionsEtWord.getRight() - binding.fragmentSuggestionsEtWord.getCompoundDrawables()[2].getBounds().width() - binding.fragmentSuggestionsEtWord.getPaddingRight())) {
							if (String.valueOf(binding.fragmentSuggestionsEtWord.getText()).length() > 0) {
								binding.fragmentSuggestionsEtWord.setText("");
							}
						}
					}
				}
				// Returning false lets the field still handle the touch normally, for focus and
				// cursor placement.
				return false;
			});

			// Same clear-icon toggle as the word field, without a character counter.
			binding.fragmentSuggestionsEtComment.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					if (String.valueOf(binding.fragmentSuggestionsEtComment.getText()).length() > 0) {
						binding.fragmentSuggestionsEtComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_content_clear, 0);
					} else {
						binding.fragmentSuggestionsEtComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});

			// Same hit test on the right drawable as for the word field; index 2 of
			// getCompoundDrawables is the right drawable.
			binding.fragmentSuggestionsEtComment.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (binding.fragmentSuggestionsEtComment.getCompoundDrawables()[2] != null) {
						if (event.getRawX() >= (binding.fragmentSuggestionsEtComment.getRight() - binding.fragmentSuggestionsEtComment.getCompoundDrawables()[2].getBounds().width() - binding.fragmentSuggestionsEtComment.getPaddingRight())) {
							if (String.valueOf(binding.fragmentSuggestionsEtComment.getText()).length() > 0) {
								binding.fragmentSuggestionsEtComment.setText("");
							}
						}
					}
				}
				return false;
			});

			// Clear-icon toggle for the context example field.
			binding.fragmentSuggestionsEtContextExample.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					if (String.valueOf(binding.fragmentSuggestionsEtContextExample.getText()).length() > 0) {
						binding.fragmentSuggestionsEtContextExample.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_content_clear, 0);
					} else {
						binding.fragmentSuggestionsEtContextExample.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});

			// Clears the context example when the lift lands on its clear icon; returns false so
			// normal handling continues.
			binding.fragmentSuggestionsEtContextExample.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (binding.fragmentSuggestionsEtContextExample.getCompoundDrawables()[2] != null) {
						if (event.getRawX() >= (binding.fragmentSuggestionsEtContextExample.getRight() - binding.fragmentSuggestionsEtContextExample.getCompoundDrawables()[2].getBounds().width() - binding.fragmentSuggestionsEtContextExample.getPaddingRight())) {
							if (String.valueOf(binding.fragmentSuggestionsEtContextExample.getText()).length() > 0) {
								binding.fragmentSuggestionsEtContextExample.setText("");
							}
						}
					}
				}
				return false;
			});

			// Clear-icon toggle for the suggestion field.
			binding.fragmentSuggestionsEtSuggestion.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					if (String.valueOf(binding.fragmentSuggestionsEtSuggestion.getText()).length() > 0) {
						binding.fragmentSuggestionsEtSuggestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_content_clear, 0);
					} else {
						binding.fragmentSuggestionsEtSuggestion.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});

			// Clears the suggestion when the lift lands on its clear icon; returns false so normal
			// handling continues.
			binding.fragmentSuggestionsEtSuggestion.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (binding.fragmentSuggestionsEtSuggestion.getCompoundDrawables()[2] != null) {
						if (event.getRawX() >= (binding.fragmentSuggestionsEtSuggestion.getRight() - binding.fragmentSuggestionsEtSuggestion.getCompoundDrawables()[2].getBounds().width() - binding.fragmentSuggestionsEtSuggestion.getPaddingRight())) {
							if (String.valueOf(binding.fragmentSuggestionsEtSuggestion.getText()).length() > 0) {
								binding.fragmentSuggestionsEtSuggestion.setText("");
							}
						}
					}
				}
				return false;
			});

			// This relies on onAttach having already set mCallbacks.
			mCallbacks.onRestoreDrawer(true);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem itemConfig = menu.findItem(R.id.activity_main_menu_settings);
		// Hides the activity's settings item while this screen is shown.
		itemConfig.setVisible(false);
	}

	/**
	 * Applies the shared text settings to the four text fields and a black tint to both spinners.
	 */
	private void injectViews() {
		setProperties(binding.fragmentSuggestionsEtWord);

		setProperties(binding.fragmentSuggestionsEtSuggestion);

		setProperties(binding.fragmentSuggestionsEtContextExample);

		setProperties(binding.fragmentSuggestionsEtComment);

		setSpinnerColor(binding.fragmentSuggestionsSpGrammaticalCategory);

		setSpinnerColor(binding.fragmentSuggestionsSpTranslationDirection);
	}

	private void setProperties(MaterialEditText materialEditText) {
		// The calls run in this order, so the max line count and horizontal scrolling set
		// afterwards replace the values that setSingleLine(true) applies.
		materialEditText.setSingleLine(true);
		materialEditText.setMaxLines(Integer.MAX_VALUE);
		materialEditText.setHorizontallyScrolling(false);
		materialEditText.setImeActionLabel("actionNext", EditorInfo.IME_ACTION_UNSPECIFIED);
	}

	private void setSpinnerColor(Spinner spinner) {
		// Tints the spinner's background drawable black with SRC_ATOP, which keeps the drawable's
		// shape but paints its opaque pixels with the colour.
		spinner.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// The host must implement the listener; if it does not, attaching fails with a
			// ClassCastException carrying a fixed message.
			mCallbacks = (GlobalComunicateListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the reference keeps the detached fragment from holding on to the activity.
		mCallbacks = null;
	}
}
