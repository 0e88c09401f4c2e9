/*
 * Supplies single config values on demand, with the value chosen by a fixed integer index from 0
 * upward. Thirty shared instances are created, one per index, and get() branches on that index
 * each time it is called. Each branch calls zza() on a holder, casts the result and null-checks
 * it, then reads a value through a b() call on a static field. It returns that value as an int
 * narrowed from a Long, as a String, or as a non-null Boolean. Nothing is cached, so every call
 * reads again.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.a8;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c8;
import com.google.android.gms.internal.measurement.c9;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.d8;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.e9;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f8;
import com.google.android.gms.internal.measurement.f9;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.i8;
import com.google.android.gms.internal.measurement.i9;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.j8;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.k8;
import com.google.android.gms.internal.measurement.k9;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.l7;
import com.google.android.gms.internal.measurement.l8;
import com.google.android.gms.internal.measurement.l9;
import com.google.android.gms.internal.measurement.m5;
import com.google.android.gms.internal.measurement.m8;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.r8;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.s7;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.x7;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.internal.measurement.z7;

import java.util.List;

/**
 * Callers pick a value by choosing an instance, not by passing an argument to get().
 */
public final class FlagValueSupplier implements Supplier {
    /**
     * SLOT_0 to SLOT_29 cover indices 0 to 29. Any other index, including a negative one, reaches
     * the default branch, just as 29 does.
     */
    public static final FlagValueSupplier SLOT_0 = new FlagValueSupplier(0);
    public static final FlagValueSupplier SLOT_1 = new FlagValueSupplier(1);
    public static final FlagValueSupplier SLOT_2 = new FlagValueSupplier(2);
    public static final FlagValueSupplier SLOT_3 = new FlagValueSupplier(3);
    public static final FlagValueSupplier SLOT_4 = new FlagValueSupplier(4);
    public static final FlagValueSupplier SLOT_5 = new FlagValueSupplier(5);
    public static final FlagValueSupplier SLOT_6 = new FlagValueSupplier(6);
    public static final FlagValueSupplier SLOT_7 = new FlagValueSupplier(7);
    public static final FlagValueSupplier SLOT_8 = new FlagValueSupplier(8);
    public static final FlagValueSupplier SLOT_9 = new FlagValueSupplier(9);
    public static final FlagValueSupplier SLOT_10 = new FlagValueSupplier(10);
    public static final FlagValueSupplier SLOT_11 = new FlagValueSupplier(11);
    public static final FlagValueSupplier SLOT_12 = new FlagValueSupplier(12);
    public static final FlagValueSupplier SLOT_13 = new FlagValueSupplier(13);
    public static final FlagValueSupplier SLOT_14 = new FlagValueSupplier(14);
    public static final FlagValueSupplier SLOT_15 = new FlagValueSupplier(15);
    public static final FlagValueSupplier SLOT_16 = new FlagValueSupplier(16);
    public static final FlagValueSupplier SLOT_17 = new FlagValueSupplier(17);
    public static final FlagValueSupplier SLOT_18 = new FlagValueSupplier(18);
    public static final FlagValueSupplier SLOT_19 = new FlagValueSupplier(19);
    public static final FlagValueSupplier SLOT_20 = new FlagValueSupplier(20);
    public static final FlagValueSupplier SLOT_21 = new FlagValueSupplier(21);
    public static final FlagValueSupplier SLOT_22 = new FlagValueSupplier(22);
    public static final FlagValueSupplier SLOT_23 = new FlagValueSupplier(23);
    public static final FlagValueSupplier SLOT_24 = new FlagValueSupplier(24);
    public static final FlagValueSupplier SLOT_25 = new FlagValueSupplier(25);
    public static final FlagValueSupplier SLOT_26 = new FlagValueSupplier(26);
    public static final FlagValueSupplier SLOT_27 = new FlagValueSupplier(27);
    public static final FlagValueSupplier SLOT_28 = new FlagValueSupplier(28);
    public static final FlagValueSupplier SLOT_29 = new FlagValueSupplier(29);
    /**
     * Set once in the constructor and used only as the switch key in get().
     */
    public final int index;

    public FlagValueSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // Integer branches are 0, 1, 2, 16 and 25. Each unboxes a Long, so a null Long throws
            // NullPointerException, then casts it to int.
            case 0: {
                List flags = Flags.all;
                ((l8) (i8) j8.b.zza()).getClass();
                // The (int) cast keeps only the low 32 bits. For example, 4294967297L becomes 1
                // and 2147483648L becomes -2147483648, so values outside the int range come back
                // changed.
                return (int) ((Long) l8.c.b()).longValue();
            }
            // Reads its value through a different holder chain from case 0, but converts it the
            // same way.
            case 1: {
                List flags = Flags.all;
                ((z7) (a8) x7.b.zza()).getClass();
                return (int) ((Long) z7.a.b()).longValue();
            }
            // Cases 2, 3, 16 and 25 all start from j5_2.b.zza() but read different fields: h, c, u
            // and C.
            case 2: {
                List flags = Flags.all;
                ((l5_2) (m5) j5_2.b.zza()).getClass();
                return (int) ((Long) l5_2.h.b()).longValue();
            }
            // The only String branch. There is no getClass() check on the value, so a null String
            // is returned as null, and a value of another type throws ClassCastException at the
            // cast.
            case 3: {
                List flags = Flags.all;
                ((l5_2) (m5) j5_2.b.zza()).getClass();
                return (String) l5_2.c.b();
            }
            case 4: {
                List flags = Flags.all;
                ((f8) (c8) d8.b.zza()).getClass();
                Boolean value = (Boolean) f8.a.b();
                // getClass() on the Boolean throws NullPointerException when the value is null.
                // Boolean branches therefore return a non-null value or throw, unlike case 3.
                value.getClass();
                return value;
            }
            // Each Boolean branch follows the same order: null-check the casted holder, read the
            // value, null-check it, return it boxed.
            case 5: {
                List flags = Flags.all;
                ((g7_2) (d7_2) e7_2.b.zza()).getClass();
                Boolean value = (Boolean) g7_2.a.b();
                value.getClass();
                return value;
            }
            case 6: {
                List flags = Flags.all;
                ((n7_2) (o7_2) l7.b.zza()).getClass();
                Boolean value = (Boolean) n7_2.a.b();
                value.getClass();
                return value;
            }
            // Cases 7 and 8 share the z6_2 chain. Case 7 reads field b and case 8 reads field a,
            // so swapping the indices swaps the two values.
            case 7: {
                List flags = Flags.all;
                ((b7_2) (c7_2) z6_2.b.zza()).getClass();
                Boolean value = (Boolean) b7_2.b.b();
                value.getClass();
                return value;
            }
            case 8: {
                List flags = Flags.all;
                ((b7_2) (c7_2) z6_2.b.zza()).getClass();
                Boolean value = (Boolean) b7_2.a.b();
                value.getClass();
                return value;
            }
            case 9: {
                List flags = Flags.all;
                ((r8) (o8) p8.b.zza()).getClass();
                Boolean value = (Boolean) r8.a.b();
                value.getClass();
                return value;
            }
            // The y6_2 chain here is the same one EngagementTimer null-checks before reading its
            // delta flags.
            case 10: {
                List flags = Flags.all;
                ((a7_2) (x6_2) y6_2.b.zza()).getClass();
                Boolean value = (Boolean) a7_2.a.b();
                value.getClass();
                return value;
            }
            // Cases 11 and 14 share the p5_2 chain and read fields b and a.
            case 11: {
                List flags = Flags.all;
                ((r5_2) (s5_2) p5_2.b.zza()).getClass();
                Boolean value = (Boolean) r5_2.b.b();
                value.getClass();
                return value;
            }
            case 12: {
                List flags = Flags.all;
                ((m8) (n8) k8.b.zza()).getClass();
                Boolean value = (Boolean) m8.a.b();
                value.getClass();
                return value;
            }
            case 13: {
                List flags = Flags.all;
                ((z4_2) (a5_2) y4_2.b.zza()).getClass();
                Boolean value = (Boolean) z4_2.a.b();
                value.getClass();
                return value;
            }
            case 14: {
                List flags = Flags.all;
                ((r5_2) (s5_2) p5_2.b.zza()).getClass();
                Boolean value = (Boolean) r5_2.a.b();
                value.getClass();
                return value;
            }
            case 15: {
                List flags = Flags.all;
                ((x5_2) (y5_2) v5_2.b.zza()).getClass();
                Boolean value = (Boolean) x5_2.a.b();
                value.getClass();
                return value;
            }
            // Goes through the same chain as case 2 but reads field u, and narrows it to int the
            // same way.
            case 16: {
                List flags = Flags.all;
                ((l5_2) (m5) j5_2.b.zza()).getClass();
                return (int) ((Long) l5_2.u.b()).longValue();
            }
            // Cases 17, 19, 20 and 22 all read through the g6_2 chain, using fields a, b, c and d
            // in that order.
            case 17: {
                List flags = Flags.all;
                ((i6_2) (f6_2) g6_2.b.zza()).getClass();
                Boolean value = (Boolean) i6_2.a.b();
                value.getClass();
                return value;
            }
            case 18: {
                List flags = Flags.all;
                ((j6_2) (k6_2) h6_2.b.zza()).getClass();
                Boolean value = (Boolean) j6_2.a.b();
                value.getClass();
                return value;
            }
            case 19: {
                List flags = Flags.all;
                ((i6_2) (f6_2) g6_2.b.zza()).getClass();
                Boolean value = (Boolean) i6_2.b.b();
                value.getClass();
                return value;
            }
            case 20: {
                List flags = Flags.all;
                ((i6_2) (f6_2) g6_2.b.zza()).getClass();
                Boolean value = (Boolean) i6_2.c.b();
                value.getClass();
                return value;
            }
            case 21: {
                List flags = Flags.all;
                ((e9) (f9) c9.b.zza()).getClass();
                Boolean value = (Boolean) e9.a.b();
                value.getClass();
                return value;
            }
            case 22: {
                List flags = Flags.all;
                ((i6_2) (f6_2) g6_2.b.zza()).getClass();
                Boolean value = (Boolean) i6_2.d.b();
                value.getClass();
                return value;
            }
            // Cases 23, 24, 26 and 28 share the q7_2 chain and read fields c, b, d and a.
            case 23: {
                List flags = Flags.all;
                ((s7) (p7_2) q7_2.b.zza()).getClass();
                Boolean value = (Boolean) s7.c.b();
                value.getClass();
                return value;
            }
            case 24: {
                List flags = Flags.all;
                ((s7) (p7_2) q7_2.b.zza()).getClass();
                Boolean value = (Boolean) s7.b.b();
                value.getClass();
                return value;
            }
            // Last integer branch. It reads field C of the j5_2 chain, with the same 32-bit
            // narrowing.
            case 25: {
                List flags = Flags.all;
                ((l5_2) (m5) j5_2.b.zza()).getClass();
                return (int) ((Long) l5_2.C.b()).longValue();
            }
            case 26: {
                List flags = Flags.all;
                ((s7) (p7_2) q7_2.b.zza()).getClass();
                Boolean value = (Boolean) s7.d.b();
                value.getClass();
                return value;
            }
            case 27: {
                List flags = Flags.all;
                ((k9) (l9) i9.b.zza()).getClass();
                Boolean value = (Boolean) k9.a.b();
                value.getClass();
                return value;
            }
            case 28: {
                List flags = Flags.all;
                ((s7) (p7_2) q7_2.b.zza()).getClass();
                Boolean value = (Boolean) s7.a.b();
                value.getClass();
                return value;
            }
            // Reached by SLOT_29 and by any index outside 0 to 28.
            default: {
                List flags = Flags.all;
                ((h7_2) (i7_2) f7_2.b.zza()).getClass();
                Boolean value = (Boolean) h7_2.a.b();
                value.getClass();
                return value;
            }
        }
    }
}
