/*
 * Holds one mod entry: a string id, a title, two label texts, image resource arrays, a small
 * image, a rating, a description resource and a download URL. Readers get the first big image and
 * the rating through guarded getters. generateKey derives an MD5 key from the title and URL, so
 * the key stays the same whenever those inputs are equal, unlike the id the caller supplies.
 */
package com.seldaza.luckyblock_mod.data;

import com.seldaza.luckyblock_mod.utils.MD5;

public class ModInfo {

    private String id;
    private String title;
    private String redAreaText;
    private String blueAreaText;
    private int[] bigImages;
    private int[] descriptionImages;
    private int smallImage;
    private int rating;
    private int description;
    private String url;

    /**
     * The argument order differs from the field order: the red and blue labels follow the URL, and
     * the description images come last.
     */
    public ModInfo(String id, String title, int[] bigImages, int smallImage, int rating, int description, String url, String red, String blue, int[] desc) {
        this.id = id;
        this.title = title;
        this.bigImages = bigImages;
        this.smallImage = smallImage;
        this.rating = rating;
        this.description = description;
        this.url = url;
        this.redAreaText = red;
        this.blueAreaText = blue;
        this.descriptionImages = desc;
    }

    public int[] getDescriptionImages() {
        return descriptionImages;
    }

    public void setDescriptionImages(int[] descriptionImages) {
        this.descriptionImages = descriptionImages;
    }

    public String getRedAreaText() {
        return redAreaText;
    }

    public void setRedAreaText(String redAreaText) {
        this.redAreaText = redAreaText;
    }

    public String getBlueAreaText() {
        return blueAreaText;
    }

    public void setBlueAreaText(String blueAreaText) {
        this.blueAreaText = blueAreaText;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int[] getBigImages() {
        return bigImages;
    }

    /**
     * An empty array yields 0 in place of a resource id.
     */
    public int getFirstImage() {
        return bigImages.length == 0 ? 0 : bigImages[0];
    }

    public int getSmallImage() {
        return smallImage;
    }

    /**
     * Clamps the rating to 0..5; for example, -2 gives 0, 7 gives 5 and 3 stays 3.
     */
    public int getRating() {
        if (rating < 0)
            return 0;
        return Math.min(rating, 5);
    }

    public int getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String generateKey() {
        return MD5.generate(getTitle() + getUrl());
    }
}
