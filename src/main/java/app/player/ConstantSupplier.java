package app.player;

import common.UnitValue;

import functions.Producer;

import random.RandomSource;

/**
 * Holds a mode code: 0 returns UnitValue.INSTANCE, and any other value returns a random int.
 */
public final class ConstantSupplier implements Producer {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override // Producer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int unused = PlayerConstants.value;
                return UnitValue.INSTANCE;
            default:
                // The result runs from 65536 to 2147483647: nextInt tops out at 2147418111, and
                // 2147418111 + 65536 equals Integer.MAX_VALUE.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
        }
    }
}
