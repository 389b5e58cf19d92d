/*
 * Holds one EpgDao reference, fixed by the constructor and publicly readable.
 */
package app.db.items;

public final class EpgDaoHolder {

    public final EpgDao dao;

    public EpgDaoHolder(EpgDao dao) {
        this.dao = dao;
    }
}
