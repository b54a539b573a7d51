package com.cysanix.fanscore.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.synergy.R;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.Callable;

import stubserver.FanScoreServer;

/**
 * Starts the REST server stand-in at the app's base URL for one test, and gives each test fresh
 * app singletons (they are static, and Robolectric keeps statics between tests).
 */
public class StandInServer extends ExternalResource {

    public FanScoreServer server;

    private FileLock portLock;

    @Override
    protected void before() throws Exception {
        // Test runs in other processes wait here for the port.
        portLock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "fanscore-stand-in.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        clearSingleton(Injector_.class);
        clearSingleton(FanScoreBus_.class);
        Application application = RuntimeEnvironment.getApplication();
        server = FanScoreServer.start(application.getString(R.string.fanscore_base_url));
    }

    @Override
    protected void after() {
        server.shutdown();
        try {
            portLock.channel().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stores a fresh token of the seeded fan, as a sign-in would.
     */
    public String signIn(String email) {
        String token = server.tokenFor(email);
        new ProfilePreferences_(RuntimeEnvironment.getApplication()).edit().token().put(token).apply();
        return token;
    }

    /**
     * Runs the main looper until the condition holds: replies arrive on OkHttp's threads and are
     * delivered on the main thread.
     */
    public static void await(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clearSingleton(Class<?> type) throws Exception {
        Field instance = type.getDeclaredField("instance_");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
