/*
 * Holds the look of a map pin (background and border colors as ints, a float scale and a Glyph)
 * and writes it into a Parcel through SafeParcelWriter. Instances come from the no-arg
 * constructor, from the four-value constructor, or from the nested Builder, whose defaults match
 * the no-arg constructor. Every field can still be changed afterwards through plain setters.
 * equals and hashCode both cover all four fields, so two pins holding identical values compare
 * equal and hash alike.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PinConfiguration extends AbstractSafeParcelable {
    public static final int BITMAP_LENGTH_DP = 37;
    public static final int BITMAP_WIDTH_DP = 26;
    /**
     * Platform hook that rebuilds instances from a Parcel; zzu has to read the same field ids that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<PinConfiguration> CREATOR = new zzu();
    public static final int DEFAULT_BACKGROUND_COLOR = -1424587;
    public static final int DEFAULT_BACKGROUND_COLOR_ABGR = -13286422;
    public static final int DEFAULT_BORDER_COLOR = -3857889;
    public static final int DEFAULT_BORDER_COLOR_ABGR = -14736699;
    public static final float DEFAULT_SCALE = 1.0f;
    private int backgroundColor;
    private int borderColor;
    private Glyph glyph;
    private float scale;

    /**
     * Each setter stores one value and returns this builder, so calls chain. build passes the
     * current values to the four-value constructor, so the builder can be changed and built again;
     * the Glyph is handed over by reference, not copied.
     */
    public static final class Builder {
        private int backgroundColor = PinConfiguration.DEFAULT_BACKGROUND_COLOR;
        private int borderColor = PinConfiguration.DEFAULT_BORDER_COLOR;
        private float scale = 1.0f;
        /**
         * Each Builder calls Glyph.fromCircle for its own default glyph, the same default the
         * no-arg constructor uses.
         */
        private Glyph glyph = Glyph.fromCircle();

        public PinConfiguration build() {
            return new PinConfiguration(this.backgroundColor, this.borderColor, this.scale, this.glyph);
        }

        public Builder setBackgroundColor(int i) {
            this.backgroundColor = i;
            return this;
        }

        public Builder setBorderColor(int i) {
            this.borderColor = i;
            return this;
        }

        public Builder setGlyph(Glyph glyph) {
            this.glyph = glyph;
            return this;
        }

        public Builder setScale(float f) {
            this.scale = f;
            return this;
        }
    }

    /**
     * Gives the same values as a fresh Builder, so new PinConfiguration() and builder().build()
     * compare equal whenever the two Glyph.fromCircle results compare equal.
     */
    public PinConfiguration() {
        this.backgroundColor = DEFAULT_BACKGROUND_COLOR;
        this.borderColor = DEFAULT_BORDER_COLOR;
        this.scale = 1.0f;
        this.glyph = Glyph.fromCircle();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PinConfiguration) {
            PinConfiguration pinConfiguration = (PinConfiguration) obj;
            if (this.backgroundColor == pinConfiguration.backgroundColor && this.borderColor == pinConfiguration.borderColor && this.scale == pinConfiguration.scale) {
                Glyph glyph = this.glyph;
                Glyph glyph2 = pinConfiguration.glyph;
                // Null-safe glyph check: two null glyphs are equal, a null against a non-null is
                // not, and otherwise Glyph.equals decides.
                return glyph == null ? glyph2 == null : glyph.equals(glyph2);
            }
        }
        return false;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    public Glyph getGlyph() {
        return this.glyph;
    }

    public float getScale() {
        return this.scale;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same four fields that equals compares, boxed into an array; Arrays.hashCode
        // accepts a null glyph and counts it as 0.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.backgroundColor), Integer.valueOf(this.borderColor), Float.valueOf(this.scale), this.glyph});
    }

    public void setBackgroundColor(int i) {
        this.backgroundColor = i;
    }

    public void setBorderColor(int i) {
        this.borderColor = i;
    }

    public void setGlyph(Glyph glyph) {
        this.glyph = glyph;
    }

    public void setScale(float f) {
        this.scale = f;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header and returns its position; finishObjectHeader goes
        // back and fills in the total length, so every write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        int backgroundColor = getBackgroundColor();
        // Ids 1 to 4 label backgroundColor, borderColor, scale and glyph; the reader matches
        // values by id, so renumbering one breaks reading on the other side.
        SafeParcelWriter.writeInt(parcel, 1, backgroundColor);
        int borderColor = getBorderColor();
        SafeParcelWriter.writeInt(parcel, 2, borderColor);
        float scale = getScale();
        SafeParcelWriter.writeFloat(parcel, 3, scale);
        // The flags value i is passed on to the Glyph's own writing. With the last argument false,
        // a null glyph writes nothing for id 4 rather than a null marker.
        SafeParcelWriter.writeParcelable(parcel, 4, getGlyph(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Used by build. Takes background color, border color, scale and glyph in that order and
     * stores them without checks, so a null glyph is accepted.
     */
    public PinConfiguration(int i, int i2, float f, Glyph glyph) {
        this.backgroundColor = i;
        this.borderColor = i2;
        this.scale = f;
        this.glyph = glyph;
    }
}
