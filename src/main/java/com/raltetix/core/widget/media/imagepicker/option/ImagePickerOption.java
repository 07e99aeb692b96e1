package com.raltetix.core.widget.media.imagepicker.option;

import java.io.Serializable;

/**
 * What a pick may return, set in a chain (each setter has the two names the callers use):
 * - mediaType: pictures only, or pictures and videos;
 * - showCamera: the chooser also offers taking a photo;
 * - multiSelect / maxCount (also selectLimit): several items, at most maxCount (0 = no limit);
 * - maxDuration (also videoDuration), seconds: longer videos are left out;
 * - crop + cropSize: each picture is cut to a centred square of cropSize pixels;
 * - imageSize: each picture is scaled down to at most imageSize pixels on its longer side.
 * countable and columnCount describe a picker grid; the system picker has none, they are kept.
 */
public class ImagePickerOption implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum MediaType {
        Image,
        All
    }

    private MediaType mediaType = MediaType.Image;
    private boolean showCamera = false;
    private boolean multiSelect = false;
    private int maxCount = 0;
    private int maxDuration = 0;
    private boolean crop = false;
    private int cropSize = 0;
    private int imageSize = 0;
    private boolean countable = false;
    private int columnCount = 0;

    public ImagePickerOption mediaType(MediaType mediaType) {
        this.mediaType = mediaType == null ? MediaType.Image : mediaType;
        return this;
    }

    public ImagePickerOption setMediaType(MediaType mediaType) {
        return mediaType(mediaType);
    }

    public ImagePickerOption showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        return showCamera(showCamera);
    }

    public ImagePickerOption multiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    public ImagePickerOption setMultiSelect(boolean multiSelect) {
        return multiSelect(multiSelect);
    }

    public ImagePickerOption maxCount(int maxCount) {
        this.maxCount = Math.max(0, maxCount);
        return this;
    }

    public ImagePickerOption setMaxCount(int maxCount) {
        return maxCount(maxCount);
    }

    public ImagePickerOption setSelectLimit(int selectLimit) {
        return maxCount(selectLimit);
    }

    public ImagePickerOption videoDuration(int seconds) {
        this.maxDuration = Math.max(0, seconds);
        return this;
    }

    public ImagePickerOption setMaxDuration(int seconds) {
        return videoDuration(seconds);
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerOption setCropSize(int cropSize) {
        this.cropSize = Math.max(0, cropSize);
        return this;
    }

    public ImagePickerOption imageSize(int imageSize) {
        this.imageSize = Math.max(0, imageSize);
        return this;
    }

    public ImagePickerOption setCountable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public ImagePickerOption setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Several items may be picked when multiSelect is set or maxCount is above 1. */
    public boolean isMultiple() {
        return multiSelect || maxCount > 1;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public boolean isCrop() {
        return crop;
    }

    public int getCropSize() {
        return cropSize;
    }

    public int getImageSize() {
        return imageSize;
    }
}
