/*
 * Holds one ProgressDao reference, fixed by the constructor and publicly readable.
 */
package app.db.items;

public final class ProgressDaoHolder {

    public final ProgressDao dao;

    public ProgressDaoHolder(ProgressDao dao) {
        this.dao = dao;
    }
}
