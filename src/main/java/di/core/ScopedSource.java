package di.core;

/**
 * ScopedProvider.wrap accepts only sources of this type.
 */
public interface ScopedSource extends O8.a_2 {
}
