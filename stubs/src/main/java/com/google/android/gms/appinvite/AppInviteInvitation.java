package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for app invitations. IntentBuilder makes the Intent that opens the invite screen (its
 * title and message as extras); the screen answers, as an activity result, with the ids of the
 * invitations it sent under EXTRA_INVITATION_IDS, and getInvitationIds reads them back. Nothing is
 * sent by the stand-in itself. Not the real SDK.
 */
public final class AppInviteInvitation {

    /**
     * Stand-in only: the extra of the invite screen's result that holds the invitation ids.
     */
    public static final String EXTRA_INVITATION_IDS = AppInviteInvitation.class.getName() + ".INVITATION_IDS";

    private static final String ACTION_INVITE = AppInviteInvitation.class.getName() + ".INVITE";
    private static final String EXTRA_TITLE = AppInviteInvitation.class.getName() + ".TITLE";
    private static final String EXTRA_MESSAGE = AppInviteInvitation.class.getName() + ".MESSAGE";

    private AppInviteInvitation() {
    }

    /**
     * The ids of the invitations sent, or none when the invite screen did not answer RESULT_OK.
     */
    public static String[] getInvitationIds(int resultCode, Intent result) {
        String[] ids = null;
        if (resultCode == Activity.RESULT_OK && result != null) {
            ids = result.getStringArrayExtra(EXTRA_INVITATION_IDS);
        }
        return ids != null ? ids : new String[0];
    }

    public static final class IntentBuilder {
        private final CharSequence title;
        private CharSequence message;

        public IntentBuilder(CharSequence title) {
            this.title = title;
        }

        public IntentBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Intent build() {
            return new Intent(ACTION_INVITE)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_MESSAGE, message);
        }
    }
}
