package app.core;

/** A list's group (and filter) of the items one author (or several, by unique id) last edited. */
public class AuthorGroup<T> extends AuthorIdTypeItem<T> {

    public AuthorGroup(String name, int type, String[] ids) {
        super(null, name, type, ids);
    }

    public AuthorGroup(Class<T> entityClass, String name, int type, String[] ids) {
        super(entityClass, name, type, ids);
    }

    public void setBackgroundColor(int color) {
        setColor(color);
    }

    public void setHeaderColor(int color) {
        setAccentColor(color);
    }
}
