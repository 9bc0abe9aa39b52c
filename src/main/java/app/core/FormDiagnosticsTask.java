package app.core;

import android.os.Message;
import android.util.Pair;

import com.bravibex.zalrato.core.model.UserFormInput;

/**
 * Checks the project's form inputs off the main thread: how many there are, and how many have
 * lost their form template. The callback gets the pair (checked, without form), or the error.
 */
public class FormDiagnosticsTask extends Thread {

    private final ProjectContext projectContext;
    private final ApiCallback<?, Pair<Integer, Integer>, Throwable, ?> callback;

    public FormDiagnosticsTask(ProjectContext projectContext, ApiCallback<?, Pair<Integer, Integer>, Throwable, ?> callback) {
        super("FormDiagnosticsTask");
        this.projectContext = projectContext;
        this.callback = callback;
    }

    public void execute() {
        start();
    }

    @Override
    public void run() {
        try (RealmStore database = projectContext.openDatabase()) {
            int checked = 0;
            int withoutForm = 0;
            for (UserFormInput input : database.where(UserFormInput.class).equalTo("deleted", false).findAll()) {
                checked++;
                if (input.getForm() == null) {
                    withoutForm++;
                }
            }
            callback.sendMessage(Message.obtain(callback, ApiCallback.MESSAGE_SUCCESS, new Pair<>(checked, withoutForm)));
        } catch (Throwable e) {
            callback.sendMessage(Message.obtain(callback, ApiCallback.MESSAGE_ERROR, e));
        }
    }
}
