/*
 * Turns the outcome of a login request into one LoginResponse, kept in state and published through
 * an AsyncSubject that emits only its last value once completed. On success it reads the stored
 * user profile, sets the access token and fills in the session user. On error it maps the
 * exception to a message id or an error code. Both paths end by emitting and completing, so
 * subscribers get a single result.
 */
package app.core;

import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public final class LoginHandler extends ApiCallback<Object, Object, Exception, Object> {
  public LoginResponse state;

  public AsyncSubject<LoginResponse> resultSubject;
  public final RealmStore realm;

  public LoginHandler(RealmStore realm) {
    super(realm);
    
    // Starts with an all-null response, so getState returns an object even before any callback
    // arrives.
    this.state = new LoginResponse(null, null, null);
    AsyncSubject<LoginResponse> asyncSubject = AsyncSubject.create();
    this.resultSubject = asyncSubject;
    this.realm = realm;
  }

  @Override
  public void handleSuccess(Object any, Object result) {

    LogUtil.debug2("LoginRepository", "handleSuccessMessage ManagerLoginHandler");

    // Takes the first stored profile; success needs both this profile and a non-null result.
    UserProfile managerProfile = realm.where(UserProfile.class).findFirst();

    if (null != managerProfile && null != result) {
      state = new LoginResponse(true, null, null);

      FCManager fcManager = FCManager.getInstance();

      SessionUserProfile session = managerProfile.getSession();
      // A profile without a session passes null as the token.
      fcManager.setAccessToken(session != null ? session.getAccessToken() : null);

      BusinessOrganisationsUserProfile businessOrganisation = managerProfile.getBusinessOrganisation();
      String businessOrganisationId = (businessOrganisation != null) ? businessOrganisation.getServerId() : null;
      BusinessOrganisationsUserProfile namedOrganisation = managerProfile.getBusinessOrganisation();
      String businessOrganisationName = (namedOrganisation != null) ? namedOrganisation.getName() : null;
      // A missing organisation or a missing name becomes an empty string for the name, while the
      // id stays null.
      if (businessOrganisationName == null) {
        businessOrganisationName = "";
      }

      state.setUser(new UserSession(managerProfile.getUniqueId(),
          managerProfile.getUserId(),
          managerProfile.getName(),
          managerProfile.getFirstName(),
          managerProfile.getLastName(),
          managerProfile.getEmail(),
          managerProfile.getCompany(),
          managerProfile.getPhotoUrl(),
          managerProfile.getPaying(),
          managerProfile.getSignOut(),
          businessOrganisationId,
          businessOrganisationName,
          0L,
          0
      ));


    } else {
      state = new LoginResponse(false, LoginResult.UNDEFINED.getMessageId(),
          null);

    }
    // After completion the subject ignores later events, so only the first callback's result
    // reaches subscribers, though state still changes on later calls.
    resultSubject.onNext(state);
    resultSubject.onComplete();
  }

  public final LoginResponse getState() {
    return state;
  }

  public final Observable<LoginResponse> getResultSubject() {
    return resultSubject;
  }

  @Override
  public void handleError(Object any, Exception e) {
    super.handleError(any, e);

    LogUtil.errorWithThrowable("LoginRepository", "handleErrorMessage ManagerLoginHandler", e);

    LoginResponse response;
    //Check error code
    if (e instanceof ServerException) {
      // The HTTP status is mapped to a known error code; only FORBIDDEN goes on to read the
      // response body.
      NetworkErrorCode serverError = NetworkErrorCode.fromHttpCode(((ServerException) e).getStatusCode());

      if (serverError == NetworkErrorCode.FORBIDDEN) {
        Gson jsonParser = new Gson();
        ErrorResponse errorResponse = null;
        try {
          // The forbidden body is read as JSON to get a more specific login reason; a body that
          // cannot be parsed is logged, and the code falls back to the generic error code.
          errorResponse = jsonParser.fromJson(((ServerException) e).getBody(), ErrorResponse.class);
        } catch (JsonParseException parseException) {
          LogUtil.errorWithThrowable("LoginRepository", "handleErrorMessage unreadable error body", parseException);
        }
        if (errorResponse != null) {
          response = new LoginResponse(false, LoginResult.Companion.fromInternalCode(errorResponse.code).getMessageId(),
              null);
        } else {
          response = new LoginResponse(false, serverError.getInternalCode(), null);
        }
      } else {
        response = new LoginResponse(false, serverError.getInternalCode(), null);
      }

    } else {
      // Any exception that is not a server exception reports the undefined login result.
      response = new LoginResponse(false, LoginResult.UNDEFINED.getMessageId(),
          null);
    }

    state = response;

    resultSubject.onNext(state);
    resultSubject.onComplete();

  }

}
