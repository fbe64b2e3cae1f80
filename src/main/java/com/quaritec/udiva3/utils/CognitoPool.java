/*
 * Keeps an Amazon Cognito user pool, chosen at construction from the dev or prod build flag, and
 * refreshes the signed-in user's session against it. A subclass supplies RefreshSuccess and
 * RefreshFailed, which RefreshSession calls with the outcome. The user is looked up by the email
 * kept in SharePref, and tokens stored there seed a cached session. A successful refresh writes
 * the new tokens back to SharePref before RefreshSuccess runs. Every step that touches preferences
 * needs the activity, set in the constructor or later through setAppCompatActivity.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;
import com.amazonaws.regions.Regions;
import com.quaritec.udiva3.BuildConfig;

import timber.log.Timber;

public abstract class CognitoPool {
    private CognitoUserPool cognitoUserPool;
    /**
     * Fixed at construction from BuildConfig; it picks both the pool and the client id used in
     * readCachedSession.
     */
    private final boolean isDev;
    private AppCompatActivity appCompatActivity;
    /**
     * Called after a refresh has stored the new tokens.
     */
    abstract public void RefreshSuccess();
    /**
     * Called when no user is found, when the refresh fails, or when the service asks for sign-in
     * details.
     */
    abstract public void RefreshFailed();
    public CognitoPool (AppCompatActivity appCompatActivity) {
        isDev = BuildConfig.isDevApi;
        if(!isDev)
            cognitoUserPool = new CognitoUserPool(appCompatActivity, "YOUR_PROD_USER_POOL_ID",
                    "YOUR_PROD_APP_CLIENT_ID", null, new
                    ClientConfiguration(), Regions.AP_SOUTHEAST_1);
        else
            cognitoUserPool = new CognitoUserPool(appCompatActivity,"YOUR_DEV_USER_POOL_ID","YOUR_DEV_APP_CLIENT_ID", null, new ClientConfiguration(), Regions.AP_SOUTHEAST_1);
        this.appCompatActivity = appCompatActivity;
    }

    public CognitoUserPool getCognitoUserPool() {
        return cognitoUserPool;
    }

    /**
     * Replaces the pool in which later RefreshSession calls look up the user.
     */
    public void setCognitoUserPool(CognitoUserPool userPool) {
        this.cognitoUserPool = userPool;
    }

    /**
     * Runs asynchronously. The outcome arrives later through the handler, so callers must wait for
     * RefreshSuccess or RefreshFailed rather than read SharePref right after this returns.
     */
    public void RefreshSession() {
        Log.d(this.getClass().getName(), "In RefreshSession");
        // With no activity, nothing runs and neither callback fires.
        if(appCompatActivity != null) {
            Log.d(this.getClass().getName(), "userid: " + SharePref.getUserEmail(appCompatActivity));
            CognitoUser user = cognitoUserPool.getUser(SharePref.getUserEmail(appCompatActivity));
            if (user != null) {
                // Built before the call so that onSuccess can log which stored tokens existed; it
                // is not passed to the SDK.
                CognitoUserSession cognitoUserSession = readCachedSession(user);
                user.getSessionInBackground(new AuthenticationHandler() {
                    @Override
                    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String s) {
                        // Reaching this means the SDK could not refresh from stored tokens and
                        // wants credentials, which this class cannot supply, so it reports
                        // failure.
                        Timber.tag("Refresh ").d("getAuthenticationDetails");
                        RefreshFailed();
                    }
                    @Override
                    public void getMFACode(MultiFactorAuthenticationContinuation
                                                   multiFactorAuthenticationContinuation) {

                    }
                    @Override
                    public void onSuccess(CognitoUserSession session, CognitoDevice cognitoDevice) {
                        Timber.tag("Refresh ").d("success");

                        // Token values are not written to the log
                        if (cognitoUserSession.getAccessToken() != null) Timber.tag("CognitoUserSession accessToken read ").d("received");
                        if (cognitoUserSession.getIdToken() != null) Timber.tag("CognitoUserSession idToken read ").d("received");
                        if (cognitoUserSession.getRefreshToken() != null) Timber.tag("CognitoUserSession refreshToken read ").d("received");

                        // Tokens are stored before RefreshSuccess so that the subclass reads the
                        // new values.
                        updateTokens(session);
                        RefreshSuccess();
                    }

                    @Override
                    public void authenticationChallenge(ChallengeContinuation continuation) {
                        Timber.tag("Refresh ").d("authenticationChallenge");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Timber.tag("Refresh ").d("failed " + e.toString());
                        RefreshFailed();
                    }
                });
            } else {
                Log.d(this.getClass().getName(), "Refresh failed");
                // No user object means there is nothing to refresh.
                RefreshFailed();
            }
        } else {
            Log.d(this.getClass().getName(), "appCompatibility is null!");
        }
    }

    public void setAppCompatActivity(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    /**
     * Needs a session whose id, access and refresh tokens are all non-null, since each is
     * dereferenced; with no activity it stores nothing.
     */
    public void updateTokens(CognitoUserSession cognitoUserSession) {
        if(appCompatActivity != null) {
            SharePref.set_access_token(appCompatActivity, cognitoUserSession.getAccessToken().getJWTToken());
            SharePref.set_id_token(appCompatActivity, cognitoUserSession.getIdToken().getJWTToken());
            SharePref.set_refresh_token(appCompatActivity, cognitoUserSession.getRefreshToken().getToken());
        }
    }

    /**
     * Returns a session of three null tokens when no id token is stored or when any step throws;
     * otherwise it wraps the three stored tokens. Only the id token is checked for emptiness; the
     * other two are read as they are.
     */
    public CognitoUserSession readCachedSession(CognitoUser user) {
        String clientId = isDev ? "YOUR_DEV_APP_CLIENT_ID" : "YOUR_PROD_APP_CLIENT_ID";
        CognitoUserSession cachedSession = new CognitoUserSession(null, null, null);

        try {
            appCompatActivity.getSharedPreferences("CognitoIdentityProviderCache",
                    Context.MODE_PRIVATE);

            String idtokenKey = "CognitoIdentityProvider."+clientId+"."+user.getUserId()+".idToken";
            String accessTokenKey = "CognitoIdentityProvider."+clientId+"."+user.getUserId()+
                    ".accessToken";
            String refreshTokenKey = "CognitoIdentityProvider."+clientId+"."+user.getUserId()+
                    ".refreshToken";
            // Tokens are read from the app's own preferences
            if(!SharePref.get_id_token(appCompatActivity).isEmpty()) {
                CognitoIdToken idToken = new CognitoIdToken(SharePref.get_id_token(appCompatActivity));
                CognitoAccessToken accessToken = new
                        CognitoAccessToken(SharePref.get_access_token(appCompatActivity));
                CognitoRefreshToken refreshToken = new
                        CognitoRefreshToken(SharePref.get_refresh_token(appCompatActivity));
                cachedSession = new CognitoUserSession(idToken, accessToken, refreshToken);
            } else
                Log.d(getClass().getName(), "");
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the caller gets whatever session was built
            // up to that point.
            Log.d(getClass().getName(), "CognitoPool RdCachedSess Exception!!!");
            Timber.tag("CognitoPool RdCachedSess").d(e.toString());
        }

        return cachedSession;
    }
}
