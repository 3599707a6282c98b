/*
 * Base dialog fragment that passes its own dismissal on to one optional listener and finds an
 * IDialogManager to close itself through. The parent fragment is checked before the hosting
 * activity. showDialog hands off to the host only when that host is an ABaseActivity and otherwise
 * does nothing. Both close variants ask the manager of the target dialog to close it, and do
 * nothing when no manager is found.
 */
package com.ellaria.cjds.dialogs.base;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatDialogFragment;

import com.ellaria.cjds.activitys.ABaseActivity;

public class ABaseDialog extends AppCompatDialogFragment {

    /**
     * Holds a single listener, so each setDismissListener call replaces the previous one;
     * DialogWrapper sets itself here when it is constructed.
     */
    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework dismissal runs first and the listener second, so the listener sees a
        // dialog that has already been dismissed.
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void showDialog(ABaseDialog aBaseDialog, String tag) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ABaseActivity) {
            ((ABaseActivity) activity).showDialog(aBaseDialog, tag);
        }
    }

    public IDialogManager getDialogManager() {
        // The parent fragment wins, so a dialog nested under a managing fragment closes through
        // that fragment and not through the activity.
        if ((getParentFragment() != null) && (getParentFragment() instanceof IDialogManager))
            return (IDialogManager) getParentFragment();
        if ((getActivity() != null) && (getActivity() instanceof IDialogManager))
            return (IDialogManager) getActivity();
        return null;
    }

    public void close() {
        IDialogManager dialogManager = getDialogManager();
        if (dialogManager != null)
            dialogManager.closeDialog(this);
    }

    public void close(ABaseDialog abd) {
        // Looks up the manager of abd, not of this dialog, so it works even when abd lives under a
        // different host.
        IDialogManager dialogManager = abd.getDialogManager();
        if (dialogManager != null)
            dialogManager.closeDialog(abd);
    }
}
