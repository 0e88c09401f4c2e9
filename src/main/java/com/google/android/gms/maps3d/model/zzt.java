/*
 * Produces string ids of the form prefix, hyphen, then a counter padded with zeros to ten digits.
 * An AtomicInteger gives each call on one instance its own number.
 */
package com.google.android.gms.maps3d.model;

import java.util.concurrent.atomic.AtomicInteger;

public final class zzt {
    /**
     * incrementAndGet makes the first id end in 0000000001, and concurrent callers never get the
     * same value.
     */
    private final AtomicInteger zzb = new AtomicInteger(0);
    private final String zza;

    public zzt(String prefix) {
        this.zza = prefix;
    }

    // Returns "<prefix>-" followed by the next counter value zero-padded to ten digits.
    public final String zza() {
        String count = String.valueOf(this.zzb.incrementAndGet());
        // For count "12" the padding is 8, giving "0000000012"; Integer.MAX_VALUE has exactly ten
        // digits, so a positive count never needs negative padding.
        int padding = 10 - count.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < padding; i++) {
            sb.append("0");
        }
        sb.append(count);
        String prefix = this.zza;
        String padded = sb.toString();
        // The extra 1 reserves room for the hyphen; a null prefix throws NullPointerException
        // here.
        int prefixLength = prefix.length() + 1;
        StringBuilder result = new StringBuilder(padded.length() + prefixLength);
        result.append(prefix);
        result.append("-");
        result.append(padded);
        return result.toString();
    }
}
