/*
 * Common base for the app's activities. Before attach it wraps the base context through
 * LocaleHelper. When an override configuration is applied, it keeps that context's configuration.
 * After creation it sets the title from the activity's manifest label.
 */
package gal.xunta.gaio.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import gal.xunta.gaio.utils.LocaleHelper;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTitle();
    }

    /**
     * Looks up the label resource declared for this activity's component. An id of 0 means no
     * label, so the title is left as is. A missing component is ignored.
     */
    private void resetTitle() {
        try {
            int labelRes = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).labelRes;
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration
                    .uiMode;
            // Copies the base context's configuration over the override, then restores the
            // incoming uiMode. The override then changes only uiMode, and locale and other fields
            // stay those of the base context.
            overrideConfiguration
                    .setTo(getBaseContext().getResources()
                            .getConfiguration());
            overrideConfiguration
                    .uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
