/*
 * Country entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the nine fields in one shared
 * order: id, phoneMaxLength, code, flag, text, phoneCode, selected, showPhoneCodeInfoText,
 * phoneCodeSequence. The nested CREATOR rebuilds instances through that constructor, using its
 * readId helper for the nullable id. equals and hashCode cover all nine fields, and
 * toDefaultCountryModel narrows an entry to a DefaultCountryModel once id, flag, text and code are
 * known to be non-null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CountryViewModel implements Parcelable {
    /**
     * Android locates the Parcelable factory through a public static field named CREATOR; the null
     * argument selects the marker constructor, which only delegates to the no-argument one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("code")
    private String code;
    @SerializedName("flag")
    private String flag;
    @SerializedName("id")
    private Integer id;
    @SerializedName("phoneCode")
    private String phoneCode;
    /**
     * Declared final with no setter, so it is set only by a constructor or by Gson's reflective
     * deserialization.
     */
    @SerializedName("phoneCodeSequence")
    private final int phoneCodeSequence;
    @SerializedName("phoneMaxLength")
    private int phoneMaxLength;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("showPhoneCodeInfoText")
    private boolean showPhoneCodeInfoText;
    @SerializedName("text")
    private String text;

    /**
     * Primary constructor; every other constructor ends here, and it stores its arguments as given
     * without null checks.
     */
    public CountryViewModel(Integer id, int phoneMaxLength, String code, String flag, String text, String phoneCode, boolean selected, boolean showPhoneCodeInfoText, int phoneCodeSequence) {
        this.id = id;
        this.phoneMaxLength = phoneMaxLength;
        this.code = code;
        this.flag = flag;
        this.text = text;
        this.phoneCode = phoneCode;
        this.selected = selected;
        this.showPhoneCodeInfoText = showPhoneCodeInfoText;
        this.phoneCodeSequence = phoneCodeSequence;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue records a type tag along with the value, so a null id survives the round trip
        // and readId returns it as null.
        parcel.writeValue(this.id);
        parcel.writeInt(this.phoneMaxLength);
        parcel.writeString(this.code);
        parcel.writeString(this.flag);
        parcel.writeString(this.text);
        parcel.writeString(this.phoneCode);
        // Booleans travel as single bytes, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.selected ? (byte) 1 : 0);
        parcel.writeByte(this.showPhoneCodeInfoText ? (byte) 1 : 0);
        parcel.writeInt(this.phoneCodeSequence);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryViewModel)) {
            return false;
        }
        CountryViewModel countryViewModel = (CountryViewModel) obj;
        // areEqual compares the nullable fields null-safely and primitives use ==, so all nine
        // fields must match for two entries to be equal.
        if (!Intrinsics.areEqual(this.id, countryViewModel.id)) {
            return false;
        }
        if (this.phoneMaxLength != countryViewModel.phoneMaxLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, countryViewModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, countryViewModel.flag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, countryViewModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneCode, countryViewModel.phoneCode)) {
            return false;
        }
        if (this.selected != countryViewModel.selected) {
            return false;
        }
        if (this.showPhoneCodeInfoText != countryViewModel.showPhoneCodeInfoText) {
            return false;
        }
        return this.phoneCodeSequence == countryViewModel.phoneCodeSequence;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final int getPhoneCodeSequence() {
        return this.phoneCodeSequence;
    }

    public final int getPhoneMaxLength() {
        return this.phoneMaxLength;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getShowPhoneCodeInfoText() {
        return this.showPhoneCodeInfoText;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        Integer currentId = this.id;
        int phoneCodeHash = 0;
        // Hash follows the 31-multiplier chain over the same nine fields as equals, in constructor
        // parameter order, counting 0 for each null reference.
        int idAndLengthHash = (((currentId == null ? 0 : currentId.hashCode()) * 31) + this.phoneMaxLength) * 31;
        String currentCode = this.code;
        int codeHash = (idAndLengthHash + (currentCode == null ? 0 : currentCode.hashCode())) * 31;
        String currentFlag = this.flag;
        int flagHash = (codeHash + (currentFlag == null ? 0 : currentFlag.hashCode())) * 31;
        String currentText = this.text;
        int textHash = (flagHash + (currentText == null ? 0 : currentText.hashCode())) * 31;
        String currentPhoneCode = this.phoneCode;
        if (currentPhoneCode != null) {
            phoneCodeHash = currentPhoneCode.hashCode();
        }
        int phoneCodeResult = (textHash + phoneCodeHash) * 31;
        int selectedBit = this.selected ? 1 : 0;
        // The two boolean steps below reduce to selected ? 1 : 0 and showPhoneCodeInfoText ? 1 :
        // 0; an entry with every field empty hashes to 0, and setting only selected gives (0 +
        // 1)*31*31 = 961.
        int infoTextBit = 1;
        if (selectedBit != 0) {
            selectedBit = 1;
        }
        int selectedResult = (phoneCodeResult + selectedBit) * 31;
        int infoTextValue = this.showPhoneCodeInfoText ? 1 : 0;
        if (infoTextValue == 0) {
            infoTextBit = infoTextValue;
        }
        return ((selectedResult + infoTextBit) * 31) + this.phoneCodeSequence;
    }

    /**
     * Narrows this entry to id, flag, text and code in that order, dropping the phone fields and
     * both flags.
     */
    public final DefaultCountryModel toDefaultCountryModel() {
        Integer currentId = this.id;
        // Each checkNotNull fails fast on a null field, so call this only on entries whose id,
        // flag, text and code are filled.
        Intrinsics.checkNotNull(currentId);
        int intValue = currentId.intValue();
        String currentFlag = this.flag;
        Intrinsics.checkNotNull(currentFlag);
        String currentText = this.text;
        Intrinsics.checkNotNull(currentText);
        String currentCode = this.code;
        Intrinsics.checkNotNull(currentCode);
        return new DefaultCountryModel(intValue, currentFlag, currentText, currentCode);
    }

    /**
     * id, phoneCode, selected and text all feed equals and hashCode, so setting any of them
     * changes the hash of an instance already stored in a hash-based collection.
     */
    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "CountryViewModel(id=" + this.id + ", phoneMaxLength=" + this.phoneMaxLength + ", code=" + this.code + ", flag=" + this.flag + ", text=" + this.text + ", phoneCode=" + this.phoneCode + ", selected=" + this.selected + ", showPhoneCodeInfoText=" + this.showPhoneCodeInfoText + ", phoneCodeSequence=" + this.phoneCodeSequence + ")";
    }

    // Default-argument bridge: each set bit in mask replaces the matching parameter with its default
    public CountryViewModel(Integer id, int phoneMaxLength, String code, String flag, String text, String phoneCode, boolean selected, boolean showPhoneCodeInfoText, int phoneCodeSequence, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to parameters in order, 1 for id up to 256 for phoneCodeSequence; mask 6
        // sets bits 2 and 4, giving phoneMaxLength 0 and code null while the rest pass through.
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? 0 : phoneMaxLength,
                (mask & 4) != 0 ? null : code,
                (mask & 8) != 0 ? null : flag,
                (mask & 16) != 0 ? null : text,
                (mask & 32) == 0 ? phoneCode : null,
                (mask & 64) != 0 ? false : selected,
                (mask & 128) != 0 ? false : showPhoneCodeInfoText,
                (mask & 256) == 0 ? phoneCodeSequence : 0);
    }

    public CountryViewModel() {
        // 511 sets all nine mask bits, so every field takes its default: null references, zero
        // ints and false booleans.
        this(null, 0, null, null, null, null, false, false, 0, 511, null);
    }

    public CountryViewModel(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads happen in exactly the order
        // writeToParcel wrote the fields.
        this(CREATOR.readId(parcel), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readByte() != 0, parcel.readByte() != 0, parcel.readInt());
    }

    public static final class CREATOR implements Parcelable.Creator<CountryViewModel> {
        @Override
        public CountryViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CountryViewModel(parcel);
        }

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private final Integer readId(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            java.lang.Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
            // Any value that is not an Integer, including a written null, yields null.
            if (readValue instanceof Integer) {
                return (Integer) readValue;
            }
            return null;
        }

        @Override
        public CountryViewModel[] newArray(int size) {
            // Required by Parcelable.Creator for array creation; every slot starts null.
            return new CountryViewModel[size];
        }
    }
}
