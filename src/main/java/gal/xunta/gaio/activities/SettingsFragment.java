/*
 * Lets the user edit app settings: interface language (Spanish or Galician), default origin and
 * target languages, the dictionary to use, marking of unknown words, and the day/night theme.
 * Stored values from UtilsPreferences are loaded into the views first, and listeners are attached
 * afterwards, so filling in the views does not trigger saves or locale changes. A change in
 * interface language or theme rebuilds every label and spinner through refreshViews using a
 * context in the new locale. The origin spinner's listener rebuilds the target list, and the
 * target listener decides whether the dictionary spinner is enabled.
 */
package gal.xunta.gaio.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.FragmentSettingsBinding;
import gal.xunta.gaio.model.Language;
import gal.xunta.gaio.utils.LocaleHelper;
import gal.xunta.gaio.utils.Utils;
import gal.xunta.gaio.utils.UtilsPreferences;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsFragment extends Fragment {

    /**
     * Filled in by injectViews and used by refreshViews to retitle the bar, so injectViews must
     * run before any listener can fire.
     */
    private ActionBar actionBar;
    /**
     * Inflated in onCreateView with no parent container; every view access goes through it.
     */
    private FragmentSettingsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All setup below, including the analytics screen view, runs only on a fresh creation.
        // When savedInstanceState is non-null, no data is loaded and no listener is attached here.
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            Tracker t = ((GaioApplication) requireActivity().getApplication()).getTracker();
            t.setScreenName(GaioApplication.TRACKER_CONFIGURACION);
            t.send(new HitBuilders.ScreenViewBuilder().build());
            UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_CONFIGURACION, false,4);
            // injectViews comes before coverData and the listeners because refreshViews depends on
            // the actionBar field it sets.
            injectViews();
            coverData();

            binding.fragmentSettingsSwUnknownWords.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Log.e("checked", isChecked + " ");
                UtilsPreferences.setWordUnknown(isChecked);
            });
            //language
            binding.fragmentSettingsRbEs.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The fragment's own resources still hold the old locale, so the localized
                    // context returned here is passed on for reloading every string.
                    Context context = LocaleHelper.setLocale(getContext(), "es");
                    refreshViews(context);
                    binding.fragmentSettingsRbGl.setChecked(false);
                }
            });
            binding.fragmentSettingsRbGl.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    Context context = LocaleHelper.setLocale(getContext(), "gl");
                    refreshViews(context);
                    binding.fragmentSettingsRbEs.setChecked(false);
                }
            });

            // Attached after coverData has filled the spinners, and again with a fresh context on
            // every refreshViews, so the target list is always built in the current interface
            // language.
            refreshOriginLanguageListener(getContext());


            binding.fragmentSettingsSpDefaultTargetLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Language language = (Language) parent.getItemAtPosition(position);
                    if (language != null && language.getCode() != null) {
                        // Every selection the target spinner reports is persisted, including the
                        // one made when refreshOriginLanguageListener restores the stored code,
                        // and then re-checked against the origin.
                        UtilsPreferences.setTargetCode(language.getCode());
                        checkVocabulary();
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            binding.fragmentSettingsSpDictionary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(parent.getItemAtPosition(position) != null){
                        // Saves the localized display text of the entry, not an index, so
                        // refreshVocabularies must compare against the same kind of string.
                        UtilsPreferences.setVocabulary(parent.getItemAtPosition(position).toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            setModeChooser();

        }
    }

    private void refreshOriginLanguageListener(Context context) {
        // Replaces any previous listener. The context is captured so that the target list it
        // builds uses the locale that was current when the listener was attached.
        binding.fragmentSettingsSpDefaultOriginLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Language language = (Language) parent.getItemAtPosition(position);
                if (language != null && language.getCode() != null) {
                    UtilsPreferences.setOriginCode(language.getCode());
                    // The target options depend on the chosen origin code, so a new adapter is
                    // built each time and the earlier target selection is lost.
                    List<Language> spList = Utils.fillTargetLanguageList(language.getCode(), context);
                    ArrayAdapter<Language> adapter2 = new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_item, spList);
                    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.fragmentSettingsSpDefaultTargetLanguage.setAdapter(adapter2);
                    String targetCode = UtilsPreferences.getTargetCode();
                    Log.e("targetCode", targetCode);
                    // Restores the stored target code, compared case-insensitively. There is no
                    // break, so the last match wins. With no match, the spinner stays at its
                    // default first entry and the stored code keeps its value until a new
                    // selection is reported.
                    for (int j = 0; j < binding.fragmentSettingsSpDefaultTargetLanguage.getCount(); j++) {
                        Language l = (Language) binding.fragmentSettingsSpDefaultTargetLanguage.getItemAtPosition(j);
                        if (l != null && l.getCode().equalsIgnoreCase(targetCode)) {
                            Log.e("targetCodeFor", targetCode);
                            binding.fragmentSettingsSpDefaultTargetLanguage.setSelection(j);
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void refreshViews(Context context) {
        // Each label is re-read from the given context instead of through getString, because the
        // fragment's resources may still hold the previous locale.
        actionBar.setTitle(context.getString(R.string.config));
        binding.fragmentSettingsTvLanguage.setText(context.getString(R.string.idioma));
        binding.fragmentSettingsTvLanguagesDefault.setText(context.getString(R.string.idiomas_defecto));
        binding.fragmentSettingsTvDe.setText(context.getString(R.string.de));
        binding.fragmentSettingsTvA.setText(context.getString(R.string.a));
        binding.fragmentSettingsTvWordsUnknown.setText(context.getString(R.string.palabras_descon));
        binding.fragmentSettingsTvMarkWords.setText(context.getString(R.string.marcar_palabras_desc));
        // The listener is re-attached before refreshLanguages swaps the origin adapter, so the
        // selection restored there reaches a listener that holds the new context.
        refreshOriginLanguageListener(context);
        refreshLanguages(context);
        refreshVocabularies(context);
    }

    private void setModeChooser() {
        // Marks the stored mode before the listeners are attached, so restoring the radio state
        // does not save the mode again or recreate the activity.
        checkMode(UtilsPreferences.getThemeMode());

        binding.fragmentSettingsRbDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                UtilsPreferences.setThemeMode(mode);
                // changeMode may recreate the activity. The refresh and unchecking that follow run
                // on this fragment's views.
                changeMode(mode);

                binding.fragmentSettingsRbDark.setChecked(false);
                binding.fragmentSettingsRbLight.setChecked(false);
                refreshViews(requireContext());
            }
        });

        binding.fragmentSettingsRbLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int mode = AppCompatDelegate.MODE_NIGHT_NO;
                UtilsPreferences.setThemeMode(mode);
                changeMode(mode);

                binding.fragmentSettingsRbDark.setChecked(false);
                binding.fragmentSettingsRbDefault.setChecked(false);
                refreshViews(requireContext());
            }
        });

        binding.fragmentSettingsRbDark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int mode = AppCompatDelegate.MODE_NIGHT_YES;
                UtilsPreferences.setThemeMode(mode);
                changeMode(mode);

                binding.fragmentSettingsRbLight.setChecked(false);
                binding.fragmentSettingsRbDefault.setChecked(false);
                refreshViews(requireContext());
            }
        });

    }

    /**
     * Applies a night mode constant from AppCompatDelegate. From API 23 (M) on, it is set only on
     * the hosting activity's delegate, which must be a SettingsActivity or the cast fails, and the
     * activity is recreated. Below M it becomes the process-wide default and nothing is recreated.
     */
    private void changeMode(int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // call setLocalNightMode
            SettingsActivity activity = ((SettingsActivity) getActivity());
            // Taken before the delegate changes the mode, so it reflects the night state the
            // resources had beforehand.
            int uiModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            UtilsPreferences.setThemeMode(mode);
            if (activity != null) {
                activity.getDelegate().setLocalNightMode(mode);
                activity.getDelegate().applyDayNight();
                // Only on exactly API 23: if the resources were in night mode, the night bits of
                // uiMode are cleared and set back to night-yes, and the other uiMode bits are left
                // as they were, before the recreate.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                    if (uiModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        Configuration configuration = getResources().getConfiguration();
                        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
                        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                    }
                }
                activity.recreate();
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    /**
     * Checks the radio button that matches one of the three supported modes and unchecks the
     * others. Any other value leaves all three buttons as they are.
     */
    private void checkMode(int mode) {
        switch (mode) {
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM: {
                binding.fragmentSettingsRbDefault.setChecked(true);
                binding.fragmentSettingsRbLight.setChecked(false);
                binding.fragmentSettingsRbDark.setChecked(false);
            }
            break;
            case AppCompatDelegate.MODE_NIGHT_NO: {
                binding.fragmentSettingsRbDefault.setChecked(false);
                binding.fragmentSettingsRbLight.setChecked(true);
                binding.fragmentSettingsRbDark.setChecked(false);

            }
            break;
            case AppCompatDelegate.MODE_NIGHT_YES: {
                binding.fragmentSettingsRbDefault.setChecked(false);
                binding.fragmentSettingsRbLight.setChecked(false);
                binding.fragmentSettingsRbDark.setChecked(true);
            }
        }
    }

    /**
     * Enables the dictionary spinner only for the Galician-to-Spanish or Spanish-to-Galician pair.
     * Nothing changes if either spinner has no selected item.
     */
    private void checkVocabulary() {
        Language langSource = (Language) binding.fragmentSettingsSpDefaultOriginLanguage.getItemAtPosition(binding.fragmentSettingsSpDefaultOriginLanguage.getSelectedItemPosition());
        Language langTarget = (Language) binding.fragmentSettingsSpDefaultTargetLanguage.getItemAtPosition(binding.fragmentSettingsSpDefaultTargetLanguage.getSelectedItemPosition());
        if (langSource != null && langTarget != null) {
            // A code with a suffix such as "gl-xeral" is compared as "gl". The Language objects
            // held by the spinners' adapters keep their codes.
            String sourceCode = langSource.getCode(), targetCode = langTarget.getCode();
            int index = sourceCode.indexOf("-");
            if (index != -1) {
                sourceCode = sourceCode.substring(0, index);
            }

            index = targetCode.indexOf("-");
            if (index != -1) {
                targetCode = targetCode.substring(0, index);
            }

            // Example: origin "gl-xeral" becomes "gl", and target "es" stays "es", so the
            // dictionary is enabled. Origin "gl" with target "en" disables it.
            if (sourceCode.equals("gl") && targetCode.equals("es")) {
                binding.fragmentSettingsSpDictionary.setClickable(true);
                binding.fragmentSettingsSpDictionary.setEnabled(true);
            }  else if(sourceCode.equals("es") && targetCode.equals("gl")){
                binding.fragmentSettingsSpDictionary.setClickable(true);
                binding.fragmentSettingsSpDictionary.setEnabled(true);
            } else {
                binding.fragmentSettingsSpDictionary.setClickable(false);
                binding.fragmentSettingsSpDictionary.setEnabled(false);

            }
        }
    }


    private void injectViews() {

        // The bar may be null here. A null bar only causes a failure later, in refreshViews.
        actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

        setSpinnerColor(binding.fragmentSettingsSpDefaultOriginLanguage);
        setSpinnerColor(binding.fragmentSettingsSpDefaultTargetLanguage);
        setSpinnerColor(binding.fragmentSettingsSpDictionary);
    }

    private void coverData() {

        // Called before the switch listener is attached, so loading the stored flag is not written
        // back.
        binding.fragmentSettingsSwUnknownWords.setChecked(UtilsPreferences.checkWordUnknown());

        // A current language other than "es" or "gl" leaves both radio buttons unchecked.
        switch (LocaleHelper.getLanguage(getContext())) {
            case "es":
                binding.fragmentSettingsRbGl.setChecked(false);
                binding.fragmentSettingsRbEs.setChecked(true);
                break;
            case "gl":
                binding.fragmentSettingsRbEs.setChecked(false);
                binding.fragmentSettingsRbGl.setChecked(true);
                break;
        }

        // Both spinners receive new adapters here without listeners attached yet, so any selection
        // made now is not persisted.
        refreshLanguages(getContext());
        refreshVocabularies(getContext());
    }

    private void refreshLanguages(Context context) {
        // The origin list does not depend on any other choice. Only the target list is filtered by
        // origin.
        List<Language> spList = Utils.getAllLanguages(context);

        String originCode = UtilsPreferences.getOriginCode();

        ArrayAdapter<Language> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fragmentSettingsSpDefaultOriginLanguage.setAdapter(adapter);

        // Same pattern as the target restore: a case-insensitive match on the stored code, the
        // last match wins, and with no match the spinner keeps its default first entry.
        for (int i = 0; i < binding.fragmentSettingsSpDefaultOriginLanguage.getCount(); i++) {
            Language l = (Language) binding.fragmentSettingsSpDefaultOriginLanguage.getItemAtPosition(i);
            if (l != null && l.getCode().equalsIgnoreCase(originCode)) {
                binding.fragmentSettingsSpDefaultOriginLanguage.setSelection(i);
            }
        }
    }

    private void refreshVocabularies(Context context){
        // A null context, for example when getContext() returns nothing, skips the rebuild
        // entirely and leaves the old adapter in place.
        if(context != null){
            List<String> vList = new ArrayList<>();
            // The three names are localized, which is why the list is rebuilt whenever the
            // interface language changes.
            vList.add(context.getResources().getString(R.string.dic_general));
            vList.add(context.getResources().getString(R.string.dic_administrativo));
            vList.add(context.getResources().getString(R.string.dic_juridico));

            ArrayAdapter<String> dictionaryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, vList);
            dictionaryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.fragmentSettingsSpDictionary.setAdapter(dictionaryAdapter);

            for (int i = 0; i < binding.fragmentSettingsSpDictionary.getCount(); i++) {
                String l = (String) binding.fragmentSettingsSpDictionary.getItemAtPosition(i);
                // The stored vocabulary is turned into a display string for the given context and
                // matched by exact, case-sensitive equality. With no match, the first entry stays
                // selected.
                if (l != null && l.equals(UtilsPreferences.getVocabularyCast(context))) {
                    binding.fragmentSettingsSpDictionary.setSelection(i);
                }
            }
        }
    }

    private void setSpinnerColor(Spinner spinner){
        // Tints the spinner's background drawable black with SRC_ATOP, keeping its shape. Spinners
        // without a background drawable are not supported here.
        spinner.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
    }
}
