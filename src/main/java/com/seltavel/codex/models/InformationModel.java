package com.seltavel.codex.models;

import unnamed.JsonName;

/**
 * All fields are boxed and start null, so each getter may return null, and unboxing one unchecked
 * throws NullPointerException.
 */
public class InformationModel {

  @JsonName("averageRate")
  private Double averageRate = null;

  @JsonName("totalCount")
  private Integer totalCount = null;

  @JsonName("totalPageCount")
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
