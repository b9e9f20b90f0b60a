package core;

/**
 * A saved generated password: one LABEL/PASSWORD row of {@link DatabaseHelper#tableName}.
 */
public class PasswordItem {

    private int id;
    private String title;
    private String password;

    public PasswordItem() {
    }

    public PasswordItem(int id, String title, String password) {
        this.id = id;
        this.title = title;
        this.password = password;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The LABEL column (the date the password was saved). */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The PASSWORD column. */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
