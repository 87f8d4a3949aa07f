/*
 * Displays the about content. On first view creation it sends a screen-view hit and sets the
 * action bar header. It also wires two buttons that open the accessibility and privacy URLs, taken
 * from string resources, with ACTION_VIEW intents. The stored language decides which image variant
 * is shown.
 */
package gal.xunta.gaio.activities;

import android.content.Intent;
import android.net.Uri;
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

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.application.GaioApplication;
import gal.xunta.gaio.databinding.FragmentInfoBinding;
import gal.xunta.gaio.utils.LocaleHelper;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.Objects;

public class InfoFragment extends Fragment {

    private FragmentInfoBinding binding;

    public InfoFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only when there is no saved state. After a restore, the tracker hit, header,
        // click listeners and image are not set again on the new view.
        if (savedInstanceState == null) {
            Tracker mTracker = ((GaioApplication) requireActivity().getApplication()).getTracker();
            mTracker.setScreenName(GaioApplication.TRACKER_SOBRE_GAIO);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_SOBRE_GAIO, false, 4);

            injectViews();
        }
    }

    private void injectViews() {
        // Each button builds an ACTION_VIEW intent from a URL string resource; startActivity
        // throws ActivityNotFoundException if no app can handle it.
        binding.accesibilityButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.accesibility_url)))));
        binding.privacyButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.privacy_url)))));
        // Only the language code es selects the Spanish image. Any other value, including null,
        // falls back to the Galician one.
        if (Objects.equals(LocaleHelper.getLanguage(requireActivity().getApplicationContext()), "es")) binding.ivFeder.setImageResource(R.drawable.feder_es);
        else binding.ivFeder.setImageResource(R.drawable.feder_gl);
    }

}
