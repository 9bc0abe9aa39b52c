/*
 * Writes an Author as a JSON object with identity and password fields, four boolean flags derived
 * from the author's AccessControl rights, and an array of authorised library items. The items are
 * written by a LibraryItemSerializer kept for the life of this serializer.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;
import app.core.AccessControl;

import java.io.IOException;
import java.util.Collection;

public class AuthorSerializer extends EntitySerializer<Author> {
    /**
     * Created in the constructor with the same ProjectContext and reused for every author's item
     * list.
     */
    private final LibraryItemSerializer mLibraryItemSerializer;

    public AuthorSerializer(ProjectContext projectCache) {
        super(projectCache);
        mLibraryItemSerializer = new LibraryItemSerializer(projectCache);
    }

    @Override
    public void serialize(Author o, JsonGenerator jsonGen, SerializerProvider provider) throws IOException {

        jsonGen.writeStartObject();

        jsonGen.writeStringField("name", o.getNameOrEmail());
        jsonGen.writeStringField("email", o.getEmail());
        // The stored password value is written out unchanged under hashed_password.
        jsonGen.writeStringField("hashed_password", o.getPassword());
        jsonGen.writeBooleanField("active", o.isActive());

        // Rights are fetched once, and each flag is true only when its permission's action name is
        // in this collection; for example, a collection holding only the ADMIN action name gives
        // administrator true and the other three flags false.
        Collection<String> authorRights = AccessControl.getAuthorRights(o);
        jsonGen.writeBooleanField("library_editor", authorRights.contains(AccessControl.Permission.LIBRARY_MANAGER.actionName));
        jsonGen.writeBooleanField("project_manager", authorRights.contains(AccessControl.Permission.PROJECT_MANAGER.actionName));
        jsonGen.writeBooleanField("administrator", authorRights.contains(AccessControl.Permission.ADMIN.actionName));
        jsonGen.writeBooleanField("deletion_right", authorRights.contains(AccessControl.Permission.DELETE.actionName));
        // authorised_departments is filled from the author's authorized items, each written as a
        // full object by mLibraryItemSerializer; an author with no items gives [].
        jsonGen.writeFieldName("authorised_departments");

        jsonGen.writeStartArray();
        for (LibraryItem libraryItem : o.getAuthorizedItems()) {
            mLibraryItemSerializer.serialize(libraryItem, jsonGen, provider);
        }
        jsonGen.writeEndArray();

        jsonGen.writeEndObject();
    }
}
