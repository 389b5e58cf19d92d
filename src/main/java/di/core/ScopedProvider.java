/*
 * Caches a delegate provider's result so that all callers share one instance. After the first
 * successful get, reads go straight to the volatile instance field without locking. The
 * UNINITIALIZED sentinel, compared by identity, tells an unset field apart from a stored null, so
 * a null result is cached too. wrap puts a ScopedSource behind a new ScopedProvider.
 */
package di.core;

public final class ScopedProvider implements javax.inject.Provider, com.google.android.datatransport.runtime.dagger.Lazy {
   public static final Object UNINITIALIZED = new Object();
   public volatile javax.inject.Provider delegate;
   public volatile Object instance = UNINITIALIZED;

   public ScopedProvider(javax.inject.Provider delegate) {
      this.delegate = delegate;
   }

   public static javax.inject.Provider wrap(ScopedSource source) {
      if ((Object) source instanceof ScopedProvider) {
         return source;
      }
      return new ScopedProvider(source);
   }

   // Double-checked locking: the delegate is invoked at most once and then released.
   @Override
   public final Object get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (result == uninitialized) {
         synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.delegate.get();
               // synchronized is reentrant, so a delegate that calls get on this provider again
               // during creation may already have stored a value. A different result from that
               // nested call is treated as a cycle and throws.
               Object current = this.instance;
               if (current != uninitialized && current != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + result + ". This is likely due to a circular dependency.");
               }
               this.instance = result;
               // With instance set, no later call reaches the delegate, so dropping it lets it be
               // garbage collected.
               this.delegate = null;
            }
         }
      }
      return result;
   }
}
