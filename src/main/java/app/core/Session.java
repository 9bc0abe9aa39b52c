package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The login session kept inside the stored user profile (PrefsUserProfile): the access token, its
 * type, how long it lives and when it was saved.
 */
public final class Session implements Serializable {
    @SerializedName("savedTimeStamp")
    public long savedTimeStamp;
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("tokenType")
    public String tokenType;
    @SerializedName("expireInSecond")
    public int expireInSecond;

    public long getSavedTimeStamp() {
        return savedTimeStamp;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getExpireInSecond() {
        return expireInSecond;
    }
}
