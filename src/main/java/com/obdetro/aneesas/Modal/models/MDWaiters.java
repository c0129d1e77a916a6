/*
 * A Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every instance crosses a Parcel as an empty object made through CREATOR.
 */
package com.obdetro.aneesas.Modal.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MDWaiters implements Parcelable {
    protected MDWaiters(Parcel in) {
    }

    public static final Creator<MDWaiters> CREATOR = new Creator<MDWaiters>() {
        @Override
        public MDWaiters createFromParcel(Parcel in) {
            return new MDWaiters(in);
        }

        @Override
        public MDWaiters[] newArray(int size) {
            return new MDWaiters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
