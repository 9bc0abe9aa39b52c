package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravibex.zalrato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * J26: the migration prompt shows at most once a week; "I understand" records it and goes on with
 * what the user asked for, "Learn more" records it and opens the discover sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationPromptTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void promptIsWeeklyAndItsButtonsDoWhatTheySay() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AtomicInteger continued = new AtomicInteger();

        assertTrue(MigrationAlert.shouldShowMigration(host));
        AlertDialog prompt = MigrationAlert.createMigrationDialog(() -> host, () -> {
            continued.incrementAndGet();
            return Unit.INSTANCE;
        }).show();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, continued.get());

        // Shown and answered: not again within the week.
        assertTrue(!MigrationAlert.shouldShowMigration(host));
        host.getSharedPreferences("migration_preferences", 0).edit()
                .putLong("last_shown_timestamp", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).commit();
        assertTrue(MigrationAlert.shouldShowMigration(host));

        AlertDialog again = MigrationAlert.createMigrationDialog(() -> host, () -> Unit.INSTANCE).show();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!MigrationAlert.shouldShowMigration(host));
        assertNotNull(host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MigrationDiscoverFragment).findFirst().orElse(null));
    }
}
