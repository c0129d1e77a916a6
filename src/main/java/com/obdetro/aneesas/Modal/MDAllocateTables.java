/*
 * Pairs a staff id with a table number for Gson under staff_id and table_no, and carries a list of
 * MDOptions. Only waitersId and tableNo pass through the Parcel, written and read in that order.
 * waitersList is not parcelled, so an instance rebuilt by CREATOR has a null list.
 */
package com.obdetro.aneesas.Modal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdetro.aneesas.Modal.models.MDOptions;

import java.util.List;

public class MDAllocateTables implements Parcelable {

    @Expose
    @SerializedName("staff_id")
    private String waitersId;
    @Expose
    @SerializedName("table_no")
    private String tableNo;
    private List<MDOptions> waitersList;

    public MDAllocateTables(List<MDOptions> waitersList) {
        this.waitersList = waitersList;
    }

    /**
     * Leaves waitersList null; callers that need it after unparcelling must set it again.
     */
    protected MDAllocateTables(Parcel in) {
        waitersId = in.readString();
        tableNo = in.readString();
    }

    public static final Creator<MDAllocateTables> CREATOR = new Creator<MDAllocateTables>() {
        @Override
        public MDAllocateTables createFromParcel(Parcel in) {
            return new MDAllocateTables(in);
        }

        @Override
        public MDAllocateTables[] newArray(int size) {
            return new MDAllocateTables[size];
        }
    };

    public String getWaitersId() {
        return waitersId;
    }

    public void setWaitersId(String waitersId) {
        this.waitersId = waitersId;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }

    public List<MDOptions> getWaitersList() {
        return waitersList;
    }

    public void setWaitersList(List<MDOptions> waitersList) {
        this.waitersList = waitersList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order waitersId then tableNo must match the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(waitersId);
        dest.writeString(tableNo);
    }
}
