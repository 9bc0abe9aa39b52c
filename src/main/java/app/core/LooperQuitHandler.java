package app.core;

/**
 * A {@link android.os.Looper} quit handler.
 */
public class LooperQuitHandler extends android.os.Handler {

	/**
	 * @param looper The looper thread to quit when an appropriate signal occurs.
	 */
	public LooperQuitHandler(final android.os.Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(final android.os.Message inMsg) {

		if (inMsg == null) {
			return;
		}

		try {
			// Quits when either arg1 or what equals 3242; any other message is ignored, and a null
			// message returns immediately.
			if (inMsg.arg1 == 3242 || inMsg.what == 3242) {
				getLooper().quit();
				LogUtil.info2(getClass().getSimpleName(), "Finishing thread");
			}
		} catch (final Throwable thr) {
			LogUtil.errorWithThrowable(getClass().getSimpleName(), "Unexpected error - severity minor", thr);
		}
	}
}
