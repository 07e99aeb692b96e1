package com.raltetix.core.widget.media.imagepicker.option;

/**
 * Where a pick's options start. Each call gives a new ImagePickerOption with the defaults: one
 * picture, no camera, no limits.
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    public static ImagePickerOption create() {
        return new ImagePickerOption();
    }

    public static ImagePickerOption builder() {
        return new ImagePickerOption();
    }

    public static ImagePickerOption getInstance() {
        return new ImagePickerOption();
    }

    public static ImagePickerOption defaultOption() {
        return new ImagePickerOption();
    }
}
