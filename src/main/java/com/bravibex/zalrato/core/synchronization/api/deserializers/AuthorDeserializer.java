/*
 * Maps an author (user) JSON object onto an Author, covering profile fields, permission flags,
 * authorised departments and a profile photo. The three boolean flags become Right objects that
 * are found or created by action name, and the departments are resolved through library lookups.
 * The photo is rebuilt from its URL on each sync, the new copy is attached, and the previously
 * attached photo is then removed.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.RealmList;
import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.FileNames;
import app.core.LogUtil;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.AccessControl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class AuthorDeserializer extends AEntityDeserializer<Author> {

    public AuthorDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<Author> getEntityClass() {
        return Author.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) {
        mResult.setName(readField(itemNode, "name").stringValue());
        // The server's hashed password is stored as given. Only email is required, and "active"
        // defaults to true when it is absent.
        mResult.setPassword(readField(itemNode, "hashed_password").stringValue());
        mResult.setCompany(readField(itemNode, "company").stringValue());
        mResult.setEmail(readField(itemNode, "email").required().stringValue());
        mResult.setActive(readField(itemNode, "active").booleanValue(true));

        // Each permission flag defaults to false when it is absent.
        boolean libMng = readField(itemNode, "library_editor").booleanValue(false);
        boolean projMng = readField(itemNode, "project_manager").booleanValue(false);
        boolean delMng = readField(itemNode, "deletion_right").booleanValue(false);
        // The rights list is rebuilt from scratch, so a right whose flag is now false or absent is
        // dropped from the author.
        RealmList<Right> rights = new RealmList<>();

        if(libMng) {
            // findOrCreateByProperty keeps one shared Right per action name, and its sync date is
            // refreshed whenever an author holds it.
            Right r = mRealmWrapper.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.LIBRARY_MANAGER.actionName);
            r.setSyncDate(System.currentTimeMillis());
            rights.add(r);
        }
        if(projMng) {
            Right r = mRealmWrapper.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.PROJECT_MANAGER.actionName);
            r.setSyncDate(System.currentTimeMillis());
            rights.add(r);
        }
        if(delMng) {
            Right r = mRealmWrapper.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.DELETE.actionName);
            r.setSyncDate(System.currentTimeMillis());
            rights.add(r);
        }
        mResult.setRights(rights);

        JsonNode authorizedDpNode = readField(itemNode, "authorised_departments").valueNode();
        RealmList<LibraryItem> authorizedDepartments = new RealmList<>();
        // An absent or null list still replaces the old departments with an empty list. Entries
        // whose lookup returns null are skipped without an error.
        if(authorizedDpNode != null && !authorizedDpNode.isNull()) {
            for(JsonNode dpNode : authorizedDpNode) {
                String trade = readField(dpNode, "trade_name").stringValue();
                String comp = readField(dpNode, "company_name").stringValue();
                String example = readField(dpNode, "example_name").stringValue();
                LibraryItem department = RealmUtils.findLibraryItem(mRealmWrapper, trade, comp, example, "A", true, false, false);
                if(department != null) {
                    authorizedDepartments.add(department);
                }
            }
        }
        mResult.setAuthorizedItems(authorizedDepartments);

        // If photoUrl is null then we delete this photo (done below)
        FieldReaderBuilder photoUrlField = readField(itemNode, "photo_url");
        ImageResource photo = null;
        if(photoUrlField.isNonNull()) {
            String photoMd5 = readField(itemNode, "photo_file_md5").stringValue();
            String photoUrl = photoUrlField.stringValue();
            try {
                // The URL is built only to validate it. A malformed URL is logged and leaves photo
                // null, which the code below treats the same as a removed photo.
                new URL(photoUrl);
                photo = new ImageResource();
                photo.init();
                photo.setSyncDate(System.currentTimeMillis());
                photo.setUrl(photoUrl);
                photo.setMd5(photoMd5);
                String ext = FileNames.getFileExtension(Uri.parse(photoUrl).getLastPathSegment());
                // The extension comes from the URL's last path segment. For example,
                // ".../avatar.png" for an author with unique id "42" gives "42.png".
                String filename = mResult.getUniqueId() + "." + ext;
                photo.setFilename(filename);
            } catch (MalformedURLException e) {
                LogUtil.error2(mTag, "Failed to parse url: " + photoUrl);
            }
        }

        // The old photo is captured before it is replaced, so that it can be removed afterwards.
        ImageResource oldLogo = mResult.getPhoto();
        if(photo != null) {
            // The ImageResource is built unmanaged, so it is copied into Realm and the managed
            // copy is the one attached.
            ImageResource copy = mRealmWrapper.copyToRealm(photo);
            mResult.setPhoto(copy);
        }

        // Any old photo is always removed, even when the URL is unchanged, because each sync
        // attaches a fresh copy.
        if(oldLogo != null) {
            // When the checksums are equal, including when both are null, only deleteFromRealm is
            // called on the old object. Otherwise delete(mContext) is called on it.
            if(TextUtils.equals(oldLogo.getMd5(), photo != null ? photo.getMd5() : null)) {
                oldLogo.deleteFromRealm();
            } else {
                oldLogo.delete(mContext);
            }
        }

    }

    @Override
    public String jsonEntityIdentifierField() {
        // Authors are matched to stored objects by "id", not by "uuid".
        return "id";
    }
}
