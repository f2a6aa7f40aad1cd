/*
 * Holds the city name, district name and region id list that DistrictViewHolder posts when a
 * district row is tapped; only the city name can change after construction.
 */
package com.rallemex.rallemex.citysearch.model;

public class CityDistrictModel {
    private String mCityName;
    private String mDistrictName;
    private String mRegionIdList;

    public CityDistrictModel(String cityName, String districtName, String regionIdList) {
        mCityName = cityName;
        mDistrictName = districtName;
        mRegionIdList = regionIdList;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public String getRegionIdList() {
        return mRegionIdList;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }
}
