package com.bosch.uDrive.oem.content.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class to represent an OEM content JSON.
 *
 * Use this class combined with Gson to detect the contents of the content
 * JSON.
 */
public class OemContent {

  /**
   * This field is package-private, unlike the others, so code in the same package can read it
   * directly.
   */
  @SerializedName(value = "title")
  String mTitle;
  /**
   * Null when the JSON has no "cards" key. Element order follows the JSON array.
   */
  @SerializedName(value = "cards")
  private List<AbstractCard> mCards;

  public List<AbstractCard> getCards() {
    return mCards;
  }

  public String getTitle() {
    return mTitle;
  }
}
