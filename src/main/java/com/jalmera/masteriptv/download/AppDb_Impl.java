package com.jalmera.masteriptv.download;

import dbhelper.ConnectionPool;

import dbcallback.SchemaCallback;

import persistence.DatabaseConfig;
import persistence.TableChangeTracker;

import sqlhelper.OpenHelper;
import sqlhelper.OpenHelperConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.download.DownloadDao;

public final class AppDb_Impl extends AppDb {

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // Opens the database through the configured factory; both hash strings go to
        // ConnectionPool unchanged, next to a SchemaCallback bound to this database.
        return config.openHelperFactory.create(new OpenHelperConfig(config.context, config.name, new ConnectionPool(config, new SchemaCallback(this), "7fc5001d752c341bc5503c5f015a67ee", "818d3356c1e99e39edc346f8a0d520b2"), false, false));
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        // Only the downloads table is tracked for change notifications; both maps start empty.
        return new TableChangeTracker(this, new HashMap(0), new HashMap(0), "downloads");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Always returns an empty list and ignores the given specs, so no automatic migrations
        // run.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // DownloadDao is registered with an empty converter list.
        typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
        return typeConvertersMap;
    }
}
