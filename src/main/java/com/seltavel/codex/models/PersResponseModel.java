/*
 * Holds preview and print lists of PersResponseItemModel. With no SerializedName, Gson matches the
 * capitalized keys PreviewImages and PrintImages, and each list stays null when its key is absent.
 */
package com.seltavel.codex.models;

import java.util.ArrayList;

public class PersResponseModel
{

 private ArrayList<PersResponseItemModel> PreviewImages;
 private ArrayList<PersResponseItemModel> PrintImages;

 public ArrayList<PersResponseItemModel> getPreviewImages()
 {
 return PreviewImages;
 }

 public ArrayList<PersResponseItemModel> getPrintImages()
 {
 return PrintImages;
 }
}
