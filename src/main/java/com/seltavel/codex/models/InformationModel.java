/*
 * Gson-mapped rating summary holding an average score, a total item count and a page count, each
 * null until present in the JSON.
 */
package com.seltavel.codex.models;

import com.google.gson.annotations.SerializedName;

public class InformationModel {

  /**
   * Boxed types keep null distinct from zero when a key is absent from the payload.
   */
  @SerializedName("averageRate")
  private Double averageRate = null;

  @SerializedName("totalCount")
  private Integer totalCount = null;

  @SerializedName("totalPageCount")
  private Integer totalPageCount = null;


  /**
   * Ortalama puan
   * @return averageRate
   **/
  public Double getAverageRate() {
    return averageRate;
  }

  /**
   * Toplam sayı
   * @return totalCount
   **/
  public Integer getTotalCount() {
    return totalCount;
  }

  /**
   * Sayfa sayısı
   * @return totalPageCount
   **/
  public Integer getTotalPageCount() {
    return totalPageCount;
  }
}
