package common;

/**
 * Argument checks for parameters that must not be null.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
