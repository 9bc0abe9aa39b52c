package app.core;

/**
 * Told through onSignatureDrawn() each time a stroke of the signature ends.
 */
public interface SignatureDrawnListener {
	void onSignatureDrawn();
}
