/*
 * Mutable Gson model of invoice details. It holds a contact name, email and phone with its country
 * code id, an address and country, company and tax data, an e-invoice flag, permission flags, the
 * invoice use and a sender postal code. Getters and setters cover most fields, but isEInvoice has
 * neither and isPermittedData has only a setter. Each field maps to the JSON key in its
 * annotation.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class InvoiceInfoRequest {
  
  @SerializedName("name")
  private String name = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("phone")
  private String phone = null;
  /**
   * The Boolean flags are boxed, so null means the value was never set and is different from
   * false.
   */
  @SerializedName("isPermitted")
  private Boolean isPermitted = null;
  @SerializedName("address")
  private String address = null;
  @SerializedName("taxNumber")
  private String taxNumber = null;
  @SerializedName("companyName")
  private String companyName = null;
  @SerializedName("isEInvoice")
  private Boolean isEInvoice = null;
  @SerializedName("taxOffice")
  private String taxOffice = null;
  /**
   * Stored as ids; nothing here checks that phoneCountryCodeId belongs to countryId.
   */
  @SerializedName("countryId")
  private Integer countryId = null;
  @SerializedName("phoneCountryCodeId")
  private Integer phoneCountryCodeId = null;
  @SerializedName("isPermittedData")
  private Boolean isPermittedData = null;
  /**
   * Starts as false rather than null, so getIsInvoiceRequested returns false until it is set or
   * overwritten by JSON.
   */
  @SerializedName("isInvoiceRequested")
  private Boolean isInvoiceRequested = false;
  @SerializedName("useOfInvoice")
  private Integer useOfInvoice = null;
  @SerializedName("senderPostalCode")
  private String senderPostalCode = null;
  /**
   * Like isInvoiceRequested, this flag starts as false, so getShowPostalCode yields false, not
   * null, by default.
   */
  @SerializedName("showPostalCode")
  private Boolean showPostalCode = false;

  public String getAddress() {
    return address;
  }

  public String getCompanyName() {
    return companyName;
  }

  public Integer getCountryId() {
    return countryId;
  }

  public String getEmail() {
    return email;
  }

  public Boolean getIsInvoiceRequested() {
    return isInvoiceRequested;
  }

  public Boolean getIsPermitted() {
    return isPermitted;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  public Integer getPhoneCountryCodeId() {
    return phoneCountryCodeId;
  }

  public String getSenderPostalCode() {
    return senderPostalCode;
  }

  public Boolean getShowPostalCode() {
    return showPostalCode;
  }

  public String getTaxNumber() {
    return taxNumber;
  }

  public String getTaxOffice() {
    return taxOffice;
  }

  public Integer getUseOfInvoice() {
    return useOfInvoice;
  }

  /**
   * Setters store values as given, with no trimming or format checks on the email, phone or tax
   * number.
   */
  public void setAddress(String address) {
    this.address = address;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setIsInvoiceRequested(Boolean isInvoiceRequested) {
    this.isInvoiceRequested = isInvoiceRequested;
  }

  public void setIsPermitted(Boolean isPermitted) {
    this.isPermitted = isPermitted;
  }

  public void setIsPermittedData(Boolean isPermittedData) {
    this.isPermittedData = isPermittedData;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhoneCountryCodeId(Integer phoneCountryCodeId) {
    this.phoneCountryCodeId = phoneCountryCodeId;
  }

  public void setSenderPostalCode(String senderPostalCode) {
    this.senderPostalCode = senderPostalCode;
  }

  public void setShowPostalCode(Boolean showPostalCode) {
    this.showPostalCode = showPostalCode;
  }

  public void setTaxNumber(String taxNumber) {
    this.taxNumber = taxNumber;
  }

  public void setTaxOffice(String taxOffice) {
    this.taxOffice = taxOffice;
  }

  public void setUseOfInvoice(Integer useOfInvoice) {
    this.useOfInvoice = useOfInvoice;
  }
}
