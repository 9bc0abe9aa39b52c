/*
 * Runs a three-page request dialog switched by a PageFlipper: a request form, a manager login
 * form, and a manager user form with a project picker. Sending from the login page starts a
 * callback chain: DataCenterCallback picks a base URL, ManagerLoginCallback stores the access
 * token and requests the manager's projects, and ManagerProjectsCallback fills managerProjects and
 * shows page 2. A failure anywhere writes a message into errorView and hides progress. Sending
 * from the other pages hands the current presenter to the listener, and buildRequestParams shapes
 * the values by the page shown.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.DataCenterRepresentation;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ProjectRequestDialog
        extends FormDialog {

    /**
     * Runs only on a login send while imageRequest is null; it fixes the API base URL, then starts
     * the login.
     */
    public static class DataCenterCallback
            extends ApiCallback<ProjectRequestDialog, List<DataCenterRepresentation>, Exception, Object> {
        public DataCenterCallback(ProjectRequestDialog tp) {
            super(tp);
        }

        @Override
        public void onError(ProjectRequestDialog tp, Exception exception) {
            // Any failure of the data-center lookup shows the generic message and ends the
            // progress state.
            String errorMsg = tp.context.getString(R.string.error_unknown_message);
            tp.errorView.setText(errorMsg);

            LogUtil.errorWithThrowable(DataCenterCallback.class.getSimpleName(), "", exception);
            tp.hideProgress();
        }

        @Override
        public void onSuccess(ProjectRequestDialog tp, List<DataCenterRepresentation> dataCenters) {
            String url = null;

            // Use the closest data center, or the default base URL when none is marked as closest.
            if (dataCenters != null) {
                Iterator<DataCenterRepresentation> it = dataCenters.iterator();
                while (it.hasNext()) {
                    DataCenterRepresentation dataCenter = it.next();
                    if (dataCenter.isClosest) {
                        url = ApiEndpointRef.toBaseUrl(dataCenter.url);
                        break;
                    }
                }
            }
            if (url == null) {
                url = Analytics.getInstance().getConfig().defaultBaseUrl;
            }
            // Kept in imageRequest, so later sends from the login page skip the lookup and log in
            // directly with the same client.
            tp.imageRequest = ZalraToApi.forBaseUrl(url);
            tp.imageRequest.loginFromMap(tp.loginPage.getValuesMap(), tp.loginCallback);
        }
    }

    /**
     * Second step: stores the session's access token and asks for the manager's projects with
     * projectsCallback.
     */
    public static class ManagerLoginCallback
            extends ApiCallback<ProjectRequestDialog, Object, Exception, Object> {
        public ManagerLoginCallback(ProjectRequestDialog tp) {
            super(tp);
        }

        @Override
        public void onError(ProjectRequestDialog tp, Exception exception) {
            String errorMsg = null;

            // Only server errors whose status maps to UNAUTHORIZED or FORBIDDEN get the
            // login-specific message; anything else, including non-server exceptions, shows the
            // generic one.
            if (exception instanceof ServerException) {
                ServerException ex = (ServerException) exception;
                NetworkErrorCode errorCode = NetworkErrorCode.fromHttpCode(ex.getStatusCode());
                if (errorCode == NetworkErrorCode.UNAUTHORIZED || errorCode == NetworkErrorCode.FORBIDDEN) {
                    errorMsg = tp.context.getString(R.string.project_request_manager_login_error);
                }
            }
            if (errorMsg == null) {
                errorMsg = tp.context.getString(R.string.error_unknown_message);
            }
            tp.errorView.setText(errorMsg);

            LogUtil.errorWithThrowable(ManagerLoginCallback.class.getSimpleName(), "", exception);
            tp.hideProgress();
        }

        @Override
        public void onSuccess(ProjectRequestDialog tp, Object managerSession) {
            // An empty response is routed through onError, so it shows the generic message and
            // hides progress.
            if (managerSession == null) {
                onError(tp, new Exception("Manager login did not return any content!"));
            } else {
                // The body is read as a map whose session entry is a map holding the access_token
                // string; the token goes to Analytics before projects are requested.
                Map<String, Object> session = (Map) ((Map) managerSession).get("session");
                Analytics.getInstance().setAccessToken((String) session.get("access_token"));
                tp.imageRequest.getManagerProjects(tp.projectsCallback);
            }
        }
    }

    /**
     * Last step: a non-empty list replaces managerProjects and shows the manager page.
     */
    public static class ManagerProjectsCallback
            extends ApiCallback<ProjectRequestDialog, List<Project>, Exception, Object> {
        public ManagerProjectsCallback(ProjectRequestDialog tp) {
            super(tp);
        }

        @Override
        public void onError(ProjectRequestDialog tp, Exception exception) {
            String errorMsg = null;
            if (exception instanceof ServerException) {
                ServerException ex = (ServerException) exception;
                NetworkErrorCode errorCode = NetworkErrorCode.fromHttpCode(ex.getStatusCode());
                if (errorCode == NetworkErrorCode.UNAUTHORIZED || errorCode == NetworkErrorCode.FORBIDDEN) {
                    errorMsg = tp.context.getString(R.string.project_request_manager_unauthorized_error);
                }
            }
            if (errorMsg == null) {
                errorMsg = tp.context.getString(R.string.error_unknown_message);
            }
            tp.errorView.setText(errorMsg);

            LogUtil.errorWithThrowable(ManagerProjectsCallback.class.getSimpleName(), "", exception);
            tp.hideProgress();
        }

        @Override
        public void onSuccess(ProjectRequestDialog tp, List<Project> projects) {
            // A null or empty list is treated as a failure, so the manager page appears only when
            // there are projects to pick.
            if (projects == null || projects.size() <= 0) {
                onError(tp, new Exception("Manager projects returned an empty list!"));
                return;
            }
            tp.managerProjects.clear();
            tp.managerProjects.addAll(projects);
            tp.pageFlipper.showPage(2);
            tp.hideProgress();
        }
    }

    /**
     * Thumbnail of the selected projects, sized in the constructor from its layout height and the
     * project image ratio.
     */
    public final PhotoImageView projectsDisplay;
    public final ProjectSpinner projectSpinner;
    public final TextView errorView;
    public final FormController formPage;
    public final FormController loginPage;
    public final FormController managerPage;
    public final PageFlipper pageFlipper;
    /**
     * Chooses the pro or standalone request form, whether the manager button shows, and the
     * project_type sent from page 0.
     */
    public final boolean pro;
    /**
     * Projects picked in the selection dialog; their count drives the subtitle and their ids
     * become project_ids.
     */
    public final List<Project> selectedProjects;
    /**
     * Projects offered in the selection dialog, replaced on each successful projects fetch.
     */
    public final List<Project> managerProjects;

    public final ManagerLoginCallback loginCallback;
    public final ManagerProjectsCallback projectsCallback;
    /**
     * Null until the data-center lookup succeeds; while null, getImageUrl returns the default base
     * URL and a login send starts with the lookup.
     */
    public ZalraToApi imageRequest;

    // Page 0 is the request form, page 1 the manager login, page 2 the manager's project selection.
    private void onPageSelected(int index) {
        if (index == 0) {
            this.presenter = this.formPage;
        } else if (index == 1) {
            this.presenter = this.loginPage;
        } else {
            this.presenter = this.managerPage;
        }
        setTitle(this.presenter.getTitle());
        // The send button follows the result of applyToSections(true) for the page now shown.
        setSendEnabled(this.presenter.applyToSections(true));
    }

    private void onManagerButtonClick(View view) {
        this.pageFlipper.showPage(1);
    }

    /**
     * Opens the picker with the current selection and the manager's projects; the choice is read
     * back when it is dismissed.
     */
    private void onProjectsClick(View nativeView) {
        ProjectSelectionDialog dialog = new ProjectSelectionDialog(this.context, true, this.selectedProjects, this.managerProjects);
        dialog.setSortOrder(StorageManager.StorageLocation.CACHE);
        dialog.setOnDismissListener(o -> onProjectsPicked(dialog, o));
        dialog.show();
    }

    private void onProjectsPicked(ProjectSelectionDialog dialog, DialogInterface o) {
        // Closing the picker without changing the selection leaves the list, subtitle and
        // thumbnail as they were.
        if (dialog.isSelectionChanged()) {
            this.selectedProjects.clear();
            this.selectedProjects.addAll(dialog.getSelectedProjects());
            updateSubtitle();
            showProjectsImage(this.selectedProjects);
            // Re-checks managerPage, the form holding the picker, and updates the send button from
            // it.
            setSendEnabled(this.managerPage.applyToSections(true));
        }
    }

    public ProjectRequestDialog(Context context, boolean pro, FormSubmitListener listener) {
        super(context, listener);
        this.pro = pro;
        this.selectedProjects = new ArrayList<>();
        this.managerProjects = new ArrayList<>();
        SettingsStore settings = new SettingsStore(context);
        Form form = (this.pro) ? settings.getProRequestForm() : settings.getStandaloneRequestForm();
        this.formPage = new FormController(this.context, this, form, null);
        this.loginPage = new FormController(this.context, this, settings.getManagerLoginForm(), null);
        this.managerPage = new FormController(this.context, this, settings.getManagerUserForm(), null);
        // presenter starts at the form page; onPageSelected replaces it whenever the flipper
        // changes page.
        this.presenter = this.formPage;
        // The flipper is in the content view the superclass inflated (the dialog installs it only on show).
        this.pageFlipper = new PageFlipper((ViewFlipper) this.rootView.findViewById(R.id.viewFlipper));
        this.pageFlipper.setAnimated(true);
        this.pageFlipper.setOnPageChangedListener(this::onPageSelected);
        ((ViewGroup) this.rootView.findViewById(R.id.form_container))
                .addView(this.formPage.createView(this.context), 0);
        View managerView = this.rootView.findViewById(R.id.managerButton);
        if (this.pro) {
            managerView.setOnClickListener(this::onManagerButtonClick);
        } else {
            managerView.setVisibility(View.GONE);
        }
        ViewGroup loginContainer = (ViewGroup) this.rootView.findViewById(R.id.form_login_container);
        loginContainer.addView(this.loginPage.createView(this.context), 0);
        this.errorView = (TextView) loginContainer.findViewById(R.id.loginErrorView);
        ViewGroup managerContainer = (ViewGroup) this.rootView.findViewById(R.id.form_manager_container);
        managerContainer.addView(this.managerPage.createView(this.context), 0);
        this.projectsDisplay = managerContainer.findViewById(R.id.projects_display);
        this.loginCallback = new ManagerLoginCallback(this);
        this.projectsCallback = new ManagerProjectsCallback(this);
        ViewGroup.LayoutParams layoutParams = this.projectsDisplay.getLayoutParams();
        int displayHeight = this.projectsDisplay.getLayoutParams().height;
        // Width comes from the layout height times the PROJECT_IMG ratio, e.g. height 120 and
        // ratio 1.5 give width 180.
        int displayWidth = (int) (ImageResource.ImageTarget.PROJECT_IMG.getRatio() * displayHeight);
        layoutParams.height = displayHeight;
        layoutParams.width = displayWidth;
        this.projectsDisplay.setLayoutParams(layoutParams);
        // Measuring now sets the measured size that showProjectsImage passes to the loader, even
        // before any layout pass.
        this.projectsDisplay.measure(
                View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(displayHeight, View.MeasureSpec.EXACTLY)
        );
        // The manager form must hold an item named projects; without it the dialog cannot be
        // built, and updateSubtitle below needs this field.
        this.projectSpinner = (ProjectSpinner) this.managerPage.findItemByName("projects");
        if (this.projectSpinner == null) {
            throw new IllegalStateException("Unable to find projects selection spinner");
        }
        updateSubtitle();
        this.projectSpinner.setOnItemSelectedListener(this::onProjectsClick);
        this.pageFlipper.showPage(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_request_projects;
    }

    /**
     * Shapes the send parameters by the page shown: page 2 under user and project_ids, page 0
     * under form, and page 1 under authentication.
     */
    public Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        if (this.pageFlipper.getCurrentPage() == 2) {
            Map<String, String> userMap = this.managerPage.getValuesMap();
            // Confirmation and picker fields are not sent; the selection goes separately as an
            // Object array of Long project ids.
            userMap.remove("email_confirmation");
            userMap.remove("projects");
            params.put("user", userMap);
            List<Long> arrayList = new ArrayList<>();
            for (Project project : this.selectedProjects) {
                arrayList.add(Long.valueOf(project.getId()));
            }
            params.put("project_ids", arrayList.toArray());
        } else if (this.pageFlipper.getCurrentPage() == 0) {
            Map<String, String> formMap = this.formPage.getValuesMap();
            formMap.remove("user_email_confirmation");
            if (this.pro) {
                formMap.put("project_type", "pro");
            } else {
                formMap.put("project_type", "standalone");
            }
            params.put("form", formMap);
        } else {
            params.put("authentication", this.loginPage.getValuesMap());
        }
        return params;
    }

    /**
     * Base URL for images: the client's URL once the lookup has run, otherwise the configured
     * default.
     */
    public String getImageUrl() {
        if (this.imageRequest == null) {
            return Analytics.getInstance().getConfig().defaultBaseUrl;
        }
        return this.imageRequest.getBaseUrl();
    }

    public final void showProjectsImage(List<Project> projects) {
        // A new random file name in the cache directory on each call, so every changed selection
        // loads into its own thumbnail file.
        String thumbName = UUID.randomUUID().toString();
        File thumbFile = new File(StorageManager.getCacheDirectory(), thumbName);
        ImageLoader.load(
                projects,
                0,
                thumbFile,
                projectsDisplay,
                projectsDisplay.getMeasuredWidth(),
                projectsDisplay.getMeasuredHeight(),
                thumbName,
                StorageManager.StorageLocation.CACHE,
                true,
                null
        );
    }

    public final void updateSubtitle() {
        // The plural form and the number both come from the selection size, so the subtitle
        // follows each change to selectedProjects.
        this.projectSpinner.setSubtitle(FieldValue.of(
                this.context.getResources()
                        .getQuantityString(
                                R.plurals.project_group_view_subtitle,
                                this.selectedProjects.size(),
                                this.selectedProjects.size()
                        )
        ));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Acts only when the send item is clicked and the current page passes
        // applyToSections(true); it always returns false.
        if (item.getItemId() == this.sendMenuItem.getItemId() && this.presenter.applyToSections(true)) {
            // On the login page the send starts the asynchronous login chain; on the other pages
            // it hands the dialog and current presenter to the listener.
            if (this.pageFlipper.getCurrentPage() == 1) {
                hideKeyboard();
                showProgress();
                // Clears any message from an earlier failed attempt before retrying.
                this.errorView.setText(null);

                if (this.imageRequest == null) {
                    // The lookup uses the manager base URL; DataCenterCallback then builds the
                    // client for the chosen data center.
                    ZalraToApi.forBaseUrl(Analytics.getInstance().getConfig().managerBaseUrl)
                            .obtainClosestDataCenter(new DataCenterCallback(this));
                } else {
                    this.imageRequest.loginFromMap(
                            this.loginPage.getValuesMap(),
                            this.loginCallback
                    );
                }
            } else {
                this.listener.onFormReady(this.dialog, this.presenter);
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // From page 1 or 2, back returns straight to page 0 instead of closing the dialog.
        if (this.pageFlipper.getCurrentPage() > 0) {
            this.pageFlipper.showPage(0);
        } else {
            super.onBackPressed();
        }
    }

    /** While the request is sent, the form takes no more input. */
    public void disableInputs() {
        this.presenter.setLocked(true);
        setSendEnabled(false);
    }
}
