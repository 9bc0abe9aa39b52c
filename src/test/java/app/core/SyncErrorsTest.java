/*
 * Checks how one form-data update request reports three failures: a locked form, a forbidden
 * project and a server that is not running. Each test starts its own BackendServer with the SEED
 * below and points the base-URL property at it, and tearDown undoes both, so no test inherits
 * another's server. updateFormData builds the request URL from the given project and form ids and
 * runs the request on the test thread, returning either a result or an exception object.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.BackendServer;

/**
 * The errors a sync shows, as the app's request classes get them from the back end's stand-in:
 * a locked form (422 form_locked), a project the device may not reach (403), the server down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncErrorsTest {

    /**
     * Project 42 holds form 7, which is locked, and form 8, which is not; project 43 is flagged
     * forbidden and has no data. The tests choose their ids from this seed, so changing an id or a
     * flag here changes which error a test meets.
     */
    private static final String SEED = "{\"projects\":["
            + "{\"id\":42,\"name\":\"Site A\",\"data\":{\"forms/form_data\":["
            + "{\"id\":7,\"uuid\":\"f-7\",\"template_uuid\":\"t-1\",\"locked\":true},"
            + "{\"id\":8,\"uuid\":\"f-8\",\"template_uuid\":\"t-1\",\"locked\":false}]}},"
            + "{\"id\":43,\"name\":\"Site B\",\"forbidden\":true}]}";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0, SEED);
        // The property is set only after start, because baseUrl comes from the running server;
        // tearDown clears it again.
        System.setProperty(ApiEndpointRef.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void tearDown() {
        // In serverDownIsANetworkFailure the server has already been stopped by the test, so stop
        // runs a second time here.
        server.stop();
        System.clearProperty(ApiEndpointRef.BASE_URL_PROPERTY);
    }

    /** A form data update as the upload sends it, to the host the code names. */
    private Object updateFormData(String projectId, String formId) {
        // The anonymous subclass overrides getUrl so the URL carries the given ids. For example,
        // ("42", "7") fills the formDataUpdate endpoint with project 42 and form 7.
        ParamRequest request = new ParamRequest("UpdateFormData", new ApiBase("https://api.example"), null,
                Endpoints.FormEndpoints.formDataUpdate, null, -1, 0) {
            @Override
            public String getUrl(Object... params) {
                return endpoint.buildUrl(api.getBaseUrl(), projectId, formId);
            }
        };
        // The request runs synchronously here, and a failure comes back as the returned object
        // rather than being thrown, which is why the tests cast the result.
        return request.doInBackground();
    }

    @Test
    public void lockedFormIsRefusedAsFormLocked() {
        // Form 7 of project 42 is seeded locked, so the server answers 422 with form_locked.
        Object result = updateFormData("42", "7");
        ServerException error = (ServerException) result;
        assertEquals(422, error.getStatusCode());
        assertTrue(error.isFormLocked());
        assertEquals(R.string.network_error_data, error.getSubCode());

        // Form 8 in the same project is not locked and is accepted, so the refusal comes from the
        // form's flag and not from the project.
        Object accepted = updateFormData("42", "8");
        assertFalse(accepted instanceof Exception);
    }

    @Test
    public void forbiddenProjectIsUnauthorized() {
        // Project 43 is seeded forbidden, so the form id plays no part; form 1 is not in the seed
        // at all.
        ServerException error = (ServerException) updateFormData("43", "1");
        // The status code must map to FORBIDDEN through fromHttpCode and must also match the error
        // code the exception already carries.
        assertEquals(NetworkErrorCode.FORBIDDEN, NetworkErrorCode.fromHttpCode(error.getStatusCode()));
        assertEquals(NetworkErrorCode.FORBIDDEN.getErrorCode(), error.getErrorCode());
        assertFalse(error.isFormLocked());
    }

    @Test
    public void serverDownIsANetworkFailure() {
        // With the server stopped before the request, the call fails at the network level and
        // yields a NetworkException, not a ServerException.
        server.stop();
        NetworkException error = (NetworkException) updateFormData("42", "8");
        assertEquals(NetworkErrorKind.FAILURE.getCode(), error.getErrorCode());
        assertEquals(R.string.network_error_failure, error.getSubCode());
    }
}
