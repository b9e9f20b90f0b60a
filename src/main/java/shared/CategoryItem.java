package shared;

/**
 * One row of the add-category dialog: icon and title.
 */
public class CategoryItem {

    private final int iconRes;
    private final String name;

    public CategoryItem(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
