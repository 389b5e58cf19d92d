/*
 * Holds one ProfileDao reference, fixed by the constructor and publicly readable.
 */
package app.db.items;

public final class ProfileDaoHolder {

    public final ProfileDao dao;

    public ProfileDaoHolder(ProfileDao dao) {
        this.dao = dao;
    }
}
