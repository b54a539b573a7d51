package com.cysanix.fanscore.testing;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.rey.material.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

/** The screens' rey dialogs, as a user sees and answers them. */
public final class Dialogs {

    private Dialogs() {
    }

    /** Waits for a showing dialog with this title. */
    public static Dialog awaitDialog(String title) {
        await(() -> {
            android.app.Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof Dialog && latest.isShowing()
                    && title.equals(((TextView) latest.findViewById(Dialog.TITLE)).getText().toString());
        });
        return (Dialog) ShadowDialog.getLatestDialog();
    }

    public static void press(Dialog dialog, int action) {
        dialog.findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
