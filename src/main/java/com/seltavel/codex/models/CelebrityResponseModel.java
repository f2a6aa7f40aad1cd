/*
 * Groups a celebrity response: a receiver phone number, two lists of video models, and three lists
 * of selection entries for senders, receivers and video types. Fields are private and read through
 * getters. equals compares all six fields null-tolerantly. hashCode guards only the phone number
 * and calls hashCode on each list directly, so all five lists must be set before hashing.
 */
package com.seltavel.codex.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CelebrityResponseModel {

    public final List<CelebrityVideoModel> getCelebrityVideoList() {
        return this.celebrityVideoList;
    }

    public final List<CelebrityVideoModel> getDefaultCelebrityVideoList() {
        return this.defaultCelebrityVideoList;
    }

    public final List<CelebritySelectionModel> getReceiverNameList() {
        return this.receiverNameList;
    }

    public final String getReceiverPhoneNumber() {
        return this.receiverPhoneNumber;
    }

    public final List<CelebritySelectionModel> getSenderNameList() {
        return this.senderNameList;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CelebrityResponseModel)) {
            return false;
        } else {
            CelebrityResponseModel response = (CelebrityResponseModel) o;

            // Lists compare element by element in order, so two responses with the same videos in
            // a different order are not equal.
            if (!Intrinsics.areEqual(this.receiverPhoneNumber, response.receiverPhoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.celebrityVideoList, response.celebrityVideoList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.defaultCelebrityVideoList, response.defaultCelebrityVideoList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderNameList, response.senderNameList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receiverNameList, response.receiverNameList)) {
                return false;
            } else {
                 return Intrinsics.areEqual(this.videoTypeList, response.videoTypeList);
            }
        }
    }

    public final List<CelebritySelectionModel> getVideoTypeList() {
        return this.videoTypeList;
    }

    @Override
    public int hashCode() {
        String recieverPhoneNumber = this.receiverPhoneNumber;
        int recieverPhoneResult = 0;
        if (recieverPhoneNumber != null) {
            recieverPhoneResult = recieverPhoneNumber.hashCode();
        }

        // Folds the six parts with multiplier 31 in the same order as equals. Example: a null
        // phone number starts at 0, so the first step is just the video list's hash.
        return ((((recieverPhoneResult * 31 + this.celebrityVideoList.hashCode()) * 31
                + this.defaultCelebrityVideoList.hashCode()) * 31
                + this.senderNameList.hashCode()) * 31
                + this.receiverNameList.hashCode()) * 31
                + this.videoTypeList.hashCode()
        ;
    }

    @Override
    public String toString() {
        return "CelebrityResponseModel(receiverPhoneNumber=" +
                this.receiverPhoneNumber + ", celebrityVideoList=" + this.celebrityVideoList +
                ", defaultCelebrityVideoList=" + this.defaultCelebrityVideoList + ", senderNameList="
                + this.senderNameList + ", receiverNameList=" + this.receiverNameList +
                ", videoTypeList=" + this.videoTypeList + ")";
    }

    // VARIABLES
    private String receiverPhoneNumber;
    private List<CelebrityVideoModel> celebrityVideoList;
    private List<CelebrityVideoModel> defaultCelebrityVideoList;
    private List<CelebritySelectionModel> senderNameList;
    private List<CelebritySelectionModel> receiverNameList;
    private List<CelebritySelectionModel> videoTypeList;
}
