/*
 * Describes one change as either a single name with a caller-chosen ChangeType, or an array of
 * names that is always tagged STATE_CHANGED_MULTIPLE, plus an untyped payload. Each constructor
 * sets only one of name and names and leaves the other null. disputeState starts at the
 * NOT_CONTESTED_NOR_REFUSED code. Only the four-argument constructor replaces it, and it is the
 * one field that stays writable afterwards.
 */
package app.core;

import com.bravibex.zalrato.core.model.DisputeState;

public class ChangeEvent {
	
	public enum ChangeType {ADDED, DELETED, STATE_CHANGED, STATE_CHANGED_MULTIPLE, LAYER_CHANGED};

	public ChangeEvent(String name, ChangeType type, Object payload) {
		this.name = name;
        this.names = null;
		this.type = type;
		this.payload = payload;
	}

    public ChangeEvent(String name, ChangeType type, Object payload, int disputeState) {
        this.name = name;
        this.names = null;
        this.type = type;
        this.payload = payload;
        this.disputeState = disputeState;
    }

    public ChangeEvent(String[] names, Object payload) {
        this.name = null;
        this.names = names;
        this.type = ChangeType.STATE_CHANGED_MULTIPLE;
        this.payload = payload;
    }

	public final String name;
    public final String[] names;
	public final ChangeType type;
    public final Object payload;
	public int disputeState = DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState();
}
