package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Holds a mode code: 0 returns Unit.INSTANCE, and any other value returns a random int.
 */
public final class ConstantSupplier implements Function0 {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // The result runs from 65536 to 2147483647: nextInt tops out at 2147418111, and
                // 2147418111 + 65536 equals Integer.MAX_VALUE.
                return Random.Default.nextInt(2147418112) + 65536;
        }
    }
}
