/*
 * Lists a project's authors by group in one or two tabs, and lets the user sign in as an author,
 * pick authors for an entity, or create and edit authors on a form page. The constructor builds
 * one AuthorListAdapter per tab from mode and entityClass, and refreshLists loads the same group
 * list into every tab. The state field (0 list, 1 creation form, 2 modification form) decides
 * which menu setupToolbar inflates and what the done action does. showAuthor fills the form page
 * and sets group and authorizedItems, which the group and company picker listeners replace through
 * the static accessors before the done action writes everything into Realm in one transaction.
 * Signing in and out go through selectAuthor, which posts an ActiveAuthorEvent and recomputes
 * canEdit and canManage.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.FCADApplication;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.ui.ABaseActivity;

import app.core.ProjectSpinner;
import app.core.LogUtil;
import app.core.AnalyticsScreen;
import app.core.FormFieldItem;
import app.core.MenuTinter;
import app.core.FieldValue;
import app.core.FormController;
import app.core.FormListener;
import app.core.FormDialog;
import app.core.ImageResourceSpec;
import app.core.ImageEntry;
import app.core.ImageLoader;
import app.core.AuthorListAdapter;
import app.core.ZalraToApi;
import androidx.core.content.ContextCompat;
import app.core.Locator;
import io.realm.RealmList;
import app.core.ApiCallback;
import com.google.common.eventbus.EventBus;
import app.core.HashUtil;
import app.core.AccessControl;
import com.google.common.eventbus.Subscribe;
import io.realm.Case;
import app.core.PageFlipper;
import app.core.FCManager;
import app.core.ConfigChange;
import app.core.SyncErrorHelper;
import app.core.RecyclerBaseAdapter;
import app.core.ProjectContext;
import app.core.BaseDialog;
import app.core.RealmStore;
import app.core.ActiveAuthorEvent;
import app.core.AppToast;
import app.core.SectionPagerAdapter;

import io.realm.RealmQuery;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class AuthorsDialog extends BaseDialog implements FormListener, View.OnClickListener, RecyclerBaseAdapter.ItemListener<AuthorListAdapter>{

    private static final String TAG = AuthorsDialog.class.getSimpleName();
    /**
     * Modes 0 and 1 allow editing and managing authors, and mode 0 also turns a click into signing
     * in. Mode 2 shows the filter title and changes the groups query in refreshLists. Any other
     * mode builds its tabs from entityClass.
     */
    private final int mode;
    private final ProjectContext session;
    private final List<AuthorListAdapter> lists;
    private final ImageView refreshView;
    private final Animation rotateAnimation;
    private final EventBus eventBus;
    private final RealmStore realm;
    private final PageFlipper flipper;
    private final List<CharSequence> pageTitles;
    private final boolean canRefresh;
    private final ViewGroup formContainer;
    /**
     * Null when the four-argument constructor is used. It is read when mode is neither 0 nor 1,
     * and in refreshLists when mode is 2, so those modes need it set.
     */
    private final Class<IEntity> entityClass;
    /**
     * The running group update, or null before the first refresh. RefreshTask checks it before
     * touching the UI, and onDestroy cancels it.
     */
    private AsyncTask refreshTask;
    private ViewPager pager;
    /**
     * Group for the author on the form. showAuthor sets it and the group picker replaces it; both
     * save paths add the author to it.
     */
    private Group group;
    /**
     * Author signed in through this dialog. It drives canEdit, canManage and whether the
     * disconnect menu is shown.
     */
    private Author loggedAuthor;
    private boolean editing = false, canManage, canEdit;

    private PhotoImageView avatarView;
    private MenuItem doneItem;
    private int state = 0;
    private FormController form;
    private View formView;
    private Author author;
    /**
     * Sent with every ImageResourceSpec. onImageImported accepts only entries whose caption equals
     * it, so images requested elsewhere on the same bus are ignored.
     */
    private final String requestId = UUID.randomUUID().toString();

    /**
     * Imported photo not yet stored in Realm. Saving copies it in and clears the field. If it is
     * still unmanaged when the dialog is destroyed, it is deleted.
     */
    private ImageResource photo;
    /**
     * Library items written to the author on save: an empty list for a new author, the author's
     * own list when editing, or the company picker's last selection.
     */
    private List<LibraryItem> authorizedItems;

    /**
     * Passes no entity class, so only modes 0 and 1 can use this constructor.
     */
    public AuthorsDialog(Context context, ProjectContext session, EventBus eventBus, int mode) {
        this(context, session, eventBus, mode, null);
    }

    /**
     * Registers on the event bus, which onDestroy undoes. It also builds the tabs and loads the
     * groups. The permission flags computed here use the author signed in at construction time,
     * and selectAuthor recomputes them later.
     */
    public AuthorsDialog(Context context, ProjectContext session, EventBus eventBus, int mode, Class<IEntity> entityClass) {
        super(context);
        this.session = session;
        this.mode = mode;
        this.entityClass = entityClass;

        lists = new ArrayList<>();

        pager = contentView.findViewById(R.id.viewPager);

        // Only load if the user is not authenticated when attempting to show the panel
        if (mode == 0) {
            loggedAuthor = session.getListener().getCurrentAuthor();
            canRefresh = loggedAuthor == null && !session.isStandalone();
        } else {
            loggedAuthor = null;
            canRefresh = false;
        }
        // Inflated once and swapped in as the refresh item's action view while a refresh runs.
        refreshView = (ImageView) LayoutInflater.from(this.context).inflate(R.layout.refresh_action_view, null);
        rotateAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_cw);
        // Repeats until clearRefreshAction clears the animation, so the icon spins for the whole
        // request.
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        this.eventBus = eventBus;
        // Registration is what delivers ImageEntry events to onImageImported.
        eventBus.register(this);

        realm = session.getRealmStore();
        flipper = new PageFlipper(contentView.findViewById(R.id.viewFlipper));
        // Page 0 is the author list and page 1 is the author form.
        flipper.showPage(0);

        avatarView = contentView.findViewById(R.id.form_author_avatar);
        formContainer = contentView.findViewById(R.id.form_container);

        // Editing needs mode 0 or 1, a standalone session and a signed-in author.
        canEdit = (mode == 0 || mode == 1)
                && session.isStandalone()
                && loggedAuthor != null;

        // The rights helper is asked about loggedAuthor, which may be null at this point.
        canManage = (mode == 0 || mode == 1)
                && session.getListener().getRightsHelper().canManageProject(session, loggedAuthor);

        contentView.findViewById(R.id.takePictureButton).setOnClickListener(this);
        contentView.findViewById(R.id.fromGalleryButton).setOnClickListener(this);

        pageTitles = new ArrayList<>();
        // Add one tab
        if (mode == 0 || mode == 1) {
            pageTitles.add("");
            AuthorListAdapter adapter = new AuthorListAdapter(session, loggedAuthor, null, mode, null, 0);
            adapter.setItemClickListener(this);
            lists.add(adapter);
        } else if (entityClass.equals(Task.class)) {
            pageTitles.add(this.context.getString(R.string.dialog_task_author_page));
            pageTitles.add(this.context.getString(R.string.dialog_task_inspector_page));
            { // Author selector

                AuthorListAdapter adapter = new AuthorListAdapter(session, loggedAuthor, null, mode, entityClass, 0);
                adapter.setItemClickListener(this);
                lists.add(adapter);
            }
            { // Inspector selector
                AuthorListAdapter adapter = new AuthorListAdapter(session, null, null, mode, entityClass, 1);
                adapter.setItemLongClickListener(this);
                lists.add(adapter);
            }
        } else if(entityClass.equals(UserFormInput.class)) {
            pageTitles.add(this.context.getString(R.string.dialog_form_author_page));
            pageTitles.add(this.context.getString(R.string.dialog_form_inspector_page));
            { // Author selector
                AuthorListAdapter adapter = new AuthorListAdapter(session, loggedAuthor, null, mode, entityClass, 0);
                adapter.setItemClickListener(this);
                lists.add(adapter);
            }
            { // Inspector selector
                AuthorListAdapter adapter = new AuthorListAdapter(session, loggedAuthor, null, mode, entityClass, 1);
                adapter.setItemClickListener(this);
                lists.add(adapter);
            }
        } else {
            pageTitles.add("");
            AuthorListAdapter adapter = new AuthorListAdapter(session, loggedAuthor, null, mode, entityClass, 0);
            adapter.setItemClickListener(this);
            lists.add(adapter);
        }

        //Hide tabs if we have less than 2
        if (pageTitles.size() < 2) {
            contentView.findViewById(R.id.pagerTitle).setVisibility(View.GONE);
            // With a single tab, that tab's title becomes the dialog title. In modes 0 and 1 that
            // title is an empty string.
            setTitle(pageTitles.get(0));
        }

        SectionPagerAdapter<AuthorListAdapter> pagerAdapter = new SectionPagerAdapter<>(lists, pageTitles);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // Loads the groups into every adapter and notifies them.
        refreshLists(false);

        invalidateToolbar();
    }

    /**
     * Static accessors let the picker listeners in this package read and replace the dialog's
     * private state. Each setter returns the value it stored.
     */
    static RealmStore getRealm(AuthorsDialog dialog) {
        return dialog.realm;
    }

    static ProjectContext getSession(AuthorsDialog dialog) {
        return dialog.session;
    }

    static EventBus getEventBus(AuthorsDialog dialog) {
        return dialog.eventBus;
    }

    static Group getGroup(AuthorsDialog dialog) {
        return dialog.group;
    }

    static Group setGroup(AuthorsDialog dialog, Group group) {
        dialog.group = group;
        return group;
    }

    static List<LibraryItem> getAuthorizedItems(AuthorsDialog dialog) {
        return dialog.authorizedItems;
    }

    static List<LibraryItem> setAuthorizedItems(AuthorsDialog dialog, List<LibraryItem> authorizedItems) {
        dialog.authorizedItems = authorizedItems;
        return authorizedItems;
    }

    @Override
    public void afterTextChanged(FormFieldItem field, Editable s) {
        // Re-checks the form on every edit, and the result enables or disables the done item.
        setSaveEnabled(form.applyToSections(false));
    }

    @Override
    public void beforeTextChanged(FormFieldItem field, CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(FormFieldItem field, CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onBackPressed() {

        hideKeyboard();

        // On the form page, back returns to the list and resets state to 0 instead of closing the
        // dialog.
        if (flipper.getCurrentPage() == 0) {
            super.onBackPressed();
        } else {
            flipper.showPage(0);
            state = 0;
            invalidateToolbar();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        eventBus.unregister(this);

        // After cancel, RefreshTask sees isCancelled and skips its UI work even if the request
        // still completes.
        if (refreshTask != null) {
            refreshTask.cancel(false);
        }

        // Only a photo that was never copied into Realm is deleted. A saved photo has already been
        // cleared from this field.
        if (photo != null && !photo.isManaged()) {
            photo.delete(session);
            photo = null;
        }

        // Closed last, because the unmanaged photo check above may still need the session.
        realm.close();
    }

    @Override
    public void onFocusChanged(FormFieldItem field, boolean isChecked) {
        setSaveEnabled(form.applyToSections(false));
    }

    @Override
    public void onItemFocusChanged(FormFieldItem field, boolean isToggled) {
        setSaveEnabled(form.applyToSections(true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_authors;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fromGalleryButton:
                // The gallery and camera requests differ only in the code passed: 100 for the
                // gallery button and 101 for the camera button. The reply arrives in
                // onImageImported.
                eventBus.post(new ImageResourceSpec(requestId, 100, 0, ImageResource.ImageTarget.USER_PHOTO));
                break;
            case R.id.takePictureButton:
                eventBus.post(new ImageResourceSpec(requestId, 101, 0, ImageResource.ImageTarget.USER_PHOTO));
                break;
        }
    }

    @Subscribe
    public void onImageImported(ImageEntry entry) {

        if (requestId.equals(entry.caption)) {

            // When a new file replaces an earlier unsaved import, the old file is removed from the
            // session's files directory. A file with the same name is kept.
            if (photo != null && !TextUtils.equals(photo.getFilename(), entry.image.getFilename())) {
                boolean deleted = new File(session.getFilesDir(), photo.getFilename()).delete();
                LogUtil.info2(TAG, "New image loaded, old deleted=" + deleted);
            }

            photo = entry.image;

            // Shows the new photo in the avatar, sized to the view's current width.
            ImageLoader.Builder builder = new ImageLoader.Builder(
                    session.getFilesDir().getAbsolutePath(), photo.getFilename());
            builder.url(photo.getUrl());
            builder.into(avatarView);
            builder.size(avatarView.getWidth(), 0);
            builder.load();

        }

    }

    /**
     * Returns false only for item ids it does not handle.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_done:
                hideKeyboard();

                switch (state) {
                    // List
                    case 0:
                        // Done on the list leaves edit mode and rebuilds the toolbar.
                        editing = false;
                        refreshView();
                        break;
                    // Creation form
                    case 1:
                        // Creating an author requires a password.
                        if (validateForm(true)) {

                            Author newAuthor = new Author();
                            newAuthor.init();

                            newAuthor.setName(form.findItemByName("author_name").getValue().getStringValue());
                            newAuthor.setEmail(form.findItemByName("author_email").getValue().getStringValue());

                            // If hashing throws, the error is logged and the author keeps no
                            // password.
                            try {
                                newAuthor.setPassword(
                                        hashPassword(form.findItemByName("author_password").getValue().getStringValue())
                                );
                            } catch (Exception e) {
                                LogUtil.errorWithThrowable(TAG, "Creating author", e);
                            }

                            // Photo, rights, authorized items and group link are written together,
                            // and any exception cancels the whole transaction.
                            realm.beginTransaction();
                            try {

                                // copyToRealm returns the managed copy. Clearing photo stops
                                // onDestroy and the next save from touching it again.
                                if (photo != null) {
                                    photo = realm.copyToRealm(photo);
                                    newAuthor.setPhoto(photo);
                                    photo = null;
                                }

                                // The admin checkbox is stored as two rights, project manager and
                                // library manager. An unchecked box gives an empty list. A form
                                // without the field leaves rights unset.
                                FormFieldItem adminField = form.findItemByName(AccessControl.Permission.ADMIN.actionName);
                                if(adminField != null) {
                                    RealmList<Right> rights = new RealmList<>();
                                    if (Boolean.parseBoolean(adminField.getValue().getStringValue()))  {
                                        rights.add(realm.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.PROJECT_MANAGER.actionName));
                                        rights.add(realm.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.LIBRARY_MANAGER.actionName));
                                    }
                                    newAuthor.setRights(rights);
                                }

                                // Copies the current selection into a new RealmList for the
                                // author.
                                newAuthor.setAuthorizedItems(new RealmList<LibraryItem>(
                                        authorizedItems.toArray(new LibraryItem[authorizedItems.size()])));

                                newAuthor = realm.copyToRealm(newAuthor);

                                // group stays null until the group picker sets one, so a group
                                // must be picked for a new author to be saved.
                                group.getAuthors().add(newAuthor);
                                newAuthor.setUpdateDate(System.currentTimeMillis());

                                realm.commitTransaction();

                            } catch (Exception e) {
                                LogUtil.errorWithThrowable(TAG, "Adding author", e);
                                realm.cancelTransaction();
                            }

                            // Runs whether or not the commit succeeded, then returns to the list
                            // page.
                            refreshLists(false);
                            onBackPressed();

                        }

                        break;
                    // Modification
                    case 2:

                        // The password is optional when editing
                        if (validateForm(false)) {

                            realm.beginTransaction();

                            try {

                                // author is a managed object, so these setters need the
                                // transaction opened above.
                                author.setName(form.findItemByName("author_name").getValue().getStringValue());
                                author.setEmail(form.findItemByName("author_email").getValue().getStringValue());

                                // Update the password if changed
                                FormFieldItem passwordField = form.findItemByName("author_password");
                                if (!TextUtils.isEmpty(passwordField.getValue().getStringValue())) {

                                    try {
                                        author.setPassword(
                                                hashPassword(passwordField.getValue().getStringValue()));
                                    } catch (Exception e) {
                                        LogUtil.errorWithThrowable(TAG, "Editing author", e);
                                    }

                                }

                                // Unlink the author from the other groups
                                for (Group currentGroup : author.getGroups().where().notEqualTo("uniqueId", group.getUniqueId()).findAll()) {
                                    // For example, an author in groups A and B saved with group A
                                    // keeps only A.
                                    currentGroup.getAuthors().remove(author);
                                }

                                // Ensure the author is still linked to a group
                                if (author.getGroups().size() == 0) {
                                    // If the chosen group was not one of the author's groups, the
                                    // loop removes them all, and the author is linked to the
                                    // chosen group here.
                                    group.getAuthors().add(author);
                                }

                                FormFieldItem adminField = form.findItemByName(AccessControl.Permission.ADMIN.actionName);
                                if(adminField != null) {
                                    RealmList<Right> rights = new RealmList<>();
                                    if (Boolean.parseBoolean(adminField.getValue().getStringValue()))  {
                                        rights.add(realm.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.PROJECT_MANAGER.actionName));
                                        rights.add(realm.findOrCreateByProperty(Right.class, "actionName", AccessControl.Permission.LIBRARY_MANAGER.actionName));
                                    }
                                    author.setRights(rights);
                                }

                                author.setAuthorizedItems(new RealmList<LibraryItem>(
                                        authorizedItems.toArray(new LibraryItem[authorizedItems.size()])));

                                // Persist changes
                                session.getListener().saveAuthor(author);

                                // Persist the photo if any
                                if (photo != null) {
                                    photo = realm.copyToRealm(photo);

                                    // The author's previous photo is deleted before the new one
                                    // takes its place.
                                    if (author.getPhoto() != null){
                                        author.getPhoto().delete(session);
                                    }

                                    author.setPhoto(photo);
                                    photo = null;
                                }

                                author.setUpdateDate(System.currentTimeMillis());


                                realm.commitTransaction();
                            } catch (Exception e) {
                                LogUtil.errorWithThrowable(TAG, "Editing author", e);
                                realm.cancelTransaction();
                            }

                            // Make sure to clear the permissions cache
                            AccessControl.evictCacheEntry(author.getUniqueId());

                            session.getListener().saveAuthor(author);
                            // Editing the signed-in author posts ConfigChange so other subscribers
                            // can react to the new details or rights.
                            if (author == loggedAuthor) {
                                eventBus.post(new ConfigChange());
                            }

                            refreshLists(false);
                            onBackPressed();

                        }
                        break;
                }
                break;
            case R.id.action_add:
                // A null author opens an empty creation form in state 1.
                showAuthor(null);
                break;
            case R.id.action_edit:
                // Managers, or a dialog without canEdit, enter list edit mode. A signed-in author
                // who cannot manage goes straight to their own form.
                if (!canEdit || canManage) {
                    editing = true;
                    refreshView();
                } else {
                    showAuthor(loggedAuthor);
                }
                break;
            case R.id.action_refresh:
                startRefresh();
                break;
            case R.id.action_user_disconnect:
                // Mark the user's profile as signed out
                signOut();

                // Passing null posts an ActiveAuthorEvent with a null id, drops the edit rights
                // and leaves edit mode.
                selectAuthor(null);

                FCManager.getAnalytics().trackEvent("logout", AnalyticsScreen.Settings.getValue());

                // Every tab is redrawn because the selected author changed.
                for (AuthorListAdapter adapter : lists) {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

        // Reset first so setSaveEnabled does nothing while the list page is shown.
        doneItem = null;

        switch (state) {
            // Listing
            case 0:
                // A signed-in author gets the disconnect menu. Otherwise the refresh menu is shown
                // when canRefresh is set.
                if (loggedAuthor != null) {
                    toolbar.inflateMenu(R.menu.menu_authors_disconnect);
                } else if (canRefresh) {
                    toolbar.inflateMenu(R.menu.menu_authors_refresh);
                }

                // In edit mode, only managers get the add action, and menu_edit_on replaces
                // menu_edit.
                if (canEdit) {
                    if (editing) {
                        if (canManage) {
                            toolbar.inflateMenu(R.menu.menu_add);
                        }
                        toolbar.inflateMenu(R.menu.menu_edit_on);
                    } else {
                        toolbar.inflateMenu(R.menu.menu_edit);
                    }
                }

                if (mode == 2) {
                    setToolbarTitle(context.getString(R.string.author_filter_title));
                } else {
                    setToolbarTitle(context.getString(R.string.author_list_title));
                }
                break;
            // Creation or modification form
            case 1:
            case 2:
                toolbar.inflateMenu(R.menu.menu_done);
                // Kept so the form listeners can enable or disable the done item.
                doneItem = toolbar.getMenu().findItem(R.id.action_done);
                setToolbarTitle(form.getTitle());
                break;
        }

        // Tints every item that was just inflated.
        MenuTinter.tint(toolbar.getMenu(), ContextCompat.getColor(context, R.color.primary_tint));
    }

    @Override
    public void onItemClick(AuthorListAdapter adapter, int position) {
        // Group header rows are ignored.
        IUniqueRealmObject item = adapter.getItem(position);
        if (item != null && !(item instanceof Group)) {
            final Author author = (Author) item;

            // In edit mode, managers can open any author, and others can open only themselves.
            if (editing && (canManage || author.equals(loggedAuthor))) {
                showAuthor(author);
            } else if (mode == 0) {
                // Outside demo sessions, an author without a password must set one first. The
                // password dialog then signs them in.
                if (!session.isDemo() && TextUtils.isEmpty(author.getPassword())) {
                    showPasswordDialog(author, true);
                } else if (loggedAuthor == null || !author.equals(loggedAuthor)) {
                    // Demo sessions sign in without asking for a password.
                    if(session.isDemo()) {
                        selectAuthor(author);
                        dismissDialog();
                    } else {
                        final AuthorConnectDialog connectDialog = new AuthorConnectDialog(context, session, author);
                        connectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Signs in only if the author still exists and the stored hash
                                // equals the hash from the connect dialog.
                                if (author.isValid() && !author.isDeleted() && TextUtils.equals(author.getPassword(), connectDialog.getHashedPassword())) {
                                    applyAuthor(author);
                                }
                            }
                        });
                        connectDialog.show2();
                    }
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(AuthorListAdapter adapter, int position) {
        final IUniqueRealmObject item = adapter.getItem(position);

        // Both flags come from the signed-in author's rights.
        final boolean isAdmin = AccessControl.getAuthorRights(loggedAuthor).contains(AccessControl.Permission.ADMIN.actionName);
        final boolean isPM = AccessControl.getAuthorRights(loggedAuthor).contains(AccessControl.Permission.PROJECT_MANAGER.actionName);

        // A long press opens the editor directly for admins and project managers when editing is
        // allowed.
        if (canEdit && item != null && !(item instanceof Group) && (isAdmin || isPM)) {
            editing = true;
            refreshView();
            showAuthor((Author) item);
        }

        // Always reports the long click as not consumed.
        return false;
    }

    private void refreshView() {
        invalidateToolbar();
    }

    private void applyAuthor(final Author author){
        selectAuthor(author);
        dismissDialog();
    }

    private boolean validateForm(boolean passwordRequired) {
        boolean isValid = true;

        // Ensure names are unique
        FormFieldItem nameField = form.findItemByName("author_name");
        RealmQuery<Author> query = realm.where(Author.class)
                .equalTo("name", nameField.getValue().getStringValue(), Case.SENSITIVE);

        // While creating, author is null and nothing is excluded. While editing, the author's own
        // record is left out of the count.
        if (author != null) {
            query.notEqualTo("uniqueId", author.getUniqueId());
        }

        long count = query.count();
        if (count > 0) {
            nameField.requestFocus();
            nameField.setErrorMessage(context.getString(R.string.authors_edit_error_name_already_exists));
            setSaveEnabled(false);
            return false;
        }

        // Ensure emails are unique
        FormFieldItem emailField = form.findItemByName("author_email");
        query = realm.where(Author.class)
                .equalTo("email", emailField.getValue().getStringValue(), Case.INSENSITIVE);

        if (author != null) {
            query.notEqualTo("uniqueId", author.getUniqueId());
        }

        count = query.count();
        if (count > 0) {
            emailField.requestFocus();
            emailField.setErrorMessage(context.getString(R.string.authors_edit_error_email_already_used));
            setSaveEnabled(false);
            return false;
        }

        // Validate the password
        FormFieldItem passwordField = form.findItemByName("author_password");
        // An empty password is checked only when it is required. A non-empty password is always
        // checked.
        if (!TextUtils.isEmpty(passwordField.getValue().getStringValue()) || passwordRequired) {
            String passwordError = Locator.checkPassword(context, passwordField.getValue().getStringValue());
            if (passwordError != null) {
                passwordField.requestFocus();
                passwordField.setErrorMessage(passwordError);
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Stops the spinner and restores the refresh item's normal icon. Does nothing when the menu
     * has no refresh item.
     */
    private void clearRefreshAction() {

        MenuItem item = toolbar.getMenu().findItem(R.id.action_refresh);

        if (item != null) {
            refreshView.clearAnimation();
            item.setActionView(null);
        }

    }

    private void startRefresh() {

        // Only one update runs at a time. A new one starts only when none exists or the last one
        // has finished.
        if (refreshTask == null || refreshTask.getStatus() == AsyncTask.Status.FINISHED) {

            showRefreshAction();
            RefreshTask task = new RefreshTask(this);

            // The returned AsyncTask is kept so the callbacks and onDestroy can check or cancel
            // it.
            refreshTask = ZalraToApi.forBaseUrl(session.getHostname())
                    .updateGroups(session, task);

        }

    }

    private void showRefreshAction() {

        MenuItem item = toolbar.getMenu().findItem(R.id.action_refresh);

        if (item != null) {
            item.setActionView(refreshView);
            refreshView.startAnimation(rotateAnimation);
        }

    }

    /**
     * Marks the signed-in author's unsigned-out profile in the application store as signed out,
     * but only when the context is an ABaseActivity. loggedAuthor must be non-null. The flag is
     * set inside a change listener registered on that store.
     */
    private void signOut() {
        if(context instanceof ABaseActivity) {
            FCADApplication app = (FCADApplication) ((ABaseActivity) context).getApplication();
            RealmStore store = app.getZendeskSdk().getRealmStore();
            final UserProfile userProfile = store.where(UserProfile.class)
                    .equalTo("userId", loggedAuthor.getId())
                    .equalTo("signOut", Boolean.FALSE)
                    .findFirst();
            if (userProfile != null) {
                store.addChangeListener(realm1 -> {
                    userProfile.setSignOut(true);
                });
            }
        }
    }

    /**
     * Prepares the form for an author, or for a new author when null. It sets group,
     * authorizedItems and state, loads the avatar, builds the form, wires the pickers, pre-fills
     * the fields and flips to page 1.
     */
    private void showAuthor(Author author) {

        this.author = author;

        if (this.author != null) {
            // An existing author's first group becomes the default, so the author must belong to
            // at least one group.
            this.group = this.author.getGroups().first();
            this.authorizedItems = this.author.getAuthorizedItems();

            this.state = 2;

            ImageResource resource = this.author.getPhoto();
            if (resource != null) {

                ImageLoader.Builder builder = new ImageLoader.Builder(
                        session.getFilesDir().getAbsolutePath(), resource.getFilename());
                builder.url(resource.getUrl());
                builder.into(avatarView);
                builder.size(avatarView.getWidth(), 0);
                builder.load();

            } else {
                avatarView.setImageResource(R.drawable.ic_user);
            }
        } else {
            this.group = null;
            this.authorizedItems = new ArrayList<>();

            this.state = 1;
            avatarView.setImageResource(R.drawable.ic_user);
        }

        // The first flag tells the form factory whether this is a new author. canManage decides
        // the manager-only fields.
        form = new FormController(context, this,
                session.getListener().getFormFactory().createAuthorForm(author == null, canManage),
                null);

        ProjectSpinner groupSpinner = (ProjectSpinner) form.findItemByName("author_group");
        if(groupSpinner != null) {
            groupSpinner.setOnClickListener(new GroupPickerListener(this, groupSpinner));
        }

        ProjectSpinner companySpinner = (ProjectSpinner) form.findItemByName("author_authorized_companies");
        if (companySpinner != null) {

            companySpinner.setOnClickListener(new CompanyPickerListener(this, companySpinner));

            // Shows a count, such as the plural text for 3 when three items are authorized.
            if (authorizedItems.size() > 0) {
                companySpinner.setValue(
                        FieldValue.ofText(context.getResources()
                                .getQuantityString(R.plurals.authors_edit_selected_companies,
                                        authorizedItems.size(), authorizedItems.size())));
            }
        }

        // The admin box is checked only when the author holds both rights, which matches how the
        // done action stores it.
        Collection<String> rights = AccessControl.collectRights(author, false);
        boolean userIsPMAndLM = rights.contains(AccessControl.Permission.PROJECT_MANAGER.actionName) &&
                rights.contains(AccessControl.Permission.LIBRARY_MANAGER.actionName);

        // Managers can change admin for new authors and for others, but not for themselves.
        boolean userEditable = canManage && (author == null || !author.equals(this.loggedAuthor));

        FormFieldItem adminField = (FormFieldItem)form.findItemByName(AccessControl.Permission.ADMIN.actionName);
        if(adminField != null) {
            adminField.setValue(FieldValue.ofBoolean(userIsPMAndLM));
            adminField.setEnabled2(userEditable);
        }

        if (author != null) {
            if(groupSpinner != null) {
                groupSpinner.setValue(FieldValue.ofText(author.getGroups().first().getName()));
            }
            // The password field is left empty, so saving an edit keeps the stored password unless
            // a new one is typed.
            form.findItemByName("author_name").setValue(FieldValue.ofText(author.getNameOrEmail()));
            form.findItemByName("author_email").setValue(FieldValue.ofText(author.getEmail()));
        }

        formView = form.createView(context);

        // Drops the previous form view before adding the new one.
        formContainer.removeAllViews();
        formContainer.addView(formView);
        formView.scrollTo(0, 0);

        flipper.showPage(1);
        invalidateToolbar();

        setSaveEnabled(form.applyToSections(true));
    }

    /**
     * Asks the author to set a password. A valid entry is hashed and stored in a transaction, and
     * the dialog then closes. An invalid entry marks the field and leaves the dialog open.
     */
    private void showPasswordDialog(final Author author, boolean dismissable){

        FormDialog formDialog = new FormDialog(context,
                session.getListener().getFormFactory().createPasswordForm(
                        context.getString(R.string.account_password_rules, 8),
                        context.getString(R.string.authors_setup_password_admin_password_footer)
                ), null, new FormDialog.FormSubmitListener() {
            @Override
            public void onFormReady(Dialog dialog, FormController controller) {
                FormFieldItem passwordField = (FormFieldItem) controller.findItemByName("author_password");
                String newPassword = passwordField.getValue().getStringValue();

                String passwordError = Locator.checkPassword(context,newPassword);
                if (passwordError != null) {
                    passwordField.requestFocus();
                    passwordField.setErrorMessage(passwordError);
                } else {

                    realm.beginTransaction();
                    try {
                        author.setPassword(hashPassword(newPassword));
                        author.setUpdateDate(System.currentTimeMillis());
                        realm.commitTransaction();

                        dialog.dismiss();
                    } catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "Validating password form", e);
                        realm.cancelTransaction();
                    }


                }
            }
        });
        formDialog.setMenuIds(R.menu.menu_done, R.id.action_done);
        
        // When dismissable, the author is signed in on dismissal only if a password is now set.
        if(dismissable) {
            formDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface ignored) {
                    if(!TextUtils.isEmpty(author.getPassword())) {
                        ignored.dismiss();
                        applyAuthor(author);
                    }
                }
            });
        }
        formDialog.show2();
    }

    /**
     * doneItem is null on the list page, so calls from there have no effect.
     */
    private void setSaveEnabled(boolean valid) {

        if (doneItem != null) {
            doneItem.setEnabled(valid);
        }

    }

    /**
     * Chooses the groups query by mode, gives the same list to every tab, and scrolls the pages
     * back to the top.
     */
    private void refreshLists(boolean suppressNotify) {

        List<Group> groups;
        // Mode 0 asks without an author and with false. Mode 2, except for issues, asks without an
        // author and with true. Every other case asks for the current author, passing true only in
        // mode 2.
        if (mode == 0) {
            groups = session.getListener().getGroups(realm, null, false);
        } else if (mode == 2 && !entityClass.equals(Issue.class)) {
            groups = session.getListener().getGroups(realm, null, true);
        } else {
            groups = session.getListener().getGroups(realm, session.getListener().getCurrentAuthor(), mode == 2);
        }

        for (AuthorListAdapter adapter : lists) {
            adapter.setGroups(groups);
            if (!suppressNotify) {
                adapter.notifyDataSetChanged();
            }
        }

        // Only pages that are themselves RecyclerViews are scrolled.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);

            if (v instanceof RecyclerView) {
                ((RecyclerView) v).scrollToPosition(0);
            }
        }

    }

    private void selectAuthor(Author author) {

        // The event goes out before local state changes.
        eventBus.post(new ActiveAuthorEvent(author == null ? null:author.getUniqueId()));

        this.loggedAuthor = author;

        for (AuthorListAdapter auth : lists) {
            auth.setSelectedAuthor(loggedAuthor);
        }

        // Same rules as in the constructor, now using the newly selected author.
        canEdit = (mode == 0 || mode == 1)
                && session.isStandalone()
                && loggedAuthor != null;

        canManage = (mode == 0 || mode == 1)
                && session.getListener().getRightsHelper().canManageProject(session, loggedAuthor);

        editing = false;

        refreshView();
    }

    /**
     * Appends a value derived from FCManager.SECRET_KEY to the password, digests it with HashUtil
     * and returns the result as hex. Sign-in compares this stored string with the connect dialog's
     * hashed password, so both must hash the same way.
     */
    protected String hashPassword(String password) throws NoSuchAlgorithmException {
        String variableSalt = new String(FCManager.SECRET_KEY);
        return HashUtil.toHex(HashUtil.digest(92, password + variableSalt)).toString();
    }

    /**
     * Returns the signed-in author, not the author on the form.
     */
    public Author getAuthor() {
        return loggedAuthor;
    }

    /**
     * Handles the group update result for the dialog. Each callback returns early once the
     * dialog's task is null or cancelled.
     */
    private static class RefreshTask extends ApiCallback<AuthorsDialog, Object, Exception, Object> {

        private final SyncErrorHelper errorFormatter;

        public RefreshTask(AuthorsDialog parent) {
            super(parent);
            this.errorFormatter = new SyncErrorHelper(parent.context);
        }

        @Override
        public void onError(AuthorsDialog parent, Exception e) {

            // Errors from a cancelled refresh are not shown.
            if (parent.refreshTask == null || parent.refreshTask.isCancelled()) {
                return;
            }

            AppToast.make(parent.context, errorFormatter.describe(e), AppToast.ToastType.ERROR).show();
        }

        @Override
        public void onSuccess(AuthorsDialog parent, Object result) {
        }

        @Override
        public void handleMessage(AuthorsDialog parent, Message message) {

            if (parent.refreshTask == null || parent.refreshTask.isCancelled()) {
                return;
            }

            // Stops the spinner and reloads the groups from Realm.
            parent.clearRefreshAction();
            parent.refreshLists(false);
        }

    }

}
