package util;

/**
 * One row of the language list: flag, display name and language code.
 */
public class LanguageItem {

    private final int flagResId;
    private final String name;
    private final String code;

    public LanguageItem(int flagResId, String name, String code) {
        this.flagResId = flagResId;
        this.name = name;
        this.code = code;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
