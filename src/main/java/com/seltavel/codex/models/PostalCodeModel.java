/*
 * Pairs a country id with a postal code count, read through getters, with value-based equals,
 * hashCode and toString.
 */
package com.seltavel.codex.models;

public final class PostalCodeModel {
	private int countryId;
	public final int getCountryId() {
		return this.countryId;
	}

	public final int getPostalCodeCount() {
		return this.postalCodeCount;
	}

	private int postalCodeCount;

	@Override
	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (!(other instanceof PostalCodeModel)) {
				return false;
			} else {
				PostalCodeModel model = (PostalCodeModel) other;
				if (this.countryId != model.countryId) {
					return false;
				} else if (this.postalCodeCount != model.postalCodeCount) {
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
		// For example, countryId 2 and count 10 give 2 * 31 + 10 = 72. Pairs such as (0, 31) and
		// (1, 0) share a hash but are not equal.
		return this.countryId * 31 + this.postalCodeCount;
	}

	@Override
	public String toString() {
		return "PostalCodeModel(countryId=" + this.countryId
				+ ", postalCodeCount=" + this.postalCodeCount + ')';
	}
}
