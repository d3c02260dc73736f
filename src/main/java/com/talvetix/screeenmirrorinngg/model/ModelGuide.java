package com.talvetix.screeenmirrorinngg.model;

/**
 * One intro page: title and message text, the page picture and the page-indicator picture (both
 * drawable resource ids).
 */
public class ModelGuide {

    String title, message;
    int image, indicatorImage;

    public ModelGuide(String title, String message, int image, int indicatorImage) {
        this.title = title;
        this.message = message;
        this.image = image;
        this.indicatorImage = indicatorImage;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getImage() {
        return image;
    }

    public int getIndicatorImage() {
        return indicatorImage;
    }
}
