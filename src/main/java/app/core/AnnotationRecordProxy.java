/*
 * Declares paired realmGet$ and realmSet$ accessors for an annotation record's identifier, filter,
 * date, author UUID and integer value, with one getter and one setter per field.
 */
package app.core;

import java.util.Date;

public interface AnnotationRecordProxy {
    public String realmGet$identifier();

    public void realmSet$identifier(String str);

    public String realmGet$filter();

    public void realmSet$filter(String str);

    public Date realmGet$date();

    public void realmSet$date(Date date);

    public String realmGet$authorUUID();

    public void realmSet$authorUUID(String str);

    public int realmGet$value();

    public void realmSet$value(int i);
}
