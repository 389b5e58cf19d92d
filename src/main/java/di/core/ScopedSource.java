/*
 * Marker subtype of javax.inject.Provider with no methods of its own, accepted by
 * ScopedProvider.wrap.
 */
package di.core;

public interface ScopedSource extends javax.inject.Provider {
}
