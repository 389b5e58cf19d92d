package com.jalmera.masteriptv.data.remote.provider;

/**
 * Abstract with no members; it can only be used through a subclass.
 */
public abstract class ProviderBase {
}
