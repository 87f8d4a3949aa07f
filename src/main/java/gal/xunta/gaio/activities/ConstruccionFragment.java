/*
 * Shows the construction layout and, once its view exists, sets the support action bar header for
 * Constants.MENU_OPTION_CONSTRUCION. The host must be an AppCompatActivity with a support action
 * bar, or the cast or requireNonNull throws.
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

import gal.xunta.gaio.application.Constants;
import gal.xunta.gaio.databinding.FragmentConstruccionBinding;
import gal.xunta.gaio.utils.UtilsUI;

import java.util.Objects;

/**
 * Placeholder screen for a section that is not ready yet.
 */
public class ConstruccionFragment extends Fragment {

    /**
     * The fragment manager recreates fragments through a public no-argument constructor, so this
     * one must stay.
     */
    public ConstruccionFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentConstruccionBinding.inflate(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            UtilsUI.setHeader(Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()), Constants.MENU_OPTION_CONSTRUCION, false, 4);
    }
}
