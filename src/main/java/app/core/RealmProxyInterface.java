/*
 * Declares getter and setter pairs in Realm's realmGet$/realmSet$ naming for ten properties of a
 * stored entity. They cover the unique id, name, created and updated dates and authors, two long
 * timestamps, a shape type and a deleted flag. Implementations supply the storage.
 */
package app.core;

import com.bravibex.zalrato.core.model.Author;

import java.util.Date;

public interface RealmProxyInterface {
	String realmGet$uniqueId();
	String realmGet$name();
	Date realmGet$createdAt();
	Date realmGet$updatedAt();
	Author realmGet$createdBy();
	Author realmGet$updatedBy();
	long realmGet$updateDate();
	long realmGet$syncDate();
	int realmGet$shapeType();
	boolean realmGet$deleted();

	void realmSet$uniqueId(String uniqueId);
	void realmSet$name(String name);
	void realmSet$createdAt(Date createdAt);
	void realmSet$updatedAt(Date updatedAt);
	void realmSet$createdBy(Author author);
	void realmSet$updatedBy(Author author);
	void realmSet$updateDate(long updateDate);
	void realmSet$syncDate(long syncDate);
	void realmSet$shapeType(int shapeType);
	void realmSet$deleted(boolean deleted);
}
