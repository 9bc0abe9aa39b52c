/*
 * Checks, through the app's RealmStore, that a committed write outlives a close and reopen while a
 * cancelled transaction leaves nothing. It also checks that only the commit reaches a change
 * listener. One store is opened from the shared realm context and used for both writes. It is then
 * closed, and a fresh store from the same context is queried by uniqueId.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.core.model.Project;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** The app realm as the start opens it (AppModule, version 24): writes that commit, a cancelled one, listeners. */
@RunWith(RobolectricTestRunner.class)
public class AppRealmTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void committedWritesSurviveAReopenAndACancelledOneLeavesNothing() {
        RealmContextWrapper context = AppManager.getInstance().getRealmContext();
        // Pins the configured schema version, so any change to it has to be matched here.
        assertEquals(24L, context.getRealmConfiguration().getSchemaVersion());
        AtomicInteger changes = new AtomicInteger();
        RealmStore store = context.getRealm();
        Realm realm = store.getRealm();
        realm.addChangeListener(r -> changes.incrementAndGet());

        store.executeTransaction(r -> r.createObject(Project.class, "kept"));
        store.beginTransaction();
        store.createObjectWithKey(Project.class, "dropped");
        store.cancelTransaction();
        // The count stays at one because the cancelled transaction adds no notification.
        assertEquals(1, changes.get());
        store.close();

        RealmStore reopened = context.getRealm();
        assertEquals(1, reopened.where(Project.class).equalTo("uniqueId", "kept").count());
        assertNull(reopened.where(Project.class).equalTo("uniqueId", "dropped").findFirst());
        reopened.close();
    }
}
