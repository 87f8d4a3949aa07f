/*
 * Callbacks fragments call on their host activity to swap fragments, show or check the drawer, go
 * back, or change language.
 */
package gal.xunta.gaio.activities;

import androidx.fragment.app.Fragment;

public interface GlobalComunicateListener {
    void onChangeFragment(int identifier, boolean useLastFrag, Fragment fragment);
    void onRestoreDrawer(boolean visible);
    boolean onCheckDrawer();
    void back();
    void onChangeLanguage();
}
