/*
 * Builds a PhaseFilter over UserFormInput for one uid, limited to a single phase, a list of
 * phases, or null phases.
 */
package app.core;

import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.UserFormInput;

import java.util.List;

public class UserFormInputParams extends PhaseFilter<UserFormInput> {

    public UserFormInputParams(String uid, Phase phase) {
        super(UserFormInput.class, 0, uid, null, phase);
    }

    public UserFormInputParams(String uid, List<Phase> phases) {
        super(UserFormInput.class, uid, phases);
    }

    public UserFormInputParams(String uid) {
        super(UserFormInput.class, uid, null);
    }
}
