/*
 * Builds the Retrofit client behind the settings repository. An OkHttp-style client gets header
 * and logging interceptors and a disk cache. Dates in responses go through DateAdapter. The
 * service is then wrapped together with the full settings URL.
 */
package app.core;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public final class SettingsApiClient {
  public static final RedactingLogger redactingLogger;
  public static final SettingsApiClient INSTANCE;

  /**
   * Interceptors are added in the set's iteration order. The response cache in cacheDir is capped
   * at 20971520 bytes, which is 20 MiB.
   */
  public final HttpClient buildHttpClient(Set<? extends Interceptor> interceptors, File cacheDir) {
    HttpClient.Builder builder = new HttpClient.Builder();
    Iterator<? extends Interceptor> iterator = interceptors.iterator();

    while (iterator.hasNext()) {
      builder.addInterceptor(iterator.next());
    }

    return builder.setCache(new Cache(cacheDir, 20971520L)).build();
  }

  public final SettingsRepository createSettingsService(String settingsUrl, String versionName, String osVersion, File cacheDir) {
    Intrinsics.checkNotNullParameter(settingsUrl, "settingsUrl");
    Intrinsics.checkNotNullParameter(versionName, "versionName");
    Intrinsics.checkNotNullParameter(osVersion, "osVersion");
    Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
    // The logger is the shared static one, configured in the static block.
    Set interceptors = ListUtils.setOf(new Interceptor[]{new AppHeadersInterceptor(null, versionName, osVersion, 1, null).build(), redactingLogger});
    HttpClient httpClient = this.buildHttpClient(interceptors, cacheDir);
    GsonFactory gson = (new GsonFactory.Builder())
        .registerTypeAdapter(Date.class, new DateAdapter())
        .create();
    Retrofit retrofit = (new Retrofit.Builder())
        .baseUrl(StringUtils2.substringBeforeLast(settingsUrl, "/", null, 2, null) + '/')
        .client(httpClient)
        .addConverterFactory(ConverterFactories.gson(gson))
        .build();
    Intrinsics.checkNotNullExpressionValue(retrofit, "retrofit");
    SettingsService service = retrofit.create(SettingsService.class);
    return new SettingsRepository(service, settingsUrl);
  }

  static {
    INSTANCE = new SettingsApiClient();
    redactingLogger = new RedactingLogger(null, 1, null);
    // Level NONE keeps logging off, and the Authorization header is redacted if the level is
    // raised later.
    redactingLogger.setLevel(RedactingLogger.Level.NONE);
    redactingLogger.redactHeader("Authorization");
  }
}
