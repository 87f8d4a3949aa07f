/*
 * Runs a translation screen: the user picks an origin language, then a target from the pairs that
 * origin allows, types text, and gets the result from an asynchronous TradService call. The origin
 * spinner listener rebuilds the target spinner each time, and the target listener records the code
 * used in the request and shows the vocabulary control for the "gl"/"es" pair. Each successful
 * search replaces the `translation` field, stores it through GaioHelper, updates the favourite
 * icon and restarts text-to-speech for the destination locale. A JSON Translation passed in
 * through the arguments pre-fills the screen. The isFavorite and isSwap flags then tell the
 * spinner listeners to keep the current result or target selection instead of resetting it.
 */
package gal.xunta.gaio.activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.FragmentHomeBinding;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.model.Language;
import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.services.IResponse;
import gal.xunta.gaio.services.TradService;
import gal.xunta.gaio.utils.Utils;
import gal.xunta.gaio.utils.UtilsPreferences;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Pantalla de traducción
 */
public class HomeFragment extends Fragment {
    
    /**
     * Argument key under which newInstance stores the JSON text of a Translation, which onCreate
     * reads back with Gson.
     */
    public static final String PARAM_TRANSLATION = "PARAM_TRANSLATION";
    
    /**
     * Host activity listener.
     */
    private GlobalComunicateListener mCallbacks;
    
    /**
     * Set in onCreateView and used for every view access; onViewCreated and all the listeners rely
     * on it being in place.
     */
    private FragmentHomeBinding binding;
    /**
     * Origin half of the pair string sent by search(). It is set by the origin listener and by the
     * swap button, and never carries a vocabulary suffix.
     */
    private String originLangCode;
    /**
     * Target half of the pair string. For the "gl"/"es" pair it may carry "-" plus the vocabulary
     * preference, while the target listener resets it to the bare code.
     */
    private String targetLangCode;
    /**
     * Scratch holders filled from the spinners inside click handlers; the swap handler and the
     * origin listener set them back to null when they finish.
     */
    private Language originLanguage, targetLanguage;
    
    /**
     * The six fixed origin languages; the swap handler looks up spinner positions in it by display
     * name.
     */
    private ArrayList<Language> originLanguageList;
    /**
     * Replaced on each fillTargetLangSpinner call with the targets allowed for the current origin;
     * null until the first call.
     */
    private ArrayList<Language> targetLanguageList;
    
    /**
     * Display name of the selected target, copied into the result header when a translation
     * succeeds.
     */
    private String targetLang;
    
    /**
     * Created by initSpeecher. It stays null until a translation exists, either passed in or
     * returned by a search.
     */
    private TextToSpeech textToSpeech;
    /**
     * The translation on screen: parsed from the arguments or rebuilt after each successful
     * search. While it is non-null, fillTargetLangSpinner tries to select its destination
     * language.
     */
    private Translation translation;
    /**
     * isFavorite is true for a passed-in translation, so the first spinner selections keep its
     * result visible; the target listener clears it on its first run. isSwap makes the origin
     * listener pick the target by prefix of targetLangCode instead of the saved preference.
     */
    private boolean isFavorite = false, isSwap = false;
    
    /**
     * The argument is the JSON text of a Translation. An empty string, like null for
     * Bundle.getString with a default, means no pre-filled data.
     */
    public static HomeFragment newInstance(String translation) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TRANSLATION, translation);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Parses the passed-in translation before any view exists and starts text-to-speech for its
     * destination, so the speaker button can read the pre-filled result. originLanguageList starts
     * empty here and is replaced by fillLanguageList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String translationParam = getArguments().getString(PARAM_TRANSLATION, "");
            if (!translationParam.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                translation = gson.fromJson(translationParam, Translation.class);
                Locale destinyLang = Utils.getLocaleFromCode(translation.getDestinyLanguage());
                initSpeecher(destinyLang);
            }
        }
        originLanguageList = new ArrayList<>();
        setHasOptionsMenu(true);
    }
    
    /**
     * Any host activity must implement GlobalComunicateListener; one that does not fails at attach
     * with a ClassCastException.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            mCallbacks = (GlobalComunicateListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }
    
    /**
     * Drops the reference so the fragment does not keep the activity after detach; mCallbacks is
     * null from then on.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }
    
    /**
     * Inflates without a parent and keeps the binding for every later view access.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater);
        return binding.getRoot();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /**
     * onAttach runs before this, so mCallbacks is already set when injectViews and onRestoreDrawer
     * use it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup below runs on every view creation, also when the view is rebuilt from saved
        // state.
            //Initialize the Google Tracker
            Tracker mTracker = ((GaioApplication) requireActivity().getApplication()).getTracker();
            // The screen name is set before the hit is sent, so the view is recorded under this
            // screen.
            mTracker.setScreenName(GaioApplication.TRACKER_TRADUTOR);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            // requireNonNull throws if the host activity has no support action bar.
            UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()),
                              Constants.MENU_OPTION_TRADUTOR,
                              false,
                              4);
            // Order matters: the language list must exist before the origin adapter wraps it, and
            // coverData searches spinner items, so it runs after the spinners are filled.
            injectViews();
            fillLanguageList();
            fillOriginLangSpinner();
            // isFavorite is set before coverData so that the spinner listeners, when they run for
            // the selections made now, keep the pre-filled result box visible.
            if (translation != null) {
                isFavorite = true;
                coverData(translation);
            }
            // Returning false leaves the touch unconsumed, so the text field still gets it for
            // cursor placement and the keyboard.
            binding.fragmentHomeEtTextToTranslate.setOnTouchListener((v, event) -> {
                binding.fragmentHomeEtTextToTranslate.collapse(binding.fragmentHomeLlOptionsBar);
                binding.fragmentHomeLlOriginLanguageBar.setVisibility(View.VISIBLE);
                return false;
            });
            
            // Treats the keyboard's search action like the translate button, returning true so the
            // key is consumed.
            binding.fragmentHomeEtTextToTranslate.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(requireActivity());
                    binding.fragmentHomeEtTextToTranslate.expand();
                    originLanguage = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                    targetLanguage = (Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem();
                    // The vocabulary suffix is added only when one side is "gl" and the other is
                    // "es". For example, origin "gl", target "es" and preference V give
                    // targetLangCode "es-V". It is rebuilt from the bare code each time, so
                    // repeated presses never stack suffixes.
                    if ((originLanguage.getCode()
                                       .equalsIgnoreCase("gl") ||
                         targetLanguage.getCode()
                                       .equalsIgnoreCase("gl")) &&
                        (originLanguage.getCode()
                                       .equalsIgnoreCase("es") ||
                         targetLanguage.getCode()
                                       .equalsIgnoreCase("es"))) {
                        targetLangCode = targetLanguage.getCode() + "-" + UtilsPreferences.getVocabulary();
                    }
                    // Unlike the translate button, this path skips search() for an empty field.
                    if (binding.fragmentHomeEtTextToTranslate.getText() != null && binding.fragmentHomeEtTextToTranslate.getText()
                                                                                                                       .length() > 0)
                        search();
                    return true;
                }
                return false;
            });
            
            // Any edit hides the old result and error because they no longer match the text. The
            // two buttons use INVISIBLE so they keep their layout space.
            binding.fragmentHomeEtTextToTranslate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    binding.fragmentHomeSvMainScreen.fullScroll(View.FOCUS_DOWN);
                    binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.GONE);
                    binding.viewError.viewErrorMain.setVisibility(View.GONE);
                    if (binding.fragmentHomeEtTextToTranslate.getText() != null && binding.fragmentHomeEtTextToTranslate.getText()
                                                                                                                       .length() > 0) {
                        binding.fragmentHomeBtnDeleteTranslationText.setVisibility(View.VISIBLE);
                        binding.fragmentHomeBtnTranslate.setVisibility(View.VISIBLE);
                    } else {
                        binding.fragmentHomeBtnDeleteTranslationText.setVisibility(View.INVISIBLE);
                        binding.fragmentHomeBtnTranslate.setVisibility(View.INVISIBLE);
                    }
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Opens settings and finishes the host activity, so this screen is not left behind it.
            binding.vocabulary.setOnClickListener(view1 -> {
                startActivity(new Intent(getContext(), SettingsActivity.class));
                if (getActivity() != null)
                    getActivity().finish();
            });
            // Same pair and suffix rule as the search key. search() itself skips the request when
            // the field is empty.
            binding.fragmentHomeBtnTranslate.setOnClickListener(v -> {
                Utils.hideKeyboard(requireActivity());
                binding.fragmentHomeEtTextToTranslate.expand();
                originLanguage = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                targetLanguage = (Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem();
                if ((originLanguage.getCode()
                                   .equalsIgnoreCase("gl") ||
                     targetLanguage.getCode()
                                   .equalsIgnoreCase("gl")) &&
                    (originLanguage.getCode()
                                   .equalsIgnoreCase("es") ||
                     targetLanguage.getCode()
                                   .equalsIgnoreCase("es"))) {
                    targetLangCode = targetLanguage.getCode() + "-" + UtilsPreferences.getVocabulary();
                }
                search();
            });
            
            // Copies the text currently shown in the result view, under the clip label "copy".
            binding.fragmentHomeBtnCopy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copy", binding.fragmentHomeTvTranslatedText.getText()
                                                                                                  .toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), getString(R.string.texto_copiado), Toast.LENGTH_SHORT).show();
            });
            
            // Reads the text from the `translation` field rather than from the result view, so it
            // speaks the last successful or passed-in translation.
            binding.fragmentHomeBtnSpeaker.setOnClickListener(v -> {
                String text = translation.getDestinyTranslation();
                Log.i("TTS", "button clicked: " + text);
                // QUEUE_FLUSH drops anything still queued; ERROR means the request was not queued.
                int speechStatus = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }
            });
            
            // setText("") also runs the text watcher, which hides both the delete and the
            // translate buttons.
            binding.fragmentHomeBtnDeleteTranslationText.setOnClickListener(v -> {
                Utils.hideKeyboard(requireActivity());
                binding.fragmentHomeEtTextToTranslate.expand();
                binding.fragmentHomeEtTextToTranslate.setText("");
                binding.fragmentHomeTvTranslatedText.setText("");
                binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.GONE);
                binding.viewError.viewErrorMain.setVisibility(View.GONE);
                binding.fragmentHomeBtnDeleteTranslationText.setVisibility(View.INVISIBLE);
            });
            
            // Swaps origin and target, then repeats the search if a result was showing. For
            // example, origin "es" and target "gl" become origin "gl" and target "es", with
            // targetLangCode "es-" plus the vocabulary preference.
            binding.fragmentHomeBtnSwapLanguages.setOnClickListener(v -> {
                boolean isOpenresult = false;
                if (binding.fragmentHomeCvTranslatedTextBox.getVisibility() == View.VISIBLE) {
                    isOpenresult = true;
                }
                // Set before the origin spinner changes, so the origin listener, when it runs for
                // this selection, restores the target from targetLangCode instead of the saved
                // preference.
                isSwap = true;
                Language languageAux = null;
                binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.GONE);
                originLanguage = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                languageAux = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                targetLanguage = (Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem();
                // Matches by display name, so the old target's name must also appear in the origin
                // list.
                for (Language l : originLanguageList) {
                    if (l.getName()
                         .equals(targetLanguage.getName())) {
                        binding.fragmentHomeSpinnerOriginLanguage.setSelection(originLanguageList.indexOf(l));
                    }
                }
                originLanguage = targetLanguage;
                Log.e("origin", ((Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem()).getName());
                targetLanguage = null;
                // Maps the "gl-xeral" and "es-xeral" codes to their bare codes, which are the only
                // forms fillTargetLangSpinner knows.
                if (originLanguage.getCode()
                                  .equalsIgnoreCase("gl-xeral")) {
                    originLangCode = "gl";
                    originLanguage.setCode("gl");
                } else if (originLanguage.getCode()
                                         .equalsIgnoreCase("es-xeral")) {
                    originLangCode = "es";
                    originLanguage.setCode("es");
                } else {
                    originLangCode = originLanguage.getCode();
                }
                
                binding.fragmentHomeTvOriginLanguage.setText(originLanguage.getName());
                // Rebuilds the target list for the new origin so that the old origin can be found
                // in it below.
                fillTargetLangSpinner(originLangCode);
                for (Language l : targetLanguageList) {
                    if (languageAux != null && l.getName()
                                                .equals(languageAux.getName())) {
                        binding.fragmentHomeSpinnerTargetLanguage.setSelection(targetLanguageList.indexOf(l));
                        // Same suffix rule as the translate actions, decided here from the new
                        // origin and the old origin's code.
                        if (originLangCode.equalsIgnoreCase("gl") && languageAux.getCode()
                                                                                .equalsIgnoreCase("es")) {
                            targetLangCode = "es-" + UtilsPreferences.getVocabulary();
                        } else if (originLangCode.equalsIgnoreCase("es") && languageAux.getCode()
                                                                                       .equalsIgnoreCase("gl")) {
                            targetLangCode = "gl-" + UtilsPreferences.getVocabulary();
                        } else targetLangCode = languageAux.getCode();
                    }
                }
                originLanguage = null;
                // search() reads the two code fields just set, not the spinners.
                if (isOpenresult)
                    search();
            });
            
            // Shares two header strings, then "[origin name] text" and "[target name] result"
            // lines, as text/plain through ACTION_SEND.
            binding.fragmentHomeBtnShareTranslate.setOnClickListener(v -> {
                Language lFrom = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                Language lTo = (Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem();
                String txt = getString(R.string.tradutor_automatico_gaio) + "\n" +
                             getString(R.string.texto_traducido) + "\n" + "[" + lFrom.getName() + "]" + " " +
                             binding.fragmentHomeEtTextToTranslate.getText() + "\n" + "[" + lTo.getName() + "]" + " " +
                             binding.fragmentHomeTvTranslatedText.getText();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
                startActivity(sendIntent);
            });
            
            // Toggles the favourite state of what is on screen and updates the icon to match.
            binding.fragmentHomeBtnAddToFavorites.setOnClickListener(v -> {
                GaioHelper gaioHelper = new GaioHelper(getActivity());
                Language langFrom = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                Language langTo = (Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem();
                // A local Translation that shadows the field; the `translation` field is left
                // unchanged.
                Translation translation = new Translation("",
                                                          langFrom.getCode(),
                                                          langTo.getCode(),
                                                          Objects.requireNonNull(binding.fragmentHomeEtTextToTranslate.getText())
                                                                 .toString(),
                                                          binding.fragmentHomeTvTranslatedText.getText()
                                                                                              .toString());
                if (gaioHelper.alreadyFavorite(translation)) {
                    gaioHelper.deleteFavorite(translation);
                    binding.fragmentHomeIvFav.setImageResource(R.drawable.ic_fav_white);
                } else {
                    gaioHelper.addFavorite(translation);
                    binding.fragmentHomeIvFav.setImageResource(R.drawable.ic_fav_checked);
                }
            });
            binding.tvVocabulary.setText(UtilsPreferences.getVocabularyCast(getContext()));
            // mCallbacks is already set by onAttach at this point.
            mCallbacks.onRestoreDrawer(true);
    }
    
    /**
     * Fills the screen from a stored translation. The origin text must be set before the result
     * box is shown, because the text watcher hides that box on every change. The target spinner is
     * selected by fillTargetLangSpinner through the `translation` field, not here.
     */
    private void coverData(Translation translation) {
        GaioHelper mHelper = new GaioHelper(getActivity());
        if (mHelper.alreadyFavorite(translation)) {
            binding.fragmentHomeIvFav.setImageResource(R.drawable.ic_fav_checked);
        } else {
            binding.fragmentHomeIvFav.setImageResource(R.drawable.ic_fav_white);
        }
        
        // A null origin text leaves the field and both buttons as they are.
        if (translation.getOriginTranslation() != null) {
            binding.fragmentHomeEtTextToTranslate.setText(translation.getOriginTranslation());
            binding.fragmentHomeBtnDeleteTranslationText.setVisibility(View.VISIBLE);
            binding.fragmentHomeBtnTranslate.setVisibility(View.VISIBLE);
        }
        
        // A null destiny text leaves the result box hidden.
        if (translation.getDestinyTranslation() != null) {
            binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.VISIBLE);
            binding.fragmentHomeLlOptionsBar.setVisibility(View.VISIBLE);
            binding.viewError.viewErrorMain.setVisibility(View.GONE);
            binding.fragmentHomeTvTranslatedText.setText(translation.getDestinyTranslation());
        }
        
        if (translation.getOriginLanguage() != null) {
            
            // Exact, case-sensitive code match; it stops at the first hit, and with no hit the
            // spinner keeps its current item.
            for (int i = 0; i < binding.fragmentHomeSpinnerOriginLanguage.getCount(); i++) {
                if (((Language) binding.fragmentHomeSpinnerOriginLanguage.getItemAtPosition(i)).getCode()
                     .equals(translation.getOriginLanguage())) {
                    binding.fragmentHomeSpinnerOriginLanguage.setSelection(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Shows the loading overlay that search() displays while a request runs.
     */
    private void showLoading() {
        binding.fragmentHomeRlContentLoading.setVisibility(View.VISIBLE);
    }
    
    private void hideLoading() {
        binding.fragmentHomeRlContentLoading.setVisibility(View.GONE);
    }
    
    /**
     * mCallbacks is passed to the text field, so this must run after onAttach.
     */
    private void injectViews() {
        binding.fragmentHomeEtTextToTranslate.setListener(mCallbacks);
        // Single-line mode gives the keyboard an action key instead of Enter, and the next two
        // calls let the text still wrap across lines.
        binding.fragmentHomeEtTextToTranslate.setSingleLine(true);
        binding.fragmentHomeEtTextToTranslate.setMaxLines(Integer.MAX_VALUE);
        binding.fragmentHomeEtTextToTranslate.setHorizontallyScrolling(false);
        binding.fragmentHomeEtTextToTranslate.setImeActionLabel("actionSearch", 0);
        setSpinnerColor(binding.fragmentHomeSpinnerOriginLanguage);
        setSpinnerColor(binding.fragmentHomeSpinnerTargetLanguage);
    }
    
    /**
     * SRC_ATOP tints only the drawn pixels of the spinner background white and leaves transparent
     * areas as they are.
     */
    private void setSpinnerColor(Spinner spinner) {
        Drawable drawable = spinner.getBackground();
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }
    
    /**
     * Sends the request with originLangCode and targetLangCode as they stand, so callers must set
     * them first. Only an exactly empty field is skipped; text made only of spaces is still sent.
     */
    private void search() {
        Log.e("tradPar", originLangCode + "-" + targetLangCode);
        binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.GONE);
        showLoading();
        binding.viewError.viewErrorMain.setVisibility(View.GONE);
        // Posted so that the scroll runs after the overlay that was just made visible has been
        // laid out.
        binding.fragmentHomeSvMainScreen.post(() -> binding.fragmentHomeSvMainScreen.smoothScrollTo(0,
                                                                                                    binding.fragmentHomeRlContentLoading.getTop()));
        
        Log.e("text a traducr", Objects.requireNonNull(binding.fragmentHomeEtTextToTranslate.getText())
                                       .toString());
        // The request type is "txt", or "txt-u" when UtilsPreferences.checkWordUnknown() is true.
        String type = "txt";
        if (UtilsPreferences.checkWordUnknown()) type += "-u";
        Log.e("Type", type);
        
        if (!binding.fragmentHomeEtTextToTranslate.getText()
                                                  .toString()
                                                  .equalsIgnoreCase("")) {
            // Asterisks are removed from the text before sending; the pair is sent as origin "-"
            // target, e.g. "gl-es-V".
            new TradService(new IResponse() {
                @Override
                public void onSuccess(Object result) {
                    binding.fragmentHomeTvTranslatedText.setText(result.toString());
                    binding.fragmentHomeTvTargetLanguage.setText(targetLang);
                    binding.fragmentHomeLlOriginLanguageBar.setVisibility(View.VISIBLE);
                    binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.VISIBLE);
                    binding.fragmentHomeLlOptionsBar.setVisibility(View.VISIBLE);
                    Language langFrom = (Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem();
                    Language langTo = (Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem();
                    
                    // Built from the spinners' plain codes, so the stored destiny code never
                    // carries the vocabulary suffix.
                    translation = new Translation("",
                                                  langFrom.getCode(),
                                                  langTo.getCode(),
                                                  binding.fragmentHomeEtTextToTranslate.getText()
                                                                                       .toString(),
                                                  binding.fragmentHomeTvTranslatedText.getText()
                                                                                      .toString());
                    
                    GaioHelper mHelper = new GaioHelper(getActivity());
                    // A local flag that shadows the field, used only to pick the icon.
                    boolean isFavorite = mHelper.alreadyFavorite(translation);
                    saveWord(translation, mHelper);
                    if (isFavorite) {
                        binding.fragmentHomeIvFav.setImageResource(R.drawable.ic_fav_checked);
                    } else {
                        binding.fragmentHomeIvFav.setImageResource(R.drawable.ic_fav_white);
                    }
                    binding.fragmentHomeSvMainScreen.post(() -> binding.fragmentHomeSvMainScreen.smoothScrollTo(0,
                                                                                                                binding.fragmentHomeCvTranslatedTextBox.getTop()));
                    hideLoading();
                    // Restarts speech with the new destination locale, so the speaker matches the
                    // latest result.
                    initSpeecher(Utils.getLocaleFromCode(translation.getDestinyLanguage()));
                }
                
                // The retry link calls search() again with the same code fields and the current
                // text.
                @Override
                public void onFailed(Object result) {
                    hideLoading();
                    binding.viewError.viewErrorMain.setVisibility(View.VISIBLE);
                    binding.fragmentHomeSvMainScreen.post(() -> binding.fragmentHomeSvMainScreen.fullScroll(View.FOCUS_DOWN));
                    binding.viewError.viewErrorTvReintentar.setOnClickListener(v -> {
                        binding.viewError.viewErrorMain.setVisibility(View.GONE);
                        search();
                    });
                }
            }, originLangCode + "-" + targetLangCode, binding.fragmentHomeEtTextToTranslate.getText()
                                                                                            .toString()
                                                                                            .replace("*",
                                                                                                     ""), type).execute();
        } else {
            hideLoading();
        }
    }
    
    /**
     * Called after each successful search to record it as the last translation.
     */
    private void saveWord(Translation translation, GaioHelper db) {
        db.insertLastWord(translation);
        
    }
    
    /**
     * IDs 0 to 5 are reused for the same languages in the target lists. The swap handler matches
     * entries by the display names set here.
     */
    private void fillLanguageList() {
        originLanguageList = new ArrayList<>();
        originLanguageList.add(new Language(0, getResources().getString(R.string.castellano), "es"));
        originLanguageList.add(new Language(1, getResources().getString(R.string.gallego), "gl"));
        originLanguageList.add(new Language(2, getResources().getString(R.string.portugues), "pt"));
        originLanguageList.add(new Language(3, getResources().getString(R.string.ingles), "en"));
        originLanguageList.add(new Language(4, getResources().getString(R.string.frances), "fr"));
        originLanguageList.add(new Language(5, getResources().getString(R.string.catalan), "ca"));
    }
    
    /**
     * Wraps originLanguageList, selects the saved origin and installs the listener that drives the
     * target spinner.
     */
    private void fillOriginLangSpinner() {
        
        ArrayAdapter<Language> adapterOrigin = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, originLanguageList);
        adapterOrigin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fragmentHomeSpinnerOriginLanguage.setAdapter(adapterOrigin);
        String originCode = UtilsPreferences.getOriginCode();
        // Case-insensitive match without a break. Codes are unique, so at most one item matches;
        // with none, the spinner stays on its first item.
        for (int i = 0; i < binding.fragmentHomeSpinnerOriginLanguage.getCount(); i++) {
            Language lang = ((Language) binding.fragmentHomeSpinnerOriginLanguage.getItemAtPosition(i));
            if (lang != null) {
                if (lang.getCode()
                        .equalsIgnoreCase(originCode)) {
                    binding.fragmentHomeSpinnerOriginLanguage.setSelection(i);
                }
            }
        }
        // Select Listener for Spinners depending on user selections
        binding.fragmentHomeSpinnerOriginLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Hides an old result unless a passed-in translation is showing, then rebuilds the
            // targets for the new origin.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!isFavorite) binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.GONE);
                Language lang = (Language) parent.getSelectedItem();
                originLangCode = lang.getCode();
                binding.fragmentHomeTvOriginLanguage.setText(lang.getName());
                fillTargetLangSpinner(originLangCode); // Link the origin language selected to the target language spinner
                // After a swap, the chosen target is restored from targetLangCode and the flag is
                // cleared, so later selections use the saved preference again.
                if (isSwap) {
                    // Prefix match, so a targetLangCode carrying a vocabulary suffix, such as
                    // "es-xeral", finds its language.
                    for (Language l : targetLanguageList) {
                        if (targetLangCode != null && targetLangCode.startsWith(l.getCode()))
                            binding.fragmentHomeSpinnerTargetLanguage.setSelection(targetLanguageList.indexOf(l));
                    }
                    isSwap = false;
                } else if (!isFavorite) {
                    // A passed-in translation keeps the target fillTargetLangSpinner selected.
                    String targetCode = UtilsPreferences.getTargetCode();
                    // Selects the saved target code if the new list has it; otherwise the fresh
                    // adapter keeps its first item.
                    for (int i = 0; i < binding.fragmentHomeSpinnerTargetLanguage.getCount(); i++) {
                        Language lang2 = ((Language) binding.fragmentHomeSpinnerTargetLanguage.getItemAtPosition(i));
                        if (lang2 != null) {
                            if (lang2.getCode()
                                     .equalsIgnoreCase(targetCode)) {
                                binding.fragmentHomeSpinnerTargetLanguage.setSelection(i);
                            }
                        }
                    }
                }
                originLanguage = null;
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    
    /**
     * Allowed targets: "es" gives gl, pt, en, fr, ca; "gl" gives es, pt, en; "fr" and "ca" give
     * es; "en" and "pt" give gl, es. Any other code matches no case and leaves the list and
     * adapter unchanged.
     */
    private void fillTargetLangSpinner(String code) {
        ArrayAdapter<Language> targetLanguageArrayAdapter;
        switch (code) {
            case "es":
                targetLanguageList = new ArrayList<>();
                targetLanguageList.add(new Language(1, getResources().getString(R.string.gallego), "gl"));
                targetLanguageList.add(new Language(2, getResources().getString(R.string.portugues), "pt"));
                targetLanguageList.add(new Language(3, getResources().getString(R.string.ingles), "en"));
                targetLanguageList.add(new Language(4, getResources().getString(R.string.frances), "fr"));
                targetLanguageList.add(new Language(5, getResources().getString(R.string.catalan), "ca"));
                targetLanguageArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, targetLanguageList);
                targetLanguageArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.fragmentHomeSpinnerTargetLanguage.setAdapter(targetLanguageArrayAdapter);
                break;
            case "gl":
                targetLanguageList = new ArrayList<>();
                targetLanguageList.add(new Language(0, getResources().getString(R.string.castellano), "es"));
                targetLanguageList.add(new Language(2, getResources().getString(R.string.portugues), "pt"));
                targetLanguageList.add(new Language(3, getResources().getString(R.string.ingles), "en"));
                targetLanguageArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, targetLanguageList);
                targetLanguageArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.fragmentHomeSpinnerTargetLanguage.setAdapter(targetLanguageArrayAdapter);
                break;
            case "fr":
            case "ca":
                targetLanguageList = new ArrayList<>();
                targetLanguageList.add(new Language(0, getResources().getString(R.string.castellano), "es"));
                targetLanguageArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, targetLanguageList);
                targetLanguageArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.fragmentHomeSpinnerTargetLanguage.setAdapter(targetLanguageArrayAdapter);
                break;
            case "en":
            case "pt":
                targetLanguageList = new ArrayList<>();
                targetLanguageList.add(new Language(1, getResources().getString(R.string.gallego), "gl"));
                targetLanguageList.add(new Language(0, getResources().getString(R.string.castellano), "es"));
                targetLanguageArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, targetLanguageList);
                targetLanguageArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.fragmentHomeSpinnerTargetLanguage.setAdapter(targetLanguageArrayAdapter);
                break;
        }
        
        // This runs whenever `translation` is set, which includes after any successful search, not
        // only for a passed-in translation.
        if (translation != null && translation.getDestinyLanguage() != null) {
            Log.e("destiny", translation.getDestinyLanguage());
            // The header takes the name of each item visited. With list gl, pt, en and destiny
            // "pt", it shows gl, then pt, then selects position 1 and stops; with no match it ends
            // on the last name.
            for (int i = 0; i < binding.fragmentHomeSpinnerTargetLanguage.getCount(); i++) {
                Language lang = ((Language) binding.fragmentHomeSpinnerTargetLanguage.getItemAtPosition(i));
                if (lang != null) {
                    if (lang.getName() != null) {
                        binding.fragmentHomeTvTargetLanguage.setText(lang.getName());
                    }
                    if (lang.getCode() != null) {
                        if (lang.getCode()
                                .equals(translation.getDestinyLanguage())) {
                            binding.fragmentHomeSpinnerTargetLanguage.setSelection(i);
                            break;
                        }
                    }
                }
            }
        }
        
        // Registered on each call, replacing the listener installed with the previous adapter.
        binding.fragmentHomeSpinnerTargetLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first run for a passed-in translation keeps its result and clears the flag;
                // later runs hide the old result.
                if (!isFavorite) binding.fragmentHomeCvTranslatedTextBox.setVisibility(View.GONE);
                else {
                    isFavorite = false;
                }
                Language lang = (Language) parent.getSelectedItem();
                targetLang = lang.getName();
                // Stores the bare code, dropping any vocabulary suffix; the translate actions add
                // it back just before the request.
                targetLangCode = lang.getCode();
                checkVocabulary();
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    
    /**
     * Shows the vocabulary control only for "gl" to "es" or "es" to "gl", read from the current
     * spinner selections.
     */
    private void checkVocabulary() {
        if (((Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem()).getCode()
                                                                                    .equalsIgnoreCase("gl") &&
            ((Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem()).getCode()
                                                                                     .equalsIgnoreCase("es")) {
            binding.vocabulary.setVisibility(View.VISIBLE);
        } else if (((Language) binding.fragmentHomeSpinnerOriginLanguage.getSelectedItem()).getCode()
                                                                                           .equalsIgnoreCase("es") &&
                   ((Language) binding.fragmentHomeSpinnerTargetLanguage.getSelectedItem()).getCode()
                                                                                            .equalsIgnoreCase("gl")) {
            binding.vocabulary.setVisibility(View.VISIBLE);
        } else binding.vocabulary.setVisibility(View.GONE);
    }
    
    /**
     * Stops any speech and releases the engine when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
    
    private void initSpeecher(Locale locale) {
        // Initialization is asynchronous, so the language is set inside the callback. The engine
        // cannot be used before it reports SUCCESS. The engine it replaces is released first.
        if (textToSpeech != null) textToSpeech.shutdown();
        textToSpeech = new TextToSpeech(getContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                int result = textToSpeech.setLanguage(locale);
                // An unsupported locale or missing data is only logged, and the engine is kept as
                // it is.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
                    Log.e("TTS", "The Language is not supported!");
                else Log.i("TTS", "Language Supported.");
                Log.i("TTS", "Initialization success.");
            } else Toast.makeText(getContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT)
                        .show();
        });
    }
}
