/*
 * Immutable value holding a network type and a mobile subtype, either of which may be null, plus a
 * mutable Builder that creates instances. equals reads the other side through its getters, so this
 * class compares equal to any ConnectionInfo implementation holding equal values. hashCode and
 * toString combine the same two fields.
 */
package app.core;

public final class NetworkConnectionInfoImpl extends ConnectionInfo {
   public final ConnectionInfo.NetworkKind networkType;
   public final ConnectionInfo.MobileKind mobileSubtype;

   @Override
   public ConnectionInfo.MobileKind getMobileSubtype() {
      return this.mobileSubtype;
   }

   @Override
   public ConnectionInfo.NetworkKind getNetworkType() {
      return this.networkType;
   }

   @Override
   public boolean equals(Object other) {
      // Null fields count as equal only to null on the other side. Non-null fields use equals
      // against the other object's getter.
      if (other == this) {
         return true;
      } else if (!(other instanceof ConnectionInfo)) {
         return false;
      } else {
         ConnectionInfo another = (ConnectionInfo)other;
         ConnectionInfo.NetworkKind type = this.networkType;
         if (type == null) {
            if (another.getNetworkType() != null) {
               return false;
            }
         } else if (!type.equals(another.getNetworkType())) {
            return false;
         }

         ConnectionInfo.MobileKind subtype = this.mobileSubtype;
         if (subtype == null) {
            if (another.getMobileSubtype() != null) {
               return false;
            }
         } else if (!subtype.equals(another.getMobileSubtype())) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      ConnectionInfo.NetworkKind type = this.networkType;
      int subtypeHash = 0;
      int typeHash;
      if (type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      // Mixes the two parts with the multiplier 1000003, wrapping on int overflow. With both
      // fields null the result is (0 ^ 1000003) * 1000003 ^ 0.
      int result = (typeHash ^ 1000003) * 1000003;
      ConnectionInfo.MobileKind subtype = this.mobileSubtype;
      if (subtype != null) {
         subtypeHash = subtype.hashCode();
      }

      return result ^ subtypeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkConnectionInfo{networkType=");
      builder.append(this.networkType);
      builder.append(", mobileSubtype=");
      builder.append(this.mobileSubtype);
      builder.append("}");
      return builder.toString();
   }

   public NetworkConnectionInfoImpl(ConnectionInfo.NetworkKind networkType, ConnectionInfo.MobileKind mobileSubtype) {
      this.networkType = networkType;
      this.mobileSubtype = mobileSubtype;
   }

   /**
    * Fields stay null until set, so build can produce an instance with either or both parts
    * missing.
    */
   public static final class Builder extends ConnectionInfo.InfoBuilder {
      public ConnectionInfo.NetworkKind networkType;
      public ConnectionInfo.MobileKind mobileSubtype;

      @Override
      public ConnectionInfo build() {
         return new NetworkConnectionInfoImpl(this.networkType, this.mobileSubtype);
      }

      @Override
      public ConnectionInfo.InfoBuilder setMobileSubtype(ConnectionInfo.MobileKind mobileSubtype) {
         this.mobileSubtype = mobileSubtype;
         return this;
      }

      @Override
      public ConnectionInfo.InfoBuilder setNetworkType(ConnectionInfo.NetworkKind networkType) {
         this.networkType = networkType;
         return this;
      }
   }
}
