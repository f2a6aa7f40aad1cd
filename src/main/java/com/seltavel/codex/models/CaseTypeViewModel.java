/*
 * Holds the list of subjects read by Gson from the "subjects" key; the list starts empty.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CaseTypeViewModel {

    @SerializedName("subjects")
    private List<BaseItemModel> subjects = new ArrayList<>();



    public List<BaseItemModel> getSubjects(){
        // Returns the stored list itself, not a copy.
        return this.subjects;
    }

}
