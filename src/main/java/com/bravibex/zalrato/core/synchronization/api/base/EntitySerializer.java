/*
 * Base for Jackson entity serializers, giving subclasses two date formatters: the app-wide format
 * from `AppManager` and a fixed UTC timestamp with milliseconds and a trailing `Z`.
 */
package com.bravibex.zalrato.core.synchronization.api.base;

import com.fasterxml.jackson.databind.JsonSerializer;

import app.core.AppManager;
import app.core.ProjectContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class EntitySerializer<T> extends JsonSerializer<T> {

    private final DateFormat mDateFormat;
    public final ProjectContext mProjectContext;

    public EntitySerializer(ProjectContext projectContext) {
        // The `Z` is a quoted literal, so the UTC time zone set next is what makes the suffix
        // accurate.
        this.mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        this.mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.mProjectContext = projectContext;
    }

    public String format(Date date) {
        // The output depends entirely on the `AppManager` singleton's formatting.
        return AppManager.getInstance().formatDate(date);
    }

    public String formatUTC(Date date) {
        return mDateFormat.format(date);
    }
}
