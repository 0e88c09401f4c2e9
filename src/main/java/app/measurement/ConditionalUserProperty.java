/*
 * Declares a parcelable type whose CREATOR is a ParcelCreator built with 4; its one instance field
 * is null.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;
import parcel.ParcelWriter;
import parcelable.AbstractParcelable;

public final class ConditionalUserProperty extends AbstractParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(4);
    public final o_2Placeholder timeToLivePlaceholder = null;
}
