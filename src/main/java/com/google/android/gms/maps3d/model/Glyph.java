package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Mutable marker glyph made of optional text, an int color and an optional image, with static
 * factories for common cases and parcel support in the SafeParcelable format. fromCircle passes
 * the same value as DEFAULT_COLOR to fromColor, which leaves text and image null; fromText pairs
 * the text with a fixed color and no image. equals and hashCode both use all three fields, so
 * equal glyphs always hash alike.
 */
public final class Glyph extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Glyph> CREATOR = new zzg();
    public static final float DEFAULT_CIRCLE_RADIUS_DP = 5.0f;
    public static final int DEFAULT_COLOR = -5041134;
    public static final int DEFAULT_COLOR_ABGR = -15592269;
    public static final float X_COORDINATE_DP = 13.0f;
    public static final float Y_COORDINATE_DP = 13.0f;
    private int color;
    private ImageView image;
    private String text;

    public Glyph(String text, int color, ImageView image) {
        this.text = text;
        this.color = color;
        this.image = image;
    }

    public static Glyph fromCircle() {
        return fromColor(-5041134);
    }

    public static Glyph fromColor(int color) {
        return new Glyph(null, color, null);
    }

    public static Glyph fromText(String text) {
        // The color is a fixed literal rather than DEFAULT_COLOR, and the image is null.
        return new Glyph(text, -16777216, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof Glyph == false) {
            return false;
        } else {
            Glyph glyph = (Glyph)object;
            if (!Objects.equals(this.text, glyph.text)) {
                return false;
            } else if (this.color != glyph.color) {
                return false;
            } else {
                // Images compare through their own equals; a null image equals only another null
                // image.
                ImageView ownImage = this.image;
                if (ownImage != null) {
                    return ownImage.equals(glyph.image);
                } else {
                    return glyph.image == null;
                }
            }
        }
    }

    public int getColor() {
        return this.color;
    }

    public ImageView getImage() {
        return this.image;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.text, this.color, this.image
        );
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.getText(), false);
        int color = this.getColor();
        SafeParcelWriter.writeInt(dest, 2, color);
        // Field id 3 is never written: the image goes under id 4, so a reader must look for it
        // there. With the last argument false, a null text or image is left out of the parcel.
        SafeParcelWriter.writeParcelable(dest, 4, this.getImage(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
