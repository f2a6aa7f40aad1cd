/*
 * Holds one ad entry's id, sequence, optional detail ids, optional revenue and two optional
 * integer codes, and passes it between Android components as a Parcelable. writeToParcel and the
 * nested Creator share one field order, with a 0/1 presence flag before each nullable field, so
 * the two must always change together. toEntryModel turns the record into an EntryModel and drops
 * detailIds and sourceType. equals and hashCode both cover all six fields, and a null field
 * matches only another null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.ani.models.EntryModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdsModel implements Parcelable {

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdsModel> CREATOR = new AdsModel.Creator();
    private String entryId;
    private int sequence;
    private List<Integer> detailIds;
    private Double revenue;
    private Integer sourceType;
    private final Integer dynamicUrlId;

    public AdsModel(String entryId, int sequence, List<Integer> detailIds, Double revenue, Integer sourceType, Integer dynamicUrlId) {
        // A null entryId throws here, and so does one read back as null from a parcel; hashCode
        // depends on this because it calls entryId.hashCode() with no null test.
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        this.entryId = entryId;
        this.sequence = sequence;
        this.detailIds = detailIds;
        this.revenue = revenue;
        this.sourceType = sourceType;
        this.dynamicUrlId = dynamicUrlId;
    }

    public final List<Integer> getDetailIds() {
        return this.detailIds;
    }

    final public int getSequence() {
        return this.sequence;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof AdsModel)) return false;
        AdsModel adsModel = (AdsModel) other;
        if (!Intrinsics.areEqual(this.entryId, adsModel.entryId)) return false;
        if (this.sequence != adsModel.sequence) return false;
        if (!Intrinsics.areEqual(this.detailIds, adsModel.detailIds)) return false;
        if (!Intrinsics.areEqual(this.revenue, adsModel.revenue)) return false;
        if (!Intrinsics.areEqual(this.sourceType, adsModel.sourceType)) return false;
        if (!Intrinsics.areEqual(this.dynamicUrlId, adsModel.dynamicUrlId)) return false;
        return true;
    }

    final public Integer getSourceType() {
        return this.sourceType;
    }

    final public EntryModel toEntryModel() {
        // A null revenue becomes 0.0, so the EntryModel cannot tell missing revenue from zero
        // revenue.
        return new EntryModel(this.entryId, this.sequence, (revenue != null) ? this.revenue.doubleValue() : 0.0, this.dynamicUrlId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps, and each null field adds 0, so equal objects always hash equal.
        int n = this.entryId.hashCode();
        int result = (n * 31 + this.sequence) * 31;

        List<Integer> list = this.detailIds;
        int i = (list == null) ? 0 : list.hashCode();
        result = (result + i) * 31;
        Double revenue = this.revenue;
        i = (revenue == null) ? 0 : revenue.hashCode();
        result = (result + i) * 31;
        Integer n2 = this.sourceType;
        i = (n2 == null) ? 0 : n2.hashCode();
        result = (result + i) * 31;
        Integer n3 = this.dynamicUrlId;
        i = (n3 == null) ? 0 : n3.hashCode();
        return result + i;

    }

    @Override
    public String toString() {
        return "AdsModel(entryId=" + this.entryId + ", sequence=" + this.sequence + ", detailIds=" + this.detailIds + ", revenue=" + this.revenue + ", sourceType=" + this.sourceType + ", dynamicUrlId=" + this.dynamicUrlId + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the wire format that Creator.createFromParcel reads, and reordering
        // either side shifts every later field.
        out.writeString(this.entryId);
        out.writeInt(this.sequence);
        // Each nullable field is preceded by an int flag, 0 for null and 1 for present. For
        // example, detailIds [5, 7] writes 1, 2, 5, 7, and a null revenue writes only 0.
        if (this.detailIds == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.detailIds.size());
            // Each element is unboxed, so the list must not hold null elements.
            for (int i : this.detailIds) {
                out.writeInt(i);
            }
        }
        if (this.revenue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.revenue.doubleValue());
        }
        if (this.sourceType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.sourceType.intValue());
        }
        if (this.dynamicUrlId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.dynamicUrlId.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<AdsModel> {
        @Override
        public final AdsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String enid = parcel.readString();
            int seq = parcel.readInt();
            ArrayList<Integer> list;
            // Mirrors the presence flag: 0 gives a null list, otherwise a count followed by that
            // many ints.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int n = parcel.readInt();
                list = new ArrayList<>(n);
                for (int i = 0; i != n; i++) {
                    list.add(Integer.valueOf(parcel.readInt()));
                }
            }
            // Each flag is read before its value, in the same order writeToParcel used: revenue,
            // sourceType, then dynamicUrlId.
            Double dval = (parcel.readInt() == 0) ? null : parcel.readDouble();
            Integer srcType = (parcel.readInt() == 0) ? null : parcel.readInt();
            Integer dynId = (parcel.readInt() == 0) ? null : parcel.readInt();
            return new AdsModel(enid, seq, list, dval, srcType, dynId);
        }

        @Override
        public final AdsModel[] newArray(int size) {
            return new AdsModel[size];
        }
    }
}
