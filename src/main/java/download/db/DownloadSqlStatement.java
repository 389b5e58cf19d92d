/*
 * Supplies the SQL text for one Room shared statement, chosen by queryIndex, from a fixed set of
 * DELETE and UPDATE strings over several tables. Room calls createQuery to build the statement it
 * then reuses. Each instance therefore stands for one SQL string, and callers bind values to its ?
 * placeholders by position before running it.
 */
package download.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DownloadSqlStatement extends SharedSQLiteStatement {
    /**
     * Indexes 0 to 28 each map to a listed string. Any other value, including a negative one,
     * falls to the default.
     */
    public final int queryIndex;
    public final RoomDatabase roomDatabase;

    public DownloadSqlStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
        this.roomDatabase = database;
    }

    @Override
    public final String createQuery() {
        switch (this.queryIndex) {
            case 0:
                // Takes one parameter, the download id, at position 1.
                return "DELETE FROM downloads WHERE id = ?";
            case 1:
                // Takes no parameters and removes every row in downloads.
                return "DELETE FROM downloads";
            case 2:
                return "DELETE FROM cat WHERE type = ?";
            case 3:
                // UPDATE strings bind the new value before the key; for example, index 3 takes
                // hidden at position 1 and id at position 2.
                return "UPDATE cat SET hidden = ? WHERE id = ?";
            case 4:
                return "DELETE FROM cat ";
            case 5:
                return "UPDATE itemLive SET fav = ? WHERE streamID = ?";
            case 6:
                return "DELETE FROM itemLive";
            case 7:
                return "UPDATE itemMovie SET fav = ? WHERE streamID = ?";
            case 8:
                return "UPDATE itemMovie SET watched = ? WHERE streamID = ?";
            case 9:
                return "DELETE FROM itemMovie";
            case 10:
                return "UPDATE itemSeries SET fav = ? WHERE seriesID = ?";
            case 11:
                // seriesId here and seriesID in case 10 name the same column, because SQLite
                // column names are not case-sensitive.
                return "UPDATE itemSeries SET watched = ? WHERE seriesId = ?";
            case 12:
                return "DELETE FROM itemSeries";
            case 13:
                return "DELETE FROM channelCategories";
            case 14:
                return "DELETE FROM live";
            case 15:
                return "UPDATE live SET favourite = ? WHERE id = ?";
            case 16:
                return "UPDATE channelCategories SET hidden = ? WHERE id = ?";
            case 17:
                return "DELETE FROM movieCategories";
            case 18:
                return "UPDATE movies SET favourite = ? WHERE id = ?";
            case 19:
                return "UPDATE movies SET lastWatched = ? WHERE id = ?";
            case 20:
                return "DELETE FROM movies";
            case 21:
                return "DELETE FROM seriesCategories";
            case 22:
                return "UPDATE series SET favourite = ? WHERE id = ?";
            case 23:
                return "UPDATE series SET lastWatched = ? WHERE id = ?";
            case 24:
                return "DELETE FROM series";
            case 25:
                // Three positions: status, updatedAt, then contentId.
                return "UPDATE downloads SET status=?, updatedAt=? WHERE contentId=?";
            case 26:
                // Four positions: bytesDownloaded, totalBytes, updatedAt, then contentId.
                return "UPDATE downloads SET bytesDownloaded=?, totalBytes=?, updatedAt=? WHERE contentId=?";
            case 27:
                // Six positions: status, bytesDownloaded, totalBytes and updatedAt, then contentId
                // at 5 and accountKey at 6.
                return "UPDATE downloads SET status=?, bytesDownloaded=?, totalBytes=?, updatedAt=? WHERE contentId=? AND accountKey=?";
            case 28:
                // Takes no parameters and deletes rows whose status is any of the three listed
                // values.
                return "DELETE FROM downloads WHERE status IN ('COMPLETED','FAILED','CANCELED')";
            default:
                // Binds work_spec_id at position 1 and generation at position 2.
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
        }
    }
}
