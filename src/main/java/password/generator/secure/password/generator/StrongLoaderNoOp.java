/*
 * Does nothing when run; it only keeps the BankingStrongPasswordLoader passed to its constructor.
 */
package password.generator.secure.password.generator;

public class StrongLoaderNoOp implements Runnable {

    public final BankingStrongPasswordLoader loader;

    public StrongLoaderNoOp(BankingStrongPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // No operation
    }

}
