/*
 * Abstract Room database type, implemented concretely by AppDb_Impl.
 */
package com.jalmera.masteriptv.download;

import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {
}
