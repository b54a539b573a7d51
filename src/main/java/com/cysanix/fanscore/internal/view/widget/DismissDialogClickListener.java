/*
 * Click listener that dismisses the dialog passed to its constructor, so any view can close that
 * dialog with a tap.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.view.View;

import com.rey.material.app.Dialog;

public class DismissDialogClickListener implements View.OnClickListener {

    private Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
