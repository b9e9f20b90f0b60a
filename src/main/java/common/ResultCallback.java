package common;

/**
 * Receives the outcome of a permission request: true when every permission was granted.
 */
public interface ResultCallback {

    void invoke(boolean granted);
}
