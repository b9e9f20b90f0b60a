/*
 * Tests that pin the strength rules. Under 8 characters, one kind of character, or null is weak; 8
 * or more with two kinds is medium; 12 or more with three kinds is strong. Labels come from string
 * resources.
 */
package shared;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import password.generator.secure.password.generator.R;

@RunWith(RobolectricTestRunner.class)
public class PasswordStrengthTest {

    @Test
    public void weakBelowEightCharactersOrOneKind() {
        // Seven characters of three kinds is still weak, so length alone can make a password weak.
        assertEquals(PasswordStrength.WEAK, PasswordStrength.calculate("abcde1!"));
        assertEquals(PasswordStrength.WEAK, PasswordStrength.calculate("abcdefghijklmnop"));
        assertEquals(PasswordStrength.WEAK, PasswordStrength.calculate(null));
    }

    @Test
    public void mediumFromEightCharactersWithTwoKinds() {
        assertEquals(PasswordStrength.MEDIUM, PasswordStrength.calculate("abcdefg1"));
        // Twelve characters of only lower case and digits stay medium.
        assertEquals(PasswordStrength.MEDIUM, PasswordStrength.calculate("abcdefghijk1"));
        // Three kinds at 11 characters stays medium, one short of the strong length.
        assertEquals(PasswordStrength.MEDIUM, PasswordStrength.calculate("Abcdefghij1"));
    }

    @Test
    public void strongFromTwelveCharactersWithThreeKinds() {
        assertEquals(PasswordStrength.STRONG, PasswordStrength.calculate("Abcdefghij1k"));
        assertEquals(PasswordStrength.STRONG, PasswordStrength.calculate("abcdefghij1!"));
    }

    @Test
    public void labelsAreTheStrengthStrings() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.password_strength_weak), PasswordStrength.WEAK.getLabel(context));
        assertEquals(context.getString(R.string.password_strength_medium), PasswordStrength.MEDIUM.getLabel(context));
        assertEquals(context.getString(R.string.password_strength_strong), PasswordStrength.STRONG.getLabel(context));
    }
}
