package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Fabric SDK entry point: it only records the kits it was started with, and
 * reports nothing anywhere. Not the real SDK.
 */
public final class Fabric {

    private static final List<Kit> KITS = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... kits) {
        KITS.clear();
        Collections.addAll(KITS, kits);
    }

}
