/*
 * Does nothing when run; it only keeps the BankingMediumPasswordLoader passed to its constructor.
 */
package password.generator.secure.password.generator;

public class MediumLoaderNoOp implements Runnable {

    public final BankingMediumPasswordLoader loader;

    public MediumLoaderNoOp(BankingMediumPasswordLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // No operation
    }

}
