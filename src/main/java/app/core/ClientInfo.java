/*
 * Value class pairing a client type with Android client details, built through a setter-style
 * Builder. Either field may be null. equals accepts any ClientInfoBase and compares through its
 * getters, so it can match other implementations of the base type holding equal values.
 */
package app.core;

public final class ClientInfo extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;
    public final ClientInfoBase.ClientType clientType;

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public ClientInfoBase.ClientType getClientType() {
        return clientType;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (!(o instanceof ClientInfoBase)) {
            return false;
        } else {
            // Reading the other side through getters rather than fields is what lets a different
            // ClientInfoBase subclass compare equal.
            ClientInfoBase that = (ClientInfoBase)o;
            ClientInfoBase.ClientType thisClientType = clientType;
            if (thisClientType == null ? that.getClientType() == null : thisClientType.equals(that.getClientType())) {
                AndroidClientInfo thisAndroidClientInfo = androidClientInfo;
                AndroidClientInfo thatAndroidClientInfo = that.getAndroidClientInfo();
                if (thisAndroidClientInfo == null ? thatAndroidClientInfo == null : thisAndroidClientInfo.equals(thatAndroidClientInfo)) {
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Start at 1, multiply by 1000003 and XOR in each field hash, with null as 0. Example:
        // both fields null gives 1000003, then 1000003 times 1000003 wraps to -721379959.
        int hash = 1;
        hash *= 1000003;
        ClientInfoBase.ClientType type = clientType;
        hash ^= (type == null ? 0 : type.hashCode());
        hash *= 1000003;
        AndroidClientInfo android = androidClientInfo;
        hash ^= (android != null ? android.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }

    public ClientInfo(ClientInfoBase.ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    /**
     * Holds values until build; any setter not called leaves that field null in the built
     * ClientInfo. Each setter returns the same builder for chaining.
     */
    public static final class Builder extends ClientInfoBase.ClientInfoBuilder {
        public AndroidClientInfo androidClientInfo;
        public ClientInfoBase.ClientType clientType;

        @Override
        public ClientInfoBase build() {
            return new ClientInfo(clientType, androidClientInfo);
        }

        @Override
        public ClientInfoBase.ClientInfoBuilder setAndroidClientInfo(AndroidClientInfo android) {
            androidClientInfo = android;
            return this;
        }

        @Override
        public ClientInfoBase.ClientInfoBuilder setClientType(ClientInfoBase.ClientType type) {
            clientType = type;
            return this;
        }
    }
}
