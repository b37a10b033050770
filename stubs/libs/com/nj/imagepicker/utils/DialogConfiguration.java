// Stand-in for nj's imagepicker (not served): the picker dialog's title, layout and result size.
package com.nj.imagepicker.utils;

public class DialogConfiguration {
    String title;
    int resultWidth, resultHeight;
    int optionOrientation;

    public DialogConfiguration setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogConfiguration setResultImageDimension(int width, int height) {
        resultWidth = width;
        resultHeight = height;
        return this;
    }

    /** 0 lays the options out in a row, 1 in a column. */
    public DialogConfiguration setOptionOrientation(int orientation) {
        optionOrientation = orientation;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getResultWidth() {
        return resultWidth;
    }

    public int getResultHeight() {
        return resultHeight;
    }

    public int getOptionOrientation() {
        return optionOrientation;
    }
}
