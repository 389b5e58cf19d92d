/*
 * Room database implementation that opens the SQLite file through RoomOpenHelper with
 * DatabaseCallback, registers eleven table names with the invalidation tracker and hands out DAOs.
 * Each DAO getter creates its DAO on the first call, under a lock on this database, and caches it
 * in a volatile field. Every later call, from any thread, returns that same instance.
 * clearAllTables empties the tables listed in DatabaseCallback.TABLES in one transaction, then
 * checkpoints the write-ahead log and vacuums. onOpened runs the registered callbacks only after
 * change tracking has started.
 */
package com.jalmera.masteriptv.dataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import db.DatabaseCallback;

import app.db.items.ActivityDao;
import app.download.DownloadDao;
import app.db.items.EpgDao;
import app.db.items.LiveDao;
import app.db.items.MovieDao;
import app.db.items.ProfileDao;
import items.ProviderDao;
import app.db.items.SeriesDao;
import app.db.items.StreamSource;
import items.UserDao;

import app.db.items.ProgressDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataBaseManger_Impl extends DataBaseManger {
   /**
    * Each DAO field stays null until its getter first runs; volatile lets the unlocked read in the
    * getter see a DAO fully built inside the lock.
    */
   public volatile SeriesDao _channelDao;
   public volatile ProfileDao _cacheDao;
   public volatile StreamSource _categoryDao;
   public volatile ActivityDao _downloadDao;
   public volatile MovieDao _episodeDao;
   public volatile EpgDao _favoriteDao;
   public volatile LiveDao _liveDao;
   public volatile DownloadDao _playlistDao;
   public volatile ProviderDao _providerDao;
   public volatile ProgressDao _settingsDao;
   public volatile UserDao _userDao;

   @Override
   public final SeriesDao getChannelDao() {
      // Fast path: once the DAO exists, no lock is taken.
      if (this._channelDao != null) {
         return this._channelDao;
      }
      SeriesDao dao;
      synchronized (this) {
         // Checked again under the lock because two threads can both miss the fast path; only the
         // first of them constructs the DAO.
         if (this._channelDao == null) {
            this._channelDao = new SeriesDao(this);
         }
         // Read while still holding the lock, so the returned value is the instance stored by
         // whichever thread got there first.
         dao = this._channelDao;
      }
      return dao;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty; only the names listed after them are passed to InvalidationTracker.
      HashMap tables = new HashMap(0);
      HashMap views = new HashMap(0);
      // Room's change notifications cover only these eleven names, which are kept apart from the
      // DatabaseCallback.TABLES list used by clearAllTables.
      return new InvalidationTracker(this, tables, views, "movies", "series", "live", "movieCategories", "seriesCategories", "channelCategories", "cat", "itemLive", "itemMovie", "itemSeries", "downloads");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The two hash strings are the identity values Room compares on open with those stored in
      // the database file.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new DatabaseCallback(this), "14bc80bf02a99cab1e6f005536d59a33", "a333c4a025b259650021c4ffb2caef87");
      Context context = configuration.context;
      // A null configuration.name gives an in-memory database.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
      // The factory chosen in the Room configuration builds the actual helper, so the SQLite
      // implementation is whatever that factory supplies.
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      // No automatic migrations are declared; a new, empty list is returned on each call.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Every DAO type maps to an empty list, so none of them requires a type converter.
      Map converters = new HashMap();
      converters.put(EpgDao.class, Collections.emptyList());
      converters.put(ProviderDao.class, Collections.emptyList());
      converters.put(ProgressDao.class, Collections.emptyList());
      converters.put(ProfileDao.class, Collections.emptyList());
      converters.put(UserDao.class, Collections.emptyList());
      converters.put(ActivityDao.class, Collections.emptyList());
      converters.put(StreamSource.class, Collections.emptyList());
      converters.put(LiveDao.class, Collections.emptyList());
      converters.put(MovieDao.class, Collections.emptyList());
      converters.put(SeriesDao.class, Collections.emptyList());
      converters.put(DownloadDao.class, Collections.emptyList());
      return converters;
   }

   /**
    * What Room's generated delegate does on open: keeps the database and starts change tracking.
    */
   public final void onOpened(SupportSQLiteDatabase db) {
      this.mDatabase = db;
      internalInitInvalidationTracker(db);
      // mCallbacks is null when no callbacks were registered. Each callback runs after the tracker
      // is initialized, so it finds tracking already set up.
      if (this.mCallbacks != null) {
         for (RoomDatabase.Callback callback : this.mCallbacks) {
            callback.onOpen(db);
         }
      }
   }

   @Override
   public final void clearAllTables() {
      // Room's check throws on the main thread unless main-thread queries were allowed.
      assertNotMainThread();
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         // The deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
         // skipped and endTransaction rolls all of them back.
         beginTransaction();
         for (String table : DatabaseCallback.TABLES) {
            db.execSQL("DELETE FROM `" + table + "`");
         }
         setTransactionSuccessful();
      } finally {
         endTransaction();
         // This runs in finally, even after a failed clear. The FULL checkpoint writes the
         // write-ahead log back into the main database file, and the returned cursor is closed at
         // once.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
         // still open on this connection.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final StreamSource getCategoryDao() {
      // Same lazy, locked creation as getChannelDao; the category getter returns a StreamSource.
      if (this._categoryDao != null) {
         return this._categoryDao;
      }
      StreamSource dao;
      synchronized (this) {
         if (this._categoryDao == null) {
            this._categoryDao = new StreamSource(this);
         }
         dao = this._categoryDao;
      }
      return dao;
   }

   @Override
   public final DownloadDao getPlaylistDao() {
      if (this._playlistDao != null) {
         return this._playlistDao;
      }
      DownloadDao dao;
      synchronized (this) {
         if (this._playlistDao == null) {
            this._playlistDao = new DownloadDao(this);
         }
         dao = this._playlistDao;
      }
      return dao;
   }

   @Override
   public final ActivityDao getDownloadDao() {
      if (this._downloadDao != null) {
         return this._downloadDao;
      }
      ActivityDao dao;
      synchronized (this) {
         if (this._downloadDao == null) {
            this._downloadDao = new ActivityDao(this);
         }
         dao = this._downloadDao;
      }
      return dao;
   }

   @Override
   public final ProgressDao getSettingsDao() {
      if (this._settingsDao != null) {
         return this._settingsDao;
      }
      ProgressDao dao;
      synchronized (this) {
         if (this._settingsDao == null) {
            this._settingsDao = new ProgressDao(this);
         }
         dao = this._settingsDao;
      }
      return dao;
   }

   @Override
   public final LiveDao getLiveDao() {
      if (this._liveDao != null) {
         return this._liveDao;
      }
      LiveDao dao;
      synchronized (this) {
         if (this._liveDao == null) {
            this._liveDao = new LiveDao(this);
         }
         dao = this._liveDao;
      }
      return dao;
   }

   @Override
   public final ProfileDao getCacheDao() {
      if (this._cacheDao != null) {
         return this._cacheDao;
      }
      ProfileDao dao;
      synchronized (this) {
         if (this._cacheDao == null) {
            this._cacheDao = new ProfileDao(this);
         }
         dao = this._cacheDao;
      }
      return dao;
   }

   @Override
   public final EpgDao getFavoriteDao() {
      if (this._favoriteDao != null) {
         return this._favoriteDao;
      }
      EpgDao dao;
      synchronized (this) {
         if (this._favoriteDao == null) {
            this._favoriteDao = new EpgDao(this);
         }
         dao = this._favoriteDao;
      }
      return dao;
   }

   @Override
   public final MovieDao getEpisodeDao() {
      if (this._episodeDao != null) {
         return this._episodeDao;
      }
      MovieDao dao;
      synchronized (this) {
         if (this._episodeDao == null) {
            this._episodeDao = new MovieDao(this);
         }
         dao = this._episodeDao;
      }
      return dao;
   }

   @Override
   public final UserDao getUserDao() {
      if (this._userDao != null) {
         return this._userDao;
      }
      UserDao dao;
      synchronized (this) {
         if (this._userDao == null) {
            this._userDao = new UserDao(this);
         }
         dao = this._userDao;
      }
      return dao;
   }

   @Override
   public final ProviderDao getProviderDao() {
      if (this._providerDao != null) {
         return this._providerDao;
      }
      ProviderDao dao;
      synchronized (this) {
         if (this._providerDao == null) {
            this._providerDao = new ProviderDao(this);
         }
         dao = this._providerDao;
      }
      return dao;
   }
}
