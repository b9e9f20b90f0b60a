package core;

/**
 * A database backup file: its name and absolute path.
 */
public class BackupFile {

    private final String name;
    private final String path;

    public BackupFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
