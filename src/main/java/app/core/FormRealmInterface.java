/*
 * Declares paired realmGet$/realmSet$ accessors for a form record: a numeric id, a unique id,
 * header and footer text, a RealmList of FormProperty entries, a deleted flag, and sync and update
 * timestamps.
 */
package app.core;

import io.realm.RealmList;
import com.bravibex.zalrato.core.model.FormProperty;

public interface FormRealmInterface {
	boolean realmGet$deleted();

	String realmGet$footer();

	String realmGet$header();

	long realmGet$id();

	RealmList<FormProperty> realmGet$properties();

	long realmGet$syncDate();

	String realmGet$uniqueId();

	long realmGet$updateDate();

	void realmSet$deleted(boolean paramBoolean);

	void realmSet$footer(String paramString);

	void realmSet$header(String paramString);

	void realmSet$id(long paramLong);

	void realmSet$properties(RealmList<FormProperty> paramRealmList);

	void realmSet$syncDate(long paramLong);

	void realmSet$uniqueId(String paramString);

	void realmSet$updateDate(long paramLong);
}
