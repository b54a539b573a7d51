package com.cysanix.fanscore.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanix.fanscore.internal.view.widget.ViewWrapper;
import com.rey.material.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of this area look at on screen: rey dialogs, list rows, texts.
 */
final class Ui {

    private Ui() {
    }

    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (Dialog) ShadowDialog.getLatestDialog();
    }

    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(Dialog.TITLE)).getText().toString();
    }

    static void positive(Dialog dialog) {
        dialog.findViewById(Dialog.ACTION_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the dialog's list item with this text. */
    static void pick(Dialog dialog, String item) {
        find(dialog.getWindow().getDecorView(), item).performClick();
    }

    private static CompoundButton find(View view, String text) {
        if (view instanceof CompoundButton && text.equals(((CompoundButton) view).getText().toString())) {
            return (CompoundButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list's row at this position, made and bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    static <V extends View> V row(RecyclerView list, int position) {
        RecyclerView.Adapter<ViewWrapper<V>> adapter = list.getAdapter();
        ViewWrapper<V> holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getView();
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }
}
