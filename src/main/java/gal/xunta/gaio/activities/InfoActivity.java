/*
 * Hosts the about screen. It reapplies the stored language to the application context, shows
 * InfoFragment in its container, and sets up the toolbar with an up button. Both the up button and
 * back start MainActivity and then finish this activity.
 */
package gal.xunta.gaio.activities;

import android.content.Intent;
import android.os.Bundle;

import gal.xunta.gaio.R;
import gal.xunta.gaio.databinding.ActivityInfoBinding;
import gal.xunta.gaio.utils.LocaleHelper;

import java.util.Objects;

public class InfoActivity extends BaseActivity {


    ActivityInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocaleHelper.setLocale(getApplicationContext(), LocaleHelper.getLanguage(getApplicationContext()));

        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs on every onCreate, so a recreated activity replaces any restored fragment with a
        // new InfoFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.info_container, new InfoFragment()).commit();

        setSupportActionBar(binding.actionBar);
        binding.actionBar.setTitle(getString(R.string.acerca_de));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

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
