package app.core;

/** Coroutine bound to a parent context and acting as a job. */
public abstract class JobCoroutine<T> extends JobBase implements Listener, ContextHost<T>, ScopeProvider {

	/** The parent context and the context. */
	public final JobContext parentContext, context;

	/**
	 * Instantiates a new job coroutine.
	 *
	 * @param parentContext the parent context
	 * @param active the active
	 */
	public JobCoroutine(final JobContext parentContext, final boolean active) {
		super(active);

		this.parentContext = parentContext;
		// This combined context is what getContext and getJobContext return, and it is used for
		// exception handling and for the name.
		this.context = parentContext.plus(this);
	}

	/**
	 * Starts.
	 *
	 * @param <R> the generic type
	 * @param start the start
	 * @param receiver the receiver
	 * @param block the block
	 */
	public final <R> void start(final StartMode start, final R receiver,
			final BlockFunction<? super R, ? super ContextHost<? super T>, ?> block) {

		// The parent job is linked before the block is launched.
		checkParentJob();
		start.launch(block, receiver, this);
	}

	/**
	 * Handle exception.
	 *
	 * @param exception the exception
	 */
	@Override
	public final void handleException(final Throwable exception) {
		CoroutineFailures.handleCoroutineException(context, exception);
	}

	/**
	 * Describe coroutine state, prefixed with the coroutine name if there is one.
	 *
	 * @return the string describing the current state
	 */
	@Override
	public String describeState() {
		final String name = CoroutineDebugKt.getCoroutineName(context);
		// For example, the name "io" gives "io" in quotes, then a colon, then the base state.
		return name == null ? super.describeState() : "\"" + name + "\":" + super.describeState();
	}

	/**
	 * Checks if is active.
	 *
	 * @return whether the coroutine is currently active
	 */
	@Override
	public boolean isActive() {
		return super.isActive();
	}

	/**
	 * On completion internal.
	 *
	 * @param state the state
	 */
	@Override
	public final void onCompletionInternal(final Object state) {

		// Exceptional states carry the cause and the cancel flag. Any other state is cast
		// unchecked to T, so a wrong type fails only where the value is used.
		if (state instanceof ExceptionalState) {
			final ExceptionalState state2 = (ExceptionalState) state;
			onExceptionCompleted(state2.cause, state2.wasCancelled());
		} else {
			onValueCompleted((T) state);
		}
	}

	/**
	 * Publish.
	 *
	 * @param result the result
	 */
	@Override
	public final void publish(final Object result) {

		// Converts the raw result into a job state and tries to complete the job. NOT_COMPLETED
		// means completion did not happen, and nothing else is done.
		final Object resolved = tryComplete(StateConverter.toState(result, null, 1, null));
		if (resolved == JobStates.NOT_COMPLETED) {
			// the state was not completed
			return;
		}

		completeWith(resolved);
	}

	/**
	 * On cancel internal.
	 */
	@Override
	public final void onCancelInternal() {
		onCancelled();
	}

	/**
	 * Callback for when an exception is encountered.
	 *
	 * @param e the throwable
	 * @param wasCancelled the cancellation flag of the state
	 */
	public void onExceptionCompleted(final Throwable e, final boolean wasCancelled) {}

	/**
	 * Callback for when the coroutine completes with a value.
	 *
	 * @param t the result value
	 */
	public void onValueCompleted(final T t) {}

	/**
	 * Callback for when the coroutine gets cancelled.
	 */
	public void onCancelled() {}

	/**
	 * Completes with the given state.
	 *
	 * @param state the state
	 */
	public void completeWith(final Object state) {
		afterCompletion(state);
	}

	/**
	 * Gets the context.
	 *
	 * @return the context
	 */
	@Override
	public final JobContext getContext() {
		return context;
	}

	/**
	 * Describe cancellation.
	 *
	 * @return the string to return depending on the cancellation
	 */
	@Override
	public String describeCancellation() {
		return DebugStrings.className(this) + " was cancelled";
	}

	/**
	 * Gets the context.
	 *
	 * @return the context
	 */
	@Override
	public JobContext getJobContext() {
		return context;
	}

	/** Check the parent job. */
	public final void checkParentJob() {
		// The parent job is looked up in parentContext under Listener.KEY and passed to
		// initParentJob.
		initParentJob(parentContext.get(Listener.KEY));
	}
}
