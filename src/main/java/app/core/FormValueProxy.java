/*
 * Accessor contract in Realm's realmGet$/realmSet$ style for a form value record. It covers a
 * numeric id and unique id string, the FormProperty it belongs to, and a value held as text or as
 * an ImageResource. It also covers sync and update times, a deleted flag, a creation Date and the
 * Author who created it.
 */
package app.core;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;

import java.util.Date;

public interface FormValueProxy {
    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$uniqueId();

    public void realmSet$uniqueId(String value);

    public FormProperty realmGet$formProperty();

    public void realmSet$formProperty(FormProperty value);

    /**
     * The text value and the image value are separate fields, each read and written through its
     * own pair.
     */
    public String realmGet$value();

    public void realmSet$value(String value);

    public ImageResource realmGet$imageValue();

    public void realmSet$imageValue(ImageResource value);

    /**
     * syncDate and updateDate are plain longs, while createdAt alone is a Date.
     */
    public long realmGet$syncDate();

    public void realmSet$syncDate(long value);

    public boolean realmGet$deleted();

    public void realmSet$deleted(boolean value);

    public Date realmGet$createdAt();

    public void realmSet$createdAt(Date value);

    public long realmGet$updateDate();

    public void realmSet$updateDate(long value);

    public Author realmGet$createdBy();

    public void realmSet$createdBy(Author value);
}
