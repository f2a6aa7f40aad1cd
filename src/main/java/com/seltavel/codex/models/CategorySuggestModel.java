/*
 * Builds an immutable record of eleven suggestion fields and gives it value semantics. These
 * fields are ids, links, names, ordering, a type and a hidden flag. The no-argument constructor
 * calls the mask constructor with every bit set, and that constructor calls the full constructor,
 * so each field ends up at its default. equals, hashCode and toString all walk the same eleven
 * fields in declaration order. A field added later must be added to all three, or equal objects
 * could hash differently.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySuggestModel {
    private final Integer id;
    private final String deeplink;
    private final String searchValue;
    private final String name;
    private final String parentName;
    private final String mobilLink;
    private final Integer sequence;
    private final String type;
    private final boolean isHidden;

    /**
     * When this field is defaulted through the mask constructor it becomes -1, not the primitive
     * default 0.
     */
    private final int resId;
    private final String typeValue;

    /**
     * Stores every argument as given with no null checks, so any field except the two primitives
     * may be null.
     */
    public CategorySuggestModel(Integer id, String deeplink, String searchValue, String name, String parentName, String mobilLink, Integer sequence, String type, boolean isHidden, int resId, String typeValue) {
        this.id = id;
        this.deeplink = deeplink;
        this.searchValue = searchValue;
        this.name = name;
        this.parentName = parentName;
        this.mobilLink = mobilLink;
        this.sequence = sequence;
        this.type = type;
        this.isHidden = isHidden;
        this.resId = resId;
        this.typeValue = typeValue;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public CategorySuggestModel(Integer id, String deeplink, String searchValue, String name, String parentName, String mobilLink, Integer sequence, String type, boolean isHidden, int resId, String typeValue, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter order: 0x1 is id, 0x2 deeplink and so on up to 0x400
        // typeValue. A set bit swaps the argument for null on references, false on isHidden and -1
        // on resId. For example, mask 0x208 sets name to null and resId to -1 and keeps every
        // other argument.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : deeplink, (mask & 4) != 0 ? null : searchValue,
                (mask & 8) != 0 ? null : name, (mask & 0x10) != 0 ? null : parentName, (mask & 0x20) != 0 ? null : mobilLink,
                (mask & 0x40) != 0 ? null : sequence, (mask & 0x80) != 0 ? null : type, (mask & 0x100) != 0 ? false : isHidden,
                (mask & 0x200) != 0 ? -1 : resId, (mask & 0x400) != 0 ? null : typeValue);
    }

    public CategorySuggestModel() {
        // 2047 is 0x7FF, the lowest eleven bits, so every argument is defaulted. The 0 passed for
        // resId is discarded and the field becomes -1.
        this((Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, false, 0,null, 2047, (DefaultConstructorMarker)null);
    }

    public final Integer getId() {
        return this.id;
    }


    public final String getMobilLink() {
        return this.mobilLink;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentName() {
        return this.parentName;
    }

    public final int getResId() {
        return this.resId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CategorySuggestModel)) {
            return false;
        } else {
            CategorySuggestModel model = (CategorySuggestModel)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // nullable fields compare without a null check here.
            if (!Intrinsics.areEqual(this.id, model.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deeplink, model.deeplink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchValue, model.searchValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentName, model.parentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobilLink, model.mobilLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sequence, model.sequence)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (this.isHidden != model.isHidden) {
                return false;
            } else if (this.resId != model.resId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.typeValue, model.typeValue);
            }
        }
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    public final String getTypeValue() {
        return this.typeValue;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field. Null references add 0, isHidden adds
        // 1 or 0, and resId adds its raw value. This must stay in step with equals so that equal
        // objects share a hash.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.deeplink == null ? 0 : this.deeplink.hashCode());
        result = result * 31 + (this.searchValue == null ? 0 : this.searchValue.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.parentName == null ? 0 : this.parentName.hashCode());
        result = result * 31 + (this.mobilLink == null ? 0 : this.mobilLink.hashCode());
        result = result * 31 + (this.sequence == null ? 0 : this.sequence.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.isHidden ? 1 : 0);
        result = result * 31 + this.resId;
        result = result * 31 + (this.typeValue == null ? 0 : this.typeValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CategorySuggestModel(id=" + this.id + ", deeplink=" + this.deeplink + ", searchValue=" + this.searchValue + ", name=" + this.name +
                ", parentName=" + this.parentName + ", mobilLink=" + this.mobilLink + ", sequence=" + this.sequence + ", type=" + this.type + ", isHidden=" + this.isHidden + ", resId=" + this.resId + ", typeValue=" + this.typeValue + ")";
    }
}
