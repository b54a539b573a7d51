package com.cysanix.fanscore.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanix.fanscore.internal.view.widget.ViewWrapper;
import com.rey.material.app.Dialog;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * What the screen tests do and look at: clicks, texts, list dialogs, list rows, the next screen,
 * tracked actions. Dialogs answers titled dialogs.
 */
public final class Ui {

    private Ui() {
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The latest rey dialog, once the main looper has run (for dialogs without a title to wait for). */
    public static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (Dialog) ShadowDialog.getLatestDialog();
    }

    /** Ticks the dialog's list item with this text. */
    public static void pick(Dialog dialog, String item) {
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

    /** The list's row at this position, made and bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V row(RecyclerView list, int position) {
        RecyclerView.Adapter<ViewWrapper<V>> adapter = list.getAdapter();
        ViewWrapper<V> holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getView();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The next intent this activity started (null when none). */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Class name of the screen this activity started next, or null. */
    public static String startedClass(Activity activity) {
        Intent intent = started(activity);
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Keeps the tracker's log lines of action events ("name/label") during a test. */
    public static final class TrackedActions extends ExternalResource {
        public final List<String> actions = new ArrayList<>();

        private final Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (message.startsWith("Tracking action event")) {
                    actions.add(message.replaceAll(".*name: '(.*)' and label '(.*)'", "$1/$2"));
                }
            }
        };

        @Override
        protected void before() {
            Timber.plant(tree);
        }

        @Override
        protected void after() {
            Timber.uproot(tree);
        }
    }
}
