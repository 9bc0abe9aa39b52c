/*
 * Static helper that resolves a key through a given StringResolver, using its STRING_KIND.
 */
package app.core;

public final class KeyResolver {

    public static String lookupString(StringResolver resolver, String key) {
        return resolver.resolve(StringResolver.STRING_KIND, key);
    }

}
