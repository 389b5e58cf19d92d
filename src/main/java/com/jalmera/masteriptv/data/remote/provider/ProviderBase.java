/*
 * Models the outcome of a provider lookup as a small fixed family of values. Idle is one shared
 * anonymous instance, so it is recognized by identity. Success carries the found
 * ServerDetailsDataModel, Blocked a message and Unavailable a reason; each value is set once in
 * the constructor and exposed both as a public final field and a getter.
 */
package com.jalmera.masteriptv.data.remote.provider;

import com.jalmera.masteriptv.data.models.ServerDetailsDataModel;

/**
 * Abstract; a provider lookup ends in one of its nested subclasses or in Idle.
 */
public abstract class ProviderBase {
   /** No provider answers to the code. */
   public static final ProviderBase Idle = new ProviderBase() {
   };

   public static final class Success extends ProviderBase {
      public final ServerDetailsDataModel provider;

      public Success(ServerDetailsDataModel provider) {
         this.provider = provider;
      }

      public ServerDetailsDataModel getProvider() {
         return provider;
      }
   }

   public static final class Blocked extends ProviderBase {
      public final String message;

      public Blocked(String message) {
         this.message = message;
      }

      public String getMessage() {
         return message;
      }
   }

   public static final class Unavailable extends ProviderBase {
      public final String reason;

      public Unavailable(String reason) {
         this.reason = reason;
      }

      public String getReason() {
         return reason;
      }
   }
}
