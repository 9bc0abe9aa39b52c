package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.Task;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J53-J57: tasks, schedule and timesheets on a downloaded project's map. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    @Rule
    public final AppHarness app = new AppHarness();

    /** Site A's tasks on Zone A's plan; the pin dropped on it, then Cabling and Sparks picked: the new task. */
    static Task dropTask(MapActivity map) throws Exception {
        IssueJobsTest.dropPin(map);
        IssueJobsTest.tapListEntry(item -> item instanceof app.core.TaskCategoryAdapter.CategoryItem && "Cabling".equals(((app.core.TaskCategoryAdapter.CategoryItem) item).category.getName()));
        AppHarness.settle(() -> false, 500);
        IssueJobsTest.tap(IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.topDialog().getWindow().getDecorView()), "Sparks"));
        AppHarness.settle(() -> false, 500);
        return map.getLocalRealm().where(Task.class).findFirst();
    }

    @Test
    public void aPinDroppedInTheTasksMakesATaskOfThePickedCategoryAndCompanyAndUploadsIt() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = dropTask(map);
        assertEquals("Cabling", task.getCategory().getName());
        assertEquals("Sparks", task.getCompany().getName());
        assertEquals("Zone A", task.getLocalisation().getName());
        assertTrue(IssueJobsTest.dialogWith("Cabling").findViewById(R.id.taskCreationLayout).isShown());
        String id = task.getUniqueId();
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").toString().contains(id), 30000));
    }

    @Test
    public void theDetailsSetATasksStateAndTheirToolbarDeletesItOnTheBackEnd() throws Exception {
        MapActivity map = IssueJobsTest.openZonePlan(app, R.id.tasksButton);
        Task task = dropTask(map);
        String id = task.getUniqueId();
        android.app.Dialog dialog = IssueJobsTest.dialogWith("Cabling");
        androidx.appcompat.widget.Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        AppHarness.settle(() -> false, 300);
        assertTrue(dialog.findViewById(R.id.taskDetails).isShown());
        dialog.findViewById(R.id.task_state_done).performClick();
        AppHarness.settle(() -> false, 300);
        map.getLocalRealm().refresh();
        assertEquals(2, task.getState());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").toString().contains("\"state\":2"), 30000));
        assertTrue(AppHarness.settle(() -> { map.getLocalRealm().refresh(); return task.isSynced(); }, 30000));
        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        AppHarness.settle(() -> false, 300);
        IssueJobsTest.tap(IssueJobsTest.withText(IssueJobsTest.layout(IssueJobsTest.dialogWith("Delete this task?").getWindow().getDecorView()), "Delete"));
        AppHarness.settle(() -> false, 300);
        map.getLocalRealm().refresh();
        assertTrue(!task.isValid() || task.isDeleted());
        assertTrue(AppHarness.settle(() -> app.server.records(42, "tasks").get(0).has("deleted_at"), 30000));
        assertEquals(id, app.server.records(42, "tasks").get(0).get("uuid").getAsString());
    }
}
