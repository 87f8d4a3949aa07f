/*
 * Shows the history of recent translations, capped at 20 entries. initViews shows a loading view
 * and asks GaioHelper for the stored words through an IResponse callback. If words come back,
 * removeTranslations trims the list and asks GaioHelper to delete the surplus rows; the list is
 * shown only after that delete succeeds. Empty results or a failure from either call show the
 * no-results view with the no_last_words text.
 */
package gal.xunta.gaio.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import gal.xunta.gaio.R;
import gal.xunta.gaio.adapter.LastWordsAdapter;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.databinding.FragmentLastWordsBinding;
import gal.xunta.gaio.db.GaioHelper;
import gal.xunta.gaio.model.Translation;
import gal.xunta.gaio.services.IResponse;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LastWordsFragment extends Fragment {


    private GlobalComunicateListener mCallbacks;
    /**
     * Result of getLastWords, trimmed to at most 20 entries before it reaches the adapter.
     */
    private List<Translation> translations;
    private FragmentLastWordsBinding binding;


    public LastWordsFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The header is set only on first creation; any exception thrown here, such as from a
        // missing action bar, is swallowed.
        if (savedInstanceState == null) {
            try {
                UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_HISTORIC, false, 4);
            } catch (Exception e) {
            }
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.activity_main_menu_settings).setVisible(false);
    }

    private void initViews() {

        binding.fragmentLastwordsContentLoading.setVisibility(View.VISIBLE);
        new GaioHelper(getActivity()).getLastWords(new IResponse() {
            @Override
            public void onSuccess(Object data) {
                binding.fragmentLastwordsContentLoading.setVisibility(View.GONE);
                // The callback delivers an untyped Object that is cast to a list of Translation.
                translations = (List<Translation>) data;
                if (translations != null && translations.size() > 0) {
                    removeTranslations();
                } else {
                    binding.fragmentLastwordsContentLoading.setVisibility(View.GONE);
                    binding.noResults.viewNoResultsMain.setVisibility(View.VISIBLE);
                    binding.noResults.viewNoResultsTv.setText(getString(R.string.no_last_words));
                }
            }

            @Override
            public void onFailed(Object data) {
                binding.fragmentLastwordsContentLoading.setVisibility(View.GONE);
                binding.noResults.viewNoResultsMain.setVisibility(View.VISIBLE);
                binding.noResults.viewNoResultsTv.setText(getString(R.string.no_last_words));
            }
        });

        // The drawer is shown immediately, not from the load callbacks.
        mCallbacks.onRestoreDrawer(true);
    }

    /**
     * Runs only with a non-empty list. The delete is requested even when nothing is past the cap.
     * Because the list is shown only from its success callback, a failed delete shows the empty
     * view even though words were loaded.
     */
    private void removeTranslations() {
        List<Integer> idsToRemove = new ArrayList<>();
        if (translations.size() > 20) {
            // Indices from 20 onward are queued: with 25 entries, the ids at indices 20 to 24 go
            // to the delete and indices 0 to 19 are kept. With 20 or fewer, the id list stays
            // empty.
            for (int i = 20; i < translations.size(); i++) {
                idsToRemove.add(translations.get(i).getId());
            }
        }
        // subList gives a view backed by the loaded list, not a separate copy.
        translations = (translations.size() > 20) ? translations.subList(0, 20) : translations; //Only show the 20 last ones
        //Delete others at db
        new GaioHelper(getActivity()).deleteSurplusWords(idsToRemove, new IResponse() {
            @Override
            public void onSuccess(Object data) {
                setTranslationsRecycler();
            }

            @Override
            public void onFailed(Object data) {
                binding.noResults.viewNoResultsMain.setVisibility(View.VISIBLE);
                binding.noResults.viewNoResultsTv.setText(getString(R.string.no_last_words));
            }
        });
    }


    /**
     * The adapter receives mCallbacks, so this must run while the fragment is attached.
     */
    private void setTranslationsRecycler() {
        LastWordsAdapter adapter = new LastWordsAdapter(translations, getActivity(), mCallbacks);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.fragmentLastwordsRv.setLayoutManager(llm);
        binding.fragmentLastwordsRv.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLastWordsBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host without GlobalComunicateListener makes attaching fail with a
            // ClassCastException.
            mCallbacks = (GlobalComunicateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mCallbacks = null;
    }


}
