/*
 * Builds connection settings for a Google Play services client from the configured options and
 * context. It uses them either to build the API client through the API's client builder or to
 * create a SignInHelper. buildClient and createClientHelper both rebuild the settings on every
 * call from the current field values. Because of this, context, api and options must be set before
 * either method runs.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class GoogleApiClientFactory<O extends GmsServiceFactory.Options> {
  public Context context;
  public GmsServiceFactory<O> api;
  public O options;
  public int clientFlags;
  public ServiceKey<O> lifecycleHelper;

  public ClientConfig.Builder buildClientSettings() {
    ClientConfig.Builder builder = new ClientConfig.Builder();
    GoogleSignInAccount signInAccount;
    Account account;
    // An account from sign-in options takes priority; otherwise the account from AccountOptions is
    // used, and any other options type leaves the account null.
    if (this.options instanceof GmsServiceFactory.Options.SignInAccountOptions
            && (signInAccount = ((GmsServiceFactory.Options.SignInAccountOptions) this.options).getSignInAccount()) != null) {
      account = signInAccount.getAccount();
    } else {
      account = this.options instanceof GmsServiceFactory.Options.AccountOptions
              ? ((GmsServiceFactory.Options.AccountOptions) this.options).getAccount()
              : null;
    }
    ClientConfig.Builder withAccount = builder.setAccount(account);
    GoogleSignInAccount scopesAccount;
    Set<Scope> scopes;
    // Scopes come only from a sign-in account, read from the set its C() returns; in every other
    // case an empty set is sent.
    if (this.options instanceof GmsServiceFactory.Options.SignInAccountOptions
            && (scopesAccount = ((GmsServiceFactory.Options.SignInAccountOptions) this.options).getSignInAccount()) != null) {
      scopes = scopesAccount.C();
    } else {
      scopes = Collections.emptySet();
    }
    return withAccount.setScopes(scopes).setClientClassName(this.context.getClass().getName()).setPackageName(this.context.getPackageName());
  }

  public final int getClientFlags() {
    return clientFlags;
  }

  public GmsServiceFactory.Client buildClient(Looper looper, AsyncTask2.ClientRequest<O> request) {
      ClientConfig settings = this.buildClientSettings().build();
      // The same request object is passed for both of the builder's last two parameters.
      return this.api.getClientBuilder().buildClient(this.context, looper, settings, this.options, request, request);
  }

  public SignInHelper createClientHelper(Context context, Handler handler) {
     return new SignInHelper(context, handler, this.buildClientSettings().build());
  }

    public final ServiceKey<O> getLifecycleHelper() {
        return this.lifecycleHelper;
    }
}
