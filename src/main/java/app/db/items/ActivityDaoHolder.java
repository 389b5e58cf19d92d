/*
 * Holds one ActivityDao reference, fixed by the constructor and publicly readable.
 */
package app.db.items;

public final class ActivityDaoHolder {

    public final ActivityDao dao;

    public ActivityDaoHolder(ActivityDao dao) {
        this.dao = dao;
    }
}
