package shared;

import android.content.Context;
import android.graphics.Color;

import password.generator.secure.password.generator.R;

/**
 * Rates a password as weak, medium or strong from its length and the kinds of characters in it
 * (lower case, upper case, digits, other symbols).
 */
public enum PasswordStrength {

    WEAK(R.string.password_strength_weak, Color.rgb(211, 47, 47)),
    MEDIUM(R.string.password_strength_medium, Color.rgb(245, 124, 0)),
    STRONG(R.string.password_strength_strong, Color.rgb(56, 142, 60));

    private final int labelRes;
    private final int color;

    PasswordStrength(int labelRes, int color) {
        this.labelRes = labelRes;
        this.color = color;
    }

    /**
     * Weak: shorter than 8 characters, or one kind of character only. Strong: 12 characters or
     * more with at least three kinds. Everything else is medium.
     */
    public static PasswordStrength calculate(String password) {
        if (password == null) {
            return WEAK;
        }
        int kinds = 0;
        if (password.matches(".*[a-z].*")) {
            kinds++;
        }
        if (password.matches(".*[A-Z].*")) {
            kinds++;
        }
        if (password.matches(".*[0-9].*")) {
            kinds++;
        }
        if (password.matches(".*[^a-zA-Z0-9].*")) {
            kinds++;
        }
        if (password.length() < 8 || kinds < 2) {
            return WEAK;
        }
        if (password.length() >= 12 && kinds >= 3) {
            return STRONG;
        }
        return MEDIUM;
    }

    public String getLabel(Context context) {
        return context.getString(labelRes);
    }

    public int getColor() {
        return color;
    }
}
