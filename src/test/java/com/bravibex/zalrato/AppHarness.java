package com.bravibex.zalrato;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import app.core.ApiEndpointRef;
import stubs.backend.BackendServer;

/**
 * Test helper: runs the app as Android does. The back end's stand-in runs seeded and the base-URL
 * setting points at it; the manifest's Firebase provider is installed as Android installs it;
 * {@link #settle} lets the main looper's clock run while background work ends.
 */
public final class AppHarness extends ExternalResource {
    public static final String EXAMPLE_SEED = "stubs/stubs/backend/seed-example.json";

    public BackendServer server;
    private final String seedFile;

    public AppHarness() {
        this(EXAMPLE_SEED);
    }

    public AppHarness(String seedFile) {
        this.seedFile = seedFile;
    }

    @Override
    protected void before() throws IOException {
        server = BackendServer.start(0, new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        System.setProperty(ApiEndpointRef.BASE_URL_PROPERTY, server.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bravibex.zalrato.firebaseinitprovider");
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiEndpointRef.BASE_URL_PROPERTY);
    }

    /** Runs the main looper, its clock included, until done or the time is out; true when done. */
    public static boolean settle(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
