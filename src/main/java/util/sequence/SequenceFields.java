package util.sequence;

import java.lang.reflect.Field;

/**
 * Reads a private property (sequence, predicate, transformer) of a kotlin-stdlib sequence class.
 * The stdlib reaches these through synthetic accessors that Java source cannot call.
 */
final class SequenceFields {
    static Object get(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
