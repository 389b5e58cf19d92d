/*
 * Final class with no fields, methods or constructors declared.
 */
package com.jalmera.masteriptv.ui;

public final class TvImageMemoryModule {
}
