/*
 * Turns each UserAction into an ActionResult for one user. It keeps an in-memory user, an
 * in-memory conversation cache and two storages in step with the REST client. Conversations are
 * read through getPersistedConversation, which checks the cache before storage. Changes to a
 * conversation go to the cache and, on some paths, also to storage and the saved user. Most paths
 * trim the saved user's copy of a conversation to a single message, while the cache holds full
 * message lists, including pending and failed ones. Network failures become Outcome.Error results,
 * and an unauthorized error revokes the user through handleUnauthorized.
 */
package app.core

import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.internal.rest.model.ActivityDataDto
import zendesk.conversationkit.android.internal.rest.model.ActivityDataRequestDto
import zendesk.conversationkit.android.internal.rest.model.AuthorDto
import zendesk.conversationkit.android.internal.rest.model.SendMessageRequestDto
import zendesk.conversationkit.android.internal.rest.model.UpdatePushTokenDto
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.User

/**
 * The user is held in a var and swapped for copies as state changes. Every assignment to it after
 * construction is followed by appStorage.saveUser, so the saved user matches what getUser returns.
 */
internal class UserActionProcessor(
    private val conversationKitSettings: ConversationKitSettings,
    private val config: SdkConfig,
    private var user: User,
    private val sunCoFayeClient: Lifecycle,
    private val userRestClient: UserRestClient,
    private val userStorage: UserStorage,
    private val appStorage: AppStorage,
    private val conversationKitStorage: ConversationKitStorage,
    private val clientDtoProvider: ClientDtoProvider
) : ActionProcessor {

    /**
     * Keyed by conversation id. It holds the working copy of each conversation touched so far,
     * including PENDING and FAILED messages that transformPersistedConversation keeps out of
     * storage. getPersistedConversation fills it lazily, and each update overwrites the entry.
     */
    private val conversationCache: MutableMap<String, Conversation> = HashMap()

    /**
     * Dispatches on the action type so that each branch returns exactly one result. Error handling
     * lives inside the individual handlers, so this method has no try block of its own.
     */
    override suspend fun process(action: UserAction): ActionResult {
        return when (action) {
            is UserAction.Init -> processInit(action)
            UserAction.Start -> {
                // Start and Stop only drive the realtime lifecycle and report nothing back.
                sunCoFayeClient.start()
                ActionResult.None
            }
            UserAction.Stop -> {
                sunCoFayeClient.stop()
                ActionResult.None
            }
            is UserAction.Failure -> ActionResult.Failed(action.error)
            UserAction.Create -> processCreateUser()
            UserAction.Refresh -> processRefreshUser()
            is UserAction.GetConversation -> processGetConversation(action)
            is UserAction.RefreshConversation -> processRefreshConversation(action)
            is UserAction.MessageReceived -> processMessageReceived(action)
            is UserAction.PrepareMessage -> processPrepareMessage(action)
            is UserAction.SendMessage -> processSendMessage(action)
            is UserAction.PreparePushToken -> preparePushToken(action)
            is UserAction.UpdatePushToken -> updatePushToken(action)
            is UserAction.ActivityEventReceived -> processActivityEventReceived(action)
            is UserAction.SendActivityData -> sendActivityData(action)
            UserAction.Revoke -> revokeUser()
            else -> {
                // Unhandled action types are logged and reported as Ignored rather than throwing.
                Logger.w(TAG, "$action cannot be processed.")
                ActionResult.Ignored
            }
        }
    }

    /**
     * Echoes the supplied settings back; no network or storage work happens here.
     */
    private fun processInit(action: UserAction.Init): ActionResult {
        return ActionResult.Initialized(action.settings)
    }

    /**
     * Builds the result from the current settings, config and stored client id with an UNKNOWN
     * error outcome; no request is made on this path.
     */
    private suspend fun processCreateUser(): ActionResult.UserCreated {
        return ActionResult.UserCreated(
            conversationKitSettings,
            config,
            Outcome.Error(ErrorCode.UNKNOWN),
            conversationKitStorage.getClientId()
        )
    }

    private suspend fun processRefreshUser(): ActionResult {
        return try {
            // The fetch runs on the IO dispatcher. The response is converted with the app id and
            // the current user's session token, which is passed in from the in-memory user.
            val appUser = withContext(Dispatchers.IO) { userRestClient.getAppUser() }.toUser(config.app.id, user.sessionToken)
            user = appUser
            appStorage.saveUser(appUser)

            ActionResult.UserRefreshed(
                Outcome.Success(user)
            )
        } catch (e: JsonDataException) {
            Logger.e(TAG, "GET request for AppUser failed to decode malformed JSON response.", e)
            ActionResult.UserRefreshed(
                Outcome.Error(e)
            )
        } catch (t: Throwable) {
            Logger.e(TAG, "Failed to get appUser.", t)
            // If the error is unauthorized, the user is revoked and that result replaces the
            // refresh result; otherwise the error itself is reported.
            handleUnauthorized(t) ?: ActionResult.UserRefreshed(
                Outcome.Error(t)
            )
        }
    }

    private suspend fun processGetConversation(action: UserAction.GetConversation): ActionResult {
        return try {
            // A conversation found in the cache or in storage is returned without any network
            // call, with the second argument set to true. Only a miss triggers a fetch and a
            // merge, which report false.
            val cachedConversation = getPersistedConversation(action.conversationId)
            if (cachedConversation != null) {
                ActionResult.ConversationFetched(
                    Outcome.Success(cachedConversation),
                    true
                )
            } else {
                val fetchedConversation = getConversationFromNetwork(action.conversationId)
                val conversation = updateConversationInMemory(fetchedConversation)
                ActionResult.ConversationFetched(
                    Outcome.Success(conversation),
                    false
                )
            }
        } catch (e: JsonDataException) {
            Logger.e(TAG, "GET request for Conversation failed to decode malformed JSON response.", e)
            ActionResult.ConversationFetched(
                Outcome.Error(e),
                false
            )
        } catch (t: Throwable) {
            Logger.e(TAG, "Failed to get conversation.", t)
            handleUnauthorized(t) ?: ActionResult.ConversationFetched(Outcome.Error(t), false)
        }
    }

    private suspend fun processRefreshConversation(action: UserAction.RefreshConversation): ActionResult {
        return try {
            // Unlike GetConversation, this always fetches, then merges cached pending and failed
            // messages back in through updateConversationInMemory.
            val fetchedConversation = getConversationFromNetwork(action.conversationId)
            val conversation = updateConversationInMemory(fetchedConversation)
            ActionResult.RefreshedConversation(
                Outcome.Success(conversation)
            )
        } catch (e: JsonDataException) {
            Logger.e(TAG, "GET request for Conversation failed to decode malformed JSON response.", e)
            ActionResult.RefreshedConversation(
                Outcome.Error(e)
            )
        } catch (t: Throwable) {
            Logger.e(TAG, "Failed to refresh conversation.", t)
            handleUnauthorized(t) ?: ActionResult.RefreshedConversation(Outcome.Error(t))
        }
    }

    private suspend fun processMessageReceived(action: UserAction.MessageReceived): ActionResult {
        val cachedConversation = getPersistedConversation(action.conversationId)

        // A message is already known when its id matches, or when it was sent by the same author from this client.
        val messageAlreadyExists = cachedConversation?.messages?.any { message ->
            message.id == action.message.id ||
                message.author.id == action.message.author.id &&
                conversationKitStorage.getClientId() == action.message.sourceId
        } ?: false

        // When the conversation is known, the message is attached to it through withConversation;
        // otherwise the incoming message is used as received.
        val message = cachedConversation?.let { action.message.withConversation(it) } ?: action.message
        // The user's copy of this conversation keeps only the newest message. The list is built
        // before the duplicate check but only applied after it.
        val conversations = user.conversations.map {
            if (it.id == action.conversationId) it.copy(messages = listOf(message)) else it
        }

        if (messageAlreadyExists) {
            return ActionResult.None
        }

        // The user is updated even when cachedConversation is null, so an unknown conversation
        // still gets its latest message but no cache or storage entry.
        user = user.copy(conversations = conversations)
        appStorage.saveUser(user)

        if (cachedConversation != null) {
            val updatedConversation = cachedConversation.copy(messages = cachedConversation.messages + message)
            userStorage.save(updatedConversation)
            conversationCache[action.conversationId] = updatedConversation
        }

        // The cache lookup gives null when the conversation was neither cached nor stored, so the
        // result then carries no conversation.
        return ActionResult.MessageReceived(message, action.conversationId, conversationCache[action.conversationId])
    }

    private suspend fun processPrepareMessage(action: UserAction.PrepareMessage): ActionResult {
        val content = action.message.content
        // Blank text such as "  " is dropped with no result; other content types are not checked
        // for emptiness.
        if (content is MessageContent.Text && content.text.isBlank()) {
            return ActionResult.None
        }

        // The author is always set to the current user. Example: first name "Ana" and no last name
        // gives "Ana ", which trims to "Ana"; with neither name, the author name becomes an empty
        // string.
        val preparedMessage = action.message.copy(
            author = action.message.author.copy(
                id = user.id,
                name = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()
            ),
            status = SendStatus.PENDING
        )

        val cachedConversation = getPersistedConversation(action.conversationId)

        return if (cachedConversation != null) {
            // A message counts as a duplicate if an equal message, PENDING status included, is
            // already cached. It also counts if a form response with the same content is pending
            // or sent, so the same form content cannot be queued again while one copy is in flight
            // or delivered.
            val isDuplicate = cachedConversation.messages.contains(preparedMessage) ||
                cachedConversation.messages.any {
                    (it.status == SendStatus.PENDING || it.status == SendStatus.SENT) &&
                        it.content is MessageContent.FormResponse &&
                        it.content == preparedMessage.content
                }
            if (isDuplicate) {
                return ActionResult.None
            }

            // A message whose id is already present replaces the old copy in place, so it keeps
            // its position; otherwise it is appended at the end.
            val messages = if (cachedConversation.messages.any { it.id == preparedMessage.id }) {
                cachedConversation.messages.map { if (it.id == preparedMessage.id) preparedMessage else it }
            } else {
                cachedConversation.messages + preparedMessage
            }
            val updatedConversation = cachedConversation.copy(
                messages = messages
            )
            // Only the cache is updated here. Storage is written when the send outcome is known,
            // and then only with SENT messages.
            conversationCache[action.conversationId] = updatedConversation

            ActionResult.MessagePrepared(
                preparedMessage,
                action.conversationId,
                updatedConversation
            )
        } else {
            // With no cached or stored conversation, the prepared message is still returned, but
            // nothing is cached.
            ActionResult.MessagePrepared(
                preparedMessage,
                action.conversationId,
                null
            )
        }
    }

    /**
     * Prefers the cached copy of the message, which markPersistedMessageFailed has already set to
     * FAILED. When the conversation is not cached, a FAILED copy of the original message is built
     * instead.
     */
    private fun buildSendResult(action: UserAction.SendMessage, conversation: Conversation?, throwable: Throwable): ActionResult =
        ActionResult.SendMessage(
            Outcome.Error(throwable),
            action.conversationId,
            conversation?.messages?.find { it.id == action.message.id } ?: action.message.copy(status = SendStatus.FAILED),
            conversation
        )

    private suspend fun processSendMessage(action: UserAction.SendMessage): ActionResult {
        return try {
            val sendMessageRequestDto = createSendMessageRequestDto(action)
            val sendMessageResponseDto = userRestClient.sendMessage(action.conversationId, sendMessageRequestDto)

            // The first returned message is used; an empty list makes first() throw, which the
            // Throwable branch turns into a failed send. The local created time and localId are
            // passed into the conversion.
            val message = sendMessageResponseDto.messages.first().toMessage(action.message.created, action.message.localId)

            // Swaps the local message with the same id for the server copy. The storage write
            // inside the transform keeps only SENT messages, so whether it includes this one
            // depends on the status toMessage gives it.
            val persistedConversation = transformPersistedConversation(action.conversationId) {
                if (it.id == action.message.id) message else it
            }

            // If the conversation was neither cached nor stored, the saved user is left unchanged.
            if (persistedConversation != null) {
                user = user.copy(conversations = user.conversations.map {
                    if (it.id == action.conversationId) {
                        // Only the latest message by created time is kept. For example, messages
                        // created at 10, 30 and 20 leave only the one at 30.
                        persistedConversation.copy(
                            messages = persistedConversation.messages.sortedBy { sorted -> sorted.created }.takeLast(1)
                        )
                    } else {
                        it
                    }
                })
                appStorage.saveUser(user)
            }

            // On success the third argument is null, and the sent message travels in the outcome
            // instead.
            ActionResult.SendMessage(
                Outcome.Success(message),
                action.conversationId,
                null,
                persistedConversation
            )
        } catch (e: JsonDataException) {
            Logger.e(TAG, "POST request for Sending Message failed to decode malformed JSON response.", e)
            // The cached copy is marked FAILED and storage is rewritten, which still leaves the
            // failed message out because only SENT messages are stored.
            val conversation = markPersistedMessageFailed(action)
            buildSendResult(action, conversation, e)
        } catch (t: Throwable) {
            Logger.e(TAG, "Failed to send message.", t)
            val persistedConversation = markPersistedMessageFailed(action)

            // An unauthorized error revokes the user after the message has already been marked
            // failed.
            handleUnauthorized(t) ?: buildSendResult(action, persistedConversation, t)
        }
    }

    private suspend fun sendActivityData(action: UserAction.SendActivityData): ActionResult {
        return try {
            // Unlike the send request, the client DTO here is built with the stored push token.
            val sendActivityDataRequestDto = ActivityDataRequestDto(
                AuthorDto(
                    user.id,
                    UserRole.USER.value,
                    clientDtoProvider.get(
                        conversationKitSettings.appId,
                        conversationKitStorage.getClientId(),
                        conversationKitStorage.getPushToken()
                    )
                ),
                ActivityDataDto(
                    action.activity.type
                )
            )

            // The response is not read; success and ordinary failures both yield None.
            userRestClient.sendActivity(action.conversationId, sendActivityDataRequestDto)
            ActionResult.None
        } catch (e: JsonDataException) {
            Logger.e(TAG, "POST request for Sending Activity Data failed to decode malformed JSON response.", e)
            ActionResult.None
        } catch (t: Throwable) {
            Logger.e(TAG, "Failed to send activity data.", t)
            // Only an unauthorized error produces a result other than None.
            handleUnauthorized(t) ?: ActionResult.None
        }
    }

    private suspend fun preparePushToken(action: UserAction.PreparePushToken): ActionResult {
        // Only stores the token locally; no request is made here.
        conversationKitStorage.savePushToken(action.token)
        return ActionResult.PushTokenPrepared(action.token)
    }

    private suspend fun updatePushToken(action: UserAction.UpdatePushToken): ActionResult {
        val pushToken = action.token

        return try {
            // The token is registered against the stored client id together with the app id, and
            // it is echoed in every outcome, success or error.
            val clientId = conversationKitStorage.getClientId()
            userRestClient.updatePushToken(clientId, UpdatePushTokenDto(pushToken, conversationKitSettings.appId))

            ActionResult.PushTokenUpdated(Outcome.Success(Unit), pushToken)
        } catch (e: JsonDataException) {
            Logger.e(TAG, "PUT request for Updating Push Token failed to decode malformed JSON response.", e)
            ActionResult.PushTokenUpdated(Outcome.Error(e), pushToken)
        } catch (t: Throwable) {
            Logger.e(TAG, "Failed to update push token.", t)
            handleUnauthorized(t) ?: ActionResult.PushTokenUpdated(Outcome.Error(t), pushToken)
        }
    }

    /**
     * Only CONVERSATION_READ events change state; other activity types, and events without
     * activity data, produce None.
     */
    private suspend fun processActivityEventReceived(action: UserAction.ActivityEventReceived): ActionResult =
        action.event.activityData?.let { activityData ->
            when (activityData) {
                ActivityEventType.CONVERSATION_READ -> processConversationReadActivity(action.event)
                else -> ActionResult.None
            }
        } ?: ActionResult.None

    private suspend fun processConversationReadActivity(event: ActivityEvent): ActionResult {
        // Events without a role are dropped before any lookup.
        if (event.role == null) {
            return ActionResult.None
        }

        val cachedConversation = getPersistedConversation(event.conversationId)

        if (cachedConversation != null) {
            // A USER read marks the matching participant as read, with unreadCount 0; a BUSINESS
            // read only moves the conversation's lastRead.
            val updatedConversation = when (event.role) {
                UserRole.USER -> {
                    val participants = cachedConversation.participants.map {
                        if (it.id == event.userId) {
                            it.copy(unreadCount = 0, lastRead = event.lastRead)
                        } else {
                            it
                        }
                    }
                    // participant becomes the matching participant's updated copy, so it is null
                    // when no participant has the event's user id.
                    cachedConversation.copy(
                        participant = cachedConversation.participants.find { it.id == event.userId }
                            ?.copy(unreadCount = 0, lastRead = event.lastRead),
                        participants = participants
                    )
                }
                UserRole.BUSINESS -> cachedConversation.copy(lastRead = event.lastRead)
                // This branch only satisfies exhaustiveness; a null role has already returned None
                // above.
                null -> throw NoWhenBranchMatchedException()
            }

            // Unlike the other paths, the full updated conversation, with all its messages, goes
            // into the saved user here.
            user = user.copy(conversations = user.conversations.map {
                if (it.id == event.conversationId) {
                    updatedConversation
                } else {
                    it
                }
            })

            appStorage.saveUser(user)
            userStorage.save(updatedConversation)
            conversationCache[event.conversationId] = updatedConversation
        }

        // Carries the cached conversation, which is null when the conversation was neither cached
        // nor in storage.
        val outcome = ActionResult.ActivityRead(event, conversationCache[event.conversationId])
        return outcome
    }

    /**
     * The realtime client is stopped before both storages are cleared. With a throwable, as passed
     * by handleUnauthorized, the outcome is an error carrying it; without one, as for Revoke, it
     * is a success.
     */
    suspend fun revokeUser(throwable: Throwable? = null): ActionResult {
        sunCoFayeClient.stop()
        userStorage.clear()
        appStorage.clear()

        return ActionResult.UserRevoked(
            conversationKitSettings,
            config,
            if (throwable != null) Outcome.Error(throwable) else Outcome.Success(Unit)
        )
    }

    /**
     * Returns the updated conversation, or null when it is neither cached nor stored;
     * buildSendResult relies on that null.
     */
    private suspend fun markPersistedMessageFailed(action: UserAction.SendMessage) =
        transformPersistedConversation(action.conversationId) {
            if (it.id == action.message.id) it.copy(status = SendStatus.FAILED) else it
        }

    /**
     * The author carries the message's localId and a client DTO built with a null push token.
     */
    private suspend fun createSendMessageRequestDto(action: UserAction.SendMessage): SendMessageRequestDto {
        return SendMessageRequestDto(
            AuthorDto(
                user.id,
                UserRole.USER.value,
                clientDtoProvider.get(conversationKitSettings.appId, conversationKitStorage.getClientId(), null),
                action.message.localId
            ),
            action.message.toSendMessageDto()
        )
    }

    private suspend fun getConversationFromNetwork(conversationId: String): Conversation {
        val conversationDto = withContext(Dispatchers.IO) {
            userRestClient.get(conversationId)
        }

        // The fetched conversation is saved to storage before any merge, so storage holds the
        // server's view, while pending and failed local messages stay only in the cache.
        val conversation = conversationDto.toConversation(user.id).normalized()
        userStorage.save(conversation)

        return conversation
    }

    private suspend fun getPersistedConversation(conversationId: String): Conversation? {
        // A cache hit returns at once and skips the storage read.
        conversationCache[conversationId]?.let { return it }

        val conversation = userStorage.get(conversationId)?.let { conversationFromStorage ->
            val messages = conversationFromStorage.messages.map { message -> message.copy(received = null) }

            conversationFromStorage.copy(messages = messages)
        }?.also {
            conversationCache[conversationId] = it
        }

        return conversation
    }

    private suspend fun transformPersistedConversation(
        conversationId: String,
        messageTransformFunction: (Message) -> Message
    ): Conversation? {
        val cachedConversation = getPersistedConversation(conversationId)
        val modifiedConversation: Conversation?
        modifiedConversation = if (cachedConversation != null) {
            val updatedConversation = cachedConversation.copy(
                messages = cachedConversation.messages.map { messageTransformFunction(it) }
            )
            // Only messages that reached the server are written to storage.
            val updatedConversationWithSentMessages = updatedConversation.copy(
                messages = updatedConversation.messages.filter { it.status == SendStatus.SENT }
            )
            userStorage.save(updatedConversationWithSentMessages)
            // The cache keeps the full transformed list while storage got only SENT messages, so
            // the two differ whenever unsent messages exist.
            conversationCache[conversationId] = updatedConversation
            updatedConversation
        } else {
            null
        }
        return modifiedConversation
    }

    private suspend fun updateConversationInMemory(fetchedConversation: Conversation): Conversation {
        // Drops any earlier entry for this id and appends the fetched conversation trimmed to its
        // last message, so it moves to the end of the user's list.
        val newUserConversations = user.conversations.filter { it.id != fetchedConversation.id }.plus(fetchedConversation.copy(messages = fetchedConversation.messages.takeLast(1)))
        user = user.copy(conversations = newUserConversations)
        appStorage.saveUser(user)

        // The cache must be read before it is overwritten below, since the old entry is where
        // pending and failed messages are kept.
        val cachedMessages = conversationCache[fetchedConversation.id]?.messages ?: emptyList()
        val pendingMessages = cachedMessages.filter { it.status == SendStatus.PENDING || it.status == SendStatus.FAILED }

        // Server messages and local unsent ones are merged and ordered by created. For example,
        // server messages at times 1 and 3 plus a pending one at 2 give the order 1, 2, 3. A
        // message whose id matches a cached one takes the cached localId.
        val messages = (fetchedConversation.messages + pendingMessages).sortedBy { it.created }.map {
            val cachedMessage = cachedMessages.find { cachedMessage -> cachedMessage.id == it.id }

            cachedMessage?.run {
                it.copy(localId = cachedMessage.localId)
            } ?: it
        }
        val conversation = fetchedConversation.copy(messages = messages)

        conversationCache[fetchedConversation.id] = conversation

        return conversation
    }

    /**
     * Returns null for any other error, so callers fall back with ?: to their own error result.
     */
    private suspend fun handleUnauthorized(t: Throwable): ActionResult? = if (t.isUnauthorized()) revokeUser(t) else null

    /**
     * Returns the latest in-memory user, including every update made by the handlers above.
     */
    fun getUser(): User = user

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "UserActionProcessor"
    }
}
