package app.core;

/** One opened screen of a dialog's back stack: its title and the menu id that opened it (0 for the root). */
public class NavigationEntry {
    private final String title;
    private final int menuId;

    public NavigationEntry(String title, int menuId) {
        this.title = title;
        this.menuId = menuId;
    }

    public String getTitle() {
        return title;
    }

    public int getMenuId() {
        return menuId;
    }
}
