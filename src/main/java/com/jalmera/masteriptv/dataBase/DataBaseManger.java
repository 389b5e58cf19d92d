/*
 * Room database that declares eleven abstract DAO accessors, implemented by DataBaseManger_Impl.
 * Accessor names do not match the DAO types they return; getFavoriteDao, for instance, gives an
 * EpgDao. Go by each return type when choosing one.
 */
package com.jalmera.masteriptv.dataBase;

import androidx.room.RoomDatabase;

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

public abstract class DataBaseManger extends RoomDatabase {
   public abstract EpgDao getFavoriteDao();

   public abstract ProviderDao getProviderDao();

   public abstract ProgressDao getSettingsDao();

   public abstract ProfileDao getCacheDao();

   public abstract UserDao getUserDao();

   public abstract ActivityDao getDownloadDao();

   public abstract StreamSource getCategoryDao();

   public abstract LiveDao getLiveDao();

   public abstract MovieDao getEpisodeDao();

   public abstract SeriesDao getChannelDao();

   public abstract DownloadDao getPlaylistDao();
}
