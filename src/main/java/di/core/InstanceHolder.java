/*
 * Wraps an already-built, non-null object so it can serve as a ScopedSource or Lazy whose get
 * always returns that same object; of rejects null with a NullPointerException.
 */
package di.core;

public final class InstanceHolder implements ScopedSource, com.google.android.datatransport.runtime.dagger.Lazy {
   public final Object instance;

   public InstanceHolder(Object instance) {
      this.instance = instance;
   }

   public static InstanceHolder of(Object instance) {
      if (instance != null) {
         return new InstanceHolder(instance);
      } else {
         throw new NullPointerException("instance cannot be null");
      }
   }

   @Override
   public final Object get() {
      return this.instance;
   }
}
