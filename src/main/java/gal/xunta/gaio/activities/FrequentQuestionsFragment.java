/*
 * Shows the frequent-questions layout, reports a screen view to the application's analytics
 * tracker and sets the action bar header for Constants.MENU_OPTION_PREGUNTAS. Both steps run in
 * onViewCreated, after the layout is inflated. They need a host AppCompatActivity whose
 * application is a GaioApplication.
 */
package gal.xunta.gaio.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.FragmentFrequentQuestionsBinding;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.Objects;

/**
 * FAQ screen: short questions and answers about using the app, all in its layout.
 */
public class FrequentQuestionsFragment extends Fragment {

    /**
     * Kept public and empty so the fragment manager can recreate the fragment after a
     * configuration change.
     */
    public FrequentQuestionsFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options-menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentFrequentQuestionsBinding.inflate(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On every view creation, so a recreated screen keeps its title.
            Tracker mTracker = ((GaioApplication) requireActivity().getApplication()).getTracker();
            // The screen name goes on the tracker before the hit is built and sent, because the
            // screen-view hit carries the tracker's current screen name.
            mTracker.setScreenName(GaioApplication.TRACKER_FAQ);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_PREGUNTAS, false, 4);
    }
}
