/*
 * Contract a dialog host fulfils: it reports whether it is resumed, supplies the fragment manager,
 * and shows, closes and drops wrapped dialogs.
 */
package com.ellaria.cjds.dialogs.base;

import android.support.v4.app.FragmentManager;

public interface IDialogManager {

    boolean isActivityResumed();

    FragmentManager getSupportFragmentManager();

    void removeDialogWrapper(DialogWrapper wrapper);

    void showDialog(ABaseDialog dialog, String tag);

    void closeDialog(ABaseDialog dialog);
}
