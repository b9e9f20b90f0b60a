package shared;

/**
 * One row of the navigation drawer: icon, category title and the number of entries in it.
 */
public class NavigationItem {

    private final int iconRes;
    private final String title;
    private final int count;

    public NavigationItem(int iconRes, String title, int count) {
        this.iconRes = iconRes;
        this.title = title;
        this.count = count;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    /**
     * No row is marked selected; the drawer tints the current screen's row by its title.
     */
    public boolean isSelected() {
        return false;
    }
}
