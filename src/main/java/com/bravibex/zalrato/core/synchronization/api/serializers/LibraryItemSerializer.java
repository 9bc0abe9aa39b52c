/*
 * Writes a library item as a JSON object of its name path in a two- or three-level tree. The depth
 * is decided by whether the item has a grandparent. Each level's current name is sent, plus its
 * old name when one is stored.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.ProjectContext;

import java.io.IOException;

public class LibraryItemSerializer extends EntitySerializer<LibraryItem> {

    public LibraryItemSerializer(ProjectContext context) {
        super(context);
    }

    @Override
    public void serialize(LibraryItem value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        // The library tree has 2 or 3 levels.
        LibraryItem exampleName = null, companyName, tradeName;
        // value.getParent() must be non-null. With trade > company > example, all three names are
        // sent. With trade > company, the name and old_name keys are omitted.
        if (value.getParent().getParent() == null) {
            // Only two levels: the item is a company name, there is no example name.
            tradeName = value.getParent();
            companyName = value;
        }
        else {
            exampleName = value;
            companyName = value.getParent();
            tradeName = value.getParent().getParent();
        }

        if (exampleName != null) {
            gen.writeStringField("name", exampleName.getName());
            // Each old_* key is written only when its old name is non-empty; a null or empty old
            // name leaves the key out.
            if (!TextUtils.isEmpty(exampleName.getOldName())) {
                gen.writeStringField("old_name", exampleName.getOldName());
            }
        }
        gen.writeStringField("company_name", companyName.getName());
        if (!TextUtils.isEmpty(companyName.getOldName())) {
            gen.writeStringField("old_company_name", companyName.getOldName());
        }
        gen.writeStringField("trade_name", tradeName.getName());
        if (!TextUtils.isEmpty(tradeName.getOldName())) {
            gen.writeStringField("old_trade_name", tradeName.getOldName());
        }


        gen.writeEndObject();
    }

}
