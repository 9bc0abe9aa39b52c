/*
 * Answers URL checks; isAllowed returns true whenever its two Intrinsics.e calls return.
 */
package app.core;

public class UrlValidator {

    public boolean isAllowed(String url, UrlSource urlSource) {
        Intrinsics.e(url, "url");
        Intrinsics.e(urlSource, "urlSource");
        return true;
    }
}
