package app.core;

import java.io.Serializable;

/**
 * The session part of the user profile kept as JSON in the preferences by the older app versions;
 * the migration to the app realm reads the profile around it and leaves the session to the realm's
 * SessionUserProfile.
 */
public final class Session implements Serializable {
}
