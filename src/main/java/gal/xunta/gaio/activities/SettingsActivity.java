/*
 * Shows SettingsFragment in its own activity under an action bar titled with the config string.
 * The up button and back both go through finishActivity, which starts a new MainActivity and
 * finishes this one, since the drawer finished the previous MainActivity when it opened settings.
 */
package gal.xunta.gaio.activities;

import android.content.Intent;
import android.os.Bundle;

import gal.xunta.gaio.R;
import gal.xunta.gaio.databinding.ActivitySettingsBinding;
import gal.xunta.gaio.utils.LocaleHelper;

import java.util.Objects;

public class SettingsActivity extends BaseActivity {

    ActivitySettingsBinding binding;
    String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored locale is applied before inflation so the layout, the fragment and the title
        // use it.
        LocaleHelper.setLocale(getApplicationContext(), LocaleHelper.getLanguage(getApplicationContext()));

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
        setSupportActionBar(binding.actionBar);
        binding.actionBar.setTitle(getString(R.string.config));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        language = LocaleHelper.getLanguage(getApplicationContext());

        binding.actionBar.setNavigationOnClickListener(view -> finishActivity());
    }

    private void finishActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }
}
