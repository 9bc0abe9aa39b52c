/*
 * Builds a Messenger from Credentials. The channel key is Base64-decoded and parsed as JSON,
 * settings are fetched over HTTP and mapped with light and dark themes, and after validation a
 * conversation client is loaded to assemble a Messaging instance. Calls run one at a time under
 * the mutex, and the shared MessagingCache is checked first and filled on success. Failures in
 * decoding, fetching, validation and loading come back as MessagingResult.Failure instead of being
 * thrown.
 */
package app.core

import android.content.Context
import android.os.Build
import android.util.Base64
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import zendesk.messaging.android.internal.ChannelKeyFields
import zendesk.messaging.android.internal.ProcessLifecycleObserver
import zendesk.messaging.android.internal.rest.model.SunCoConfigDto

class MessagingFactory internal constructor(
    private val context: Context,
    private val cache: MessagingCache,
    private val moshi: Moshi = Moshi.Builder().build()
) {
    /** Serializes [create] so only one call is ever in flight at a time. */
    private val mutex = Mutex()

    companion object Creator {
        // Builds a factory over the process-wide MessagingCache.instance with a default Moshi.
        fun create(context: Context): MessagingFactory =
            MessagingFactory(
                context,
                MessagingCache.instance
            )
    }

    /**
     * Logs the failure's message and cause, then returns the same object so a caller can log and
     * return in one expression.
     */
    private fun logFailure(result: MessagingResult.Failure): MessagingResult.Failure {
        Logger3.error(tag = "MessagingFactory", result.message, cause = result.cause)
        return result
    }

    /**
     * This is a specialized initializer that pre-fetches messaging settings and configures its dependencies.
     */
    suspend fun create(
        credentials: Credentials
    ): MessagingResult<Messenger> {
        // The lock covers both the cache lookup and the network work. A second caller therefore
        // waits until the first finishes and then sees whatever the first stored in the cache.
        return mutex.withLock {
            // Return the cached instance for these credentials, if there is one.
            cache.get(credentials)?.let { existing ->
                return@withLock MessagingResult.Success(existing)
            }

            val message: ChannelKeyFields
            // Flag 0 is Base64.DEFAULT. Invalid Base64, or JSON that does not fit
            // ChannelKeyFields, throws. A JSON null literal makes fromJson return null. Each of
            // these cases ends as InvalidKey.
            try {
                val json = Base64.decode(credentials.channelKey, 0).toString(Charsets.UTF_8)
                message = moshi.adapter(ChannelKeyFields::class.java).fromJson(json)
                    ?: return@withLock MessagingResult.Failure(error = MessagingError.InvalidKey)
            } catch (error: Throwable) {
                return@withLock MessagingResult.Failure(error = MessagingError.InvalidKey)
            }

            return@withLock try {
                val settingsService = SettingsApiClient.instance.createSettingsService(
                    baseUrl = message.a(), version = "1.1.0", platformVersion = Build.VERSION.RELEASE.orEmpty(),
                    cacheDirectory = File(context.cacheDir, "zendesk.messaging")
                )

                // The settings request runs on Dispatchers.IO, so a caller on the main dispatcher
                // is not blocked while it waits.
                val settingsResponse = withContext(Dispatchers.IO) { settingsService.getSettings() }
                val config = settingsResponse.f()

                val surfaceSettings = settingsResponse.d()
                val messagingSettings = SettingsMapper.map(
                    settings = surfaceSettings,
                    light = ThemeMapper.map(settingsResponse.c()),
                    dark = ThemeMapper.map(settingsResponse.a())
                )
                val integrationId = messagingSettings.integrationId

                // This check comes before the enabled check. A response that lacks config or an
                // integration id therefore reports MissingSettings, even when messaging is
                // disabled.
                if (config == null || integrationId == null) {
                    return@withLock logFailure(MessagingResult.Failure(MessagingError.MissingSettings))
                }

                if (messagingSettings.isEnabled.not()) {
                    return@withLock logFailure(MessagingResult.Failure(MessagingError.Disabled))
                }

                return@withLock createWithDependencies(
                    integrationId = integrationId,
                    config = toConfig(config),
                    credentials = credentials,
                    settings = messagingSettings
                )
            } catch (malformedJson: JsonDataException) {
                // This handler sits before the general Throwable handler, so a settings body that
                // Moshi cannot decode gets its own log message and becomes Unknown with the
                // JsonDataException as cause.
                Logger3.error(
                    tag = "MessagingFactory",
                    message = "GET request for Settings failed to decode malformed JSON response.",
                    cause = malformedJson
                )
                return@withLock MessagingResult.Failure(
                    error = MessagingError.Unknown(
                        cause = malformedJson
                    )
                )
            } catch (error: Throwable) {
                Logger3.error(
                    tag = "MessagingFactory",
                    message = "Messaging failed to initialize.",
                    cause = error
                )
                return@withLock MessagingResult.Failure(
                    error = when {
                        // Only HTTP 404 maps to NotFound. For example, a 500 response becomes
                        // Unknown, with the HttpException kept as its cause.
                        error is HttpException && error.code() == 404 -> MessagingError.NotFound
                        else -> MessagingError.Unknown(cause = error)
                    }
                )
            }
        }
    }

    /**
     * Loads a conversation client for the integration and wraps it in a Messaging that owns its
     * own scope. That scope runs on Dispatchers.Default with a SupervisorJob, so one failed child
     * does not cancel its siblings. A loader failure is returned as Unknown without being logged
     * here.
     */
    private suspend fun createWithDependencies(
        integrationId: String,
        config: SdkConfig,
        credentials: Credentials,
        settings: MessagingSettings
    ): MessagingResult<Messenger> {
        val conversationKitSettings = ConversationKitSettings.create(integrationId = integrationId).build()
        val loader = ConversationLoader.create(context)
        return when (val outcome = loader.load(settings = conversationKitSettings, config = config)) {
            is Outcome.Success -> {
                // If outcome.value is not a ConversationClient, the cast throws. The exception is
                // caught by the Throwable handler in create and turned into Unknown.
                val messaging = Messaging(
                    credentials = credentials,
                    settings = settings,
                    client = outcome.value as ConversationClient,
                    lifecycleControl = ProcessLifecycleObserver.f.a(),
                    scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
                )

                // The cache is filled only on success, so a failed attempt is tried again from
                // scratch on the next call.
                cache.put(messaging)
                MessagingResult.Success(messaging)
            }
            is Outcome.Failure -> {
                MessagingResult.Failure(error = MessagingError.Unknown(outcome.error))
            }
        }
    }

    /**
     * Copies nested values from the settings DTO into SdkConfig, covering API base URL, auth
     * header, token, websocket URL and conversation options. This runs inside the try block in
     * create, so anything thrown here becomes a Failure.
     */
    private fun toConfig(config: SunCoConfigDto): SdkConfig =
        SdkConfig(
            api = ApiConfig(
                baseUrl = config.a().a(),
                authHeader = config.a().c(),
                token = config.a().b()
            ),
            centrifugoWsUrl = config.b().a(),
            options = ConversationOptions(
                composer = config.d().b().b(),
                header = config.d().b().a(),
                suncoReferralUrl = config.d().a(),
                md5ReferralId = config.d().c()
            )
        )
}
