/*
 * Keeps the generator's options in public static fields that any code can read, backed by the
 * "generator_settings" preferences file. Constructing an instance reloads all five values from
 * storage; each setter updates its static field at once and writes the same value to the file. The
 * four char arrays are the fixed pools for upper case, lower case, digits and symbols.
 */
package password.generator.secure.password.generator.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The generator's settings: length and the four character classes. They are kept in
 * SharedPreferences and loaded into the static fields whenever one is created, so the generator
 * reads the last saved values, also after a restart.
 */
public class MyPreference {

    public static final char[] cap_char = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    public static final char[] low_char = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    public static final char[] num_char = "0123456789".toCharArray();
    public static final char[] sp_char = "!@#$%^&*()-_=+[]{};:,.?/".toCharArray();

    public static int minLength = 4;
    public static int pLength;
    public static boolean checkcUpperCase, checkLowerCase, checkNumber, checkSpecialCharacter;

    private final SharedPreferences pref;

    public MyPreference(Context context) {
        pref = context.getSharedPreferences("generator_settings", Context.MODE_PRIVATE);
        // Defaults of length 12 and all four classes on apply only to keys that were never saved.
        pLength = pref.getInt("pLength", 12);
        checkcUpperCase = pref.getBoolean("upper", true);
        checkLowerCase = pref.getBoolean("lower", true);
        checkNumber = pref.getBoolean("number", true);
        checkSpecialCharacter = pref.getBoolean("special", true);
    }

    public void setPLength(int length) {
        pLength = length;
        // apply() writes in the background, but the static field already holds the new value, so
        // readers in this process see it at once.
        pref.edit().putInt("pLength", length).apply();
    }

    public void setChekcUpper(boolean check) {
        checkcUpperCase = check;
        pref.edit().putBoolean("upper", check).apply();
    }

    public void setCheckLower(boolean check) {
        checkLowerCase = check;
        pref.edit().putBoolean("lower", check).apply();
    }

    public void setCheckNumber(boolean check) {
        checkNumber = check;
        pref.edit().putBoolean("number", check).apply();
    }

    public void setCheckSpecial(boolean check) {
        checkSpecialCharacter = check;
        pref.edit().putBoolean("special", check).apply();
    }
}
