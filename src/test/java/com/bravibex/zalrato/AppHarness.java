package com.bravibex.zalrato;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.synchronization.messages.SyncFinishedMessage;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.provider.FirebaseInitProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core.ApiEndpointRef;
import app.core.FCManager;
import app.core.RealmStore;
import stubs.backend.BackendServer;
import stubs.playstore.PlayStoreBilling;

/**
 * Test helper: runs the app as Android does. The back end's stand-in runs seeded and the base-URL
 * setting points at it; the manifest's Firebase provider is installed as Android installs it; the
 * device has its id (ANDROID_ID) and its Play Store, which owns nothing unless a test adds a
 * purchase and which the back end asks when it verifies one; {@link #settle} lets the main
 * looper's clock run while background work ends.
 */
public final class AppHarness extends ExternalResource {
    public static final String EXAMPLE_SEED = "stubs/stubs/backend/seed-example.json";
    /** The device's Settings.Secure.ANDROID_ID (64 bits in hex, as Android gives it). */
    public static final String DEVICE_ID = "5f3c9a21e8d04b67";

    public BackendServer server;
    public PlayStoreBilling playStore;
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
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        playStore = new PlayStoreBilling();
        server.playStore = playStore;
        // The store's billing service, as the billing library finds and binds it.
        ComponentName service = new ComponentName(PlayStoreBilling.PACKAGE, PlayStoreBilling.class.getName());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(service, new IntentFilter(PlayStoreBilling.ACTION));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PlayStoreBilling.ACTION).setPackage(PlayStoreBilling.PACKAGE).setComponent(service), service, playStore);
    }

    @Override
    protected void after() {
        // The app's worker threads would go on posting a running sync into the next test: they end with it.
        if (RuntimeEnvironment.getApplication() instanceof FCADApplication) {
            ((FCADApplication) RuntimeEnvironment.getApplication()).syncThread.quit();
            ((FCADApplication) RuntimeEnvironment.getApplication()).parserThread.quit();
        }
        server.stop();
        System.clearProperty(ApiEndpointRef.BASE_URL_PROPERTY);
        // Each test gets a new Application, so the app singleton (session, token, open project) goes with it.
        try {
            java.lang.reflect.Field instance = FCManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // FileProvider keeps the roots it resolved for each authority; each test has its own files folders.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    /**
     * Downloads the named project as a user does: waits for the home grid to list it, taps its
     * cell's download button and waits until the sync engine has filled its realm. Returns the
     * project's record, read on the main thread.
     */
    public static Project downloadProject(MainActivity activity, String projectName) {
        gridCell(activity, projectName).findViewById(R.id.projectDownloadLayout).performClick();
        RealmStore realm = FCManager.getInstance().getRealmContext().getRealm();
        Project project = realm.where(Project.class).equalTo("name", projectName).findFirst();
        boolean ended = settle(() -> {
            realm.refresh();
            return !FCManager.getInstance().getSyncHandler().isSyncing(project.getUniqueId())
                    && (project.isDownloaded() || project.getLastSyncErrorCode() != 0);
        }, 60000);
        if (!ended || !project.isDownloaded()) {
            throw new AssertionError(projectName + " was not downloaded (sync error code " + project.getLastSyncErrorCode()
                    + "; the app's log zalrato.log tells why)");
        }
        return project;
    }

    /** The home grid's cell of the named project, once the grid lists it (laid out on a tall screen). */
    public static View gridCell(MainActivity activity, String projectName) {
        ProjectsGridFragment grid = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            settle(() -> false, 100);
            grid.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            grid.getRecyclerView().layout(0, 0, 1080, 4000);
            for (int i = 0; i < grid.getRecyclerView().getChildCount(); i++) {
                View child = grid.getRecyclerView().getChildAt(i);
                TextView name = child.findViewById(R.id.projectName);
                if (name != null && projectName.equals(name.getText().toString().trim())) {
                    return child;
                }
            }
        }
        throw new AssertionError("The grid does not show " + projectName);
    }

    /**
     * Counts, from now on, the project's syncs that the app marks ended: the sync handler posts its
     * finish message after storing lastSync. A sync that starts and ends between two looks at
     * isSyncing is counted too.
     */
    public static AtomicInteger syncEnds(String uid) {
        AtomicInteger ends = new AtomicInteger();
        FCManager.getInstance().getSyncHandler().getEventBus().register(new Object() {
            @Subscribe
            public void onSyncFinished(SyncFinishedMessage finished) {
                if (uid.equals(finished.message)) {
                    ends.incrementAndGet();
                }
            }
        });
        return ends;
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
