/*
 * Holds six nullable strings for a banner, each with a getter and none with a setter, so values
 * are fixed once a constructor runs. The full constructor stores its arguments, the mask
 * constructor nulls selected ones, and the no-argument constructor nulls all six. equals, hashCode
 * and toString use all six fields, so two banners with the same strings compare equal and hash
 * alike.
 */
package com.seltavel.codex.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class that represents product banner view model.
 */
public final class ProductBannerViewModel {
	private String image;
	private String link;
	private String name;
	private String position;
	private String promotionId;

	public final String getImage() {
		return this.image;
	}

	public final String getLink() {
		return this.link;
	}

	public final String getName() {
		return this.name;
	}

	public final String getPosition() {
		return this.position;
	}

	public final String getPromotionId() {
		return this.promotionId;
	}

	private String ratio;

	public final String getRatio() {
		return this.ratio;
	}

	/**
	 * The parameter order (name, image, link, ratio, position, promotionId) differs from the order
	 * the fields are declared in. The mask bits, equals and hashCode all follow this parameter
	 * order.
	 */
	public ProductBannerViewModel(
			String name,
			String image,
			String link,
			String ratio,
			String position,
			String promotionId
	) {

		super();

		this.name = name;
		this.image = image;
		this.link = link;
		this.ratio = ratio;
		this.position = position;
		this.promotionId = promotionId;
	}



	// Default-arguments constructor: each set bit in mask replaces the matching argument with null.
	public ProductBannerViewModel(String name, String image, String link, String ratio, String position,
			String promotionId, int mask, DefaultConstructorMarker marker) {
		// The bits are 1 for name, 2 for image, 4 for link, 8 for ratio, 16 for position and 32
		// for promotionId. For example, mask 40 (8 + 32) nulls ratio and promotionId and keeps the
		// other four arguments as passed.
		this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : link,
				(mask & 8) != 0 ? null : ratio, (mask & 16) != 0 ? null : position,
				(mask & 32) != 0 ? null : promotionId);
	}

	public ProductBannerViewModel() {
		// 63 sets all six bits, so every field is null.
		this(null, null, null, null, null, null, 63, null);
	}

	@Override
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof ProductBannerViewModel)) {
				return false;
			} else {
				ProductBannerViewModel model = (ProductBannerViewModel) other;
				if (!Intrinsics.areEqual(this.name, model.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.image, model.image)) {
					return false;
				} else if (!Intrinsics.areEqual(this.link, model.link)) {
					return false;
				} else if (!Intrinsics.areEqual(this.ratio, model.ratio)) {
					return false;
				} else if (!Intrinsics.areEqual(this.position, model.position)) {
					return false;
				} else if (!Intrinsics.areEqual(this.promotionId, model.promotionId)) {
					return false;
				} else {
					return true;
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String text = this.name;
		int promotionIdHash = 0;
		int nameHash;
		if (text == null) {
			nameHash = 0;
		} else {
			nameHash = text.hashCode();
		}

		text = this.image;
		int imageHash;
		if (text == null) {
			imageHash = 0;
		} else {
			imageHash = text.hashCode();
		}

		text = this.link;
		int linkHash;
		if (text == null) {
			linkHash = 0;
		} else {
			linkHash = text.hashCode();
		}

		text = this.ratio;
		int ratioHash;
		if (text == null) {
			ratioHash = 0;
		} else {
			ratioHash = text.hashCode();
		}

		text = this.position;
		int positionHash;
		if (text == null) {
			positionHash = 0;
		} else {
			positionHash = text.hashCode();
		}

		text = this.promotionId;
		if (text != null) {
			promotionIdHash = text.hashCode();
		}

		// Fields fold in parameter order with multiplier 31 and 0 for null. An all-null banner
		// hashes to 0, which matches equals treating two all-null banners as equal.
		return ((((nameHash * 31 + imageHash) * 31 + linkHash) * 31 + ratioHash) * 31 + positionHash) * 31 + promotionIdHash;
	}

	@Override
	public String toString() {
		return "ProductBannerViewModel(name=" + this.name + ", image=" + this.image + ", link="
				+ this.link + ", ratio=" + this.ratio + ", position=" + this.position
				+ ", promotionId=" + this.promotionId + ')';
	}
}
