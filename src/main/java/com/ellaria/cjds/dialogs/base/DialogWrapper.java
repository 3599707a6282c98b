/*
 * Pairs one dialog and its tag with a manager and defers show and close requests while the manager
 * reports that the activity is not resumed. A deferred request is kept in pendingAction and
 * replayed when executePendingAction is called. The wrapper registers itself as the dialog's
 * dismiss listener, so any dismissal asks the manager to remove this wrapper.
 */
package com.ellaria.cjds.dialogs.base;

import android.content.DialogInterface;

public class DialogWrapper implements DialogInterface.OnDismissListener {

    private static final int PENDING_ACTION_NONE = 0;
    private static final int PENDING_ACTION_SHOW = 1;
    private static final int PENDING_ACTION_CLOSE = 2;
    private ABaseDialog dialog;
    private String tag;
    private IDialogManager dialogManager;
    /**
     * Only one request is kept, and the last one wins: a close made after a pending show
     * overwrites it.
     */
    private int pendingAction = PENDING_ACTION_NONE;

    public DialogWrapper(IDialogManager dialogManager, ABaseDialog dialog, String tag) {
        this.dialogManager = dialogManager;
        this.dialog = dialog;
        // Replaces any dismiss listener already set on the dialog, because ABaseDialog keeps only
        // one.
        this.dialog.setDismissListener(this);
        this.tag = tag;
    }

    public void show() {
        if (dialogManager.isActivityResumed())
            showDialog();
        else
            pendingAction = PENDING_ACTION_SHOW;
    }

    public void close() {
        if (dialogManager.isActivityResumed())
            dialog.dismiss();
        else
            pendingAction = PENDING_ACTION_CLOSE;
    }

    public void executePendingAction() {
        switch (pendingAction) {
            case PENDING_ACTION_NONE:
                break;
            case PENDING_ACTION_SHOW:
                showDialog();
                break;
            case PENDING_ACTION_CLOSE:
                closeDialog();
                break;
        }
        // Reset after replay, so calling this method a second time does nothing.
        pendingAction = PENDING_ACTION_NONE;
    }

    public boolean compareDialog(ABaseDialog aBaseDialog) {
        return dialog == aBaseDialog;
    }

    private void showDialog() {
        // The isAdded guard stops the same fragment instance from being added to the fragment
        // manager twice.
        if (!dialog.isAdded())
            dialog.show(dialogManager.getSupportFragmentManager(), tag);
    }

    private void closeDialog() {
        // A dialog that was never added will not fire onDismiss, so the wrapper removes itself
        // directly to avoid staying registered.
        if (dialog.isAdded())
            dialog.dismiss();
        else
            dialogManager.removeDialogWrapper(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the dialog was dismissed, whether by the user, by close or by a replayed
        // close.
        dialogManager.removeDialogWrapper(this);
    }
}
