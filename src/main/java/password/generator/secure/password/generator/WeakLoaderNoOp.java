/*
 * Does nothing when run; it only keeps the BankingWeakPasswordLoader passed to its constructor.
 */
package password.generator.secure.password.generator;

public class WeakLoaderNoOp implements Runnable {

    public final BankingWeakPasswordLoader loader;

    public WeakLoaderNoOp(BankingWeakPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // No operation
    }

}
