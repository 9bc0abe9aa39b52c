/*
 * Builds decoding options and error results for an image request. createOptions keeps the
 * requested config only when isConfigSupported and isConfigAndSizeValid both hold. Otherwise it
 * uses ARGB_8888. isConfigAllowed gives the hardware-related veto that isConfigAndSizeValid relies
 * on.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build
import coil.request.NullRequestDataException

internal class RequestOptionsFactory(private val sizeResolver: ImageSizeProvider?) {
    private val defaults = Defaults.Companion.a()

    /**
     * Create an [ErrorResult] from a [Throwable].
     */
    fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        return ErrorResult(
            drawable = when (throwable) {
                is NullRequestDataException -> request.s()
                else -> request.r()
            },
            request = request,
            throwable = throwable
        )
    }

    /**
     * Determine if [requestedConfig] is allowed.
     */
    fun isConfigAllowed(request: ImageRequest, requestedConfig: Bitmap.Config): Boolean {
        // Configs for which ConfigUtils.d is false pass at once. Only the others go through the
        // checks below.
        if (!ConfigUtils.d(requestedConfig)) return true
        if (!request.g()) return false

        val target = request.H()
        if (target is ImageViewTarget) {
            val view = target.b()
            // A view for which ViewCompat.V holds but that lacks hardware acceleration rejects the
            // config.
            if (ViewCompat.V(view) && !view.isHardwareAccelerated) {
                return false
            }
        }

        return true
    }

    /**
     * Returns true if [SizeSpec] and [Bitmap.Config] are valid.
     */
    private fun isConfigAndSizeValid(request: ImageRequest, size: SizeSpec): Boolean {
        return isConfigAllowed(request, request.i()) && defaults.a(size, sizeResolver)
    }

    /**
     * Returns true if the request has no transformations or its config is one of [SUPPORTED_CONFIGS].
     */
    private fun isConfigSupported(request: ImageRequest) =
        request.I().isEmpty() || SUPPORTED_CONFIGS.contains(request.i())

    /**
     * Create [ImageOptions] for [request].
     */
    fun createOptions(
        request: ImageRequest,
        size: SizeSpec,
        useCachePolicy: Boolean
    ): ImageOptions {
        // Example: with request.I() empty and request.i() equal to RGB_565, the config stays
        // RGB_565 if isConfigAndSizeValid holds. With I() non-empty, RGB_565 is not in
        // SUPPORTED_CONFIGS, so the config falls back to ARGB_8888.
        val config = if (isConfigSupported(request) &&
            isConfigAndSizeValid(request, size)
        ) {
            request.i()
        } else {
            Bitmap.Config.ARGB_8888
        }
        // When useCachePolicy is false, the cachePolicy field is DISABLED whatever the request
        // says.
        val cachePolicy = if (useCachePolicy) request.z() else CachePolicy.DISABLED
        // Checked against the chosen config, not the requested one, so an ALPHA_8 request that
        // fell back to ARGB_8888 can still allow hardware.
        val allowHardware =
            request.h() && request.I().isEmpty() && config != Bitmap.Config.ALPHA_8

        return ImageOptions(
            colorSpace = request.k(),
            config = config,
            scale = request.j(),
            precision = request.F(),
            extras = ParameterUtils.b(request),
            allowHardware = allowHardware,
            diskCacheKey = request.E(),
            fileSystem = request.u(),
            memoryCachePolicy = request.A(),
            diskCachePolicy = request.y(),
            networkCachePolicy = request.p(),
            cachePolicy = cachePolicy
        )
    }

    companion object {
        /**
         * RGBA_F16 exists only from API 26 (O), so older devices support ARGB_8888 alone.
         */
        private val SUPPORTED_CONFIGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }
    }
}
