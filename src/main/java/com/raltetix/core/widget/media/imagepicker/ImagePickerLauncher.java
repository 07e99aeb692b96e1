package com.raltetix.core.widget.media.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.raltetix.core.widget.media.imagepicker.option.ImagePicker;
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption;
import com.raltetix.core.widget.media.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts picking and previewing media. A pick or a photo goes through ImagePickerActivity, which
 * uses the system picker and camera; its result reaches the calling activity's onActivityResult
 * under the request code, RESULT_OK with an ArrayList of MediaItem under "extra_result_items".
 * The pick methods differ only in name. A list preview returns the list as the user left it the
 * same way. A null activity (a fragment not attached) does nothing.
 */
public final class ImagePickerLauncher {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    static final String EXTRA_OPTION = "extra_option";
    static final String EXTRA_CAMERA = "extra_camera";
    static final String EXTRA_ITEMS = "extra_items";
    static final String EXTRA_POSITION = "extra_position";
    static final String EXTRA_EDITABLE = "extra_editable";

    private ImagePickerLauncher() {
    }

    /** One picture. */
    public static void pickImage(Activity activity, int requestCode) {
        start(activity, requestCode, ImagePicker.create());
    }

    public static void pickImageWithOption(Activity activity, int requestCode, ImagePickerOption option) {
        start(activity, requestCode, option);
    }

    public static void pickMedia(Activity activity, int requestCode, ImagePickerOption option) {
        start(activity, requestCode, option);
    }

    public static void launch(Activity activity, int requestCode, ImagePickerOption option) {
        start(activity, requestCode, option);
    }

    public static void openPicker(Activity activity, int requestCode, ImagePickerOption option) {
        start(activity, requestCode, option);
    }

    public static void start(Activity activity, int requestCode, ImagePickerOption option) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_OPTION, option == null ? ImagePicker.create() : option);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Takes one photo with the camera. */
    public static void openCamera(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(EXTRA_OPTION, ImagePicker.create());
        intent.putExtra(EXTRA_CAMERA, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows one item: a video plays in the system player, a picture in the preview screen. */
    public static void preview(Activity activity, MediaItem item) {
        if (activity == null || item == null) {
            return;
        }
        if (item.isVideo()) {
            playVideo(activity, item);
            return;
        }
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(item);
        Intent intent = new Intent(activity, MediaPreviewActivity.class);
        intent.putExtra(EXTRA_ITEMS, items);
        activity.startActivity(intent);
    }

    public static void previewImage(Activity activity, MediaItem item) {
        preview(activity, item);
    }

    /**
     * Pages through the items from position; the user may delete some. The list left comes back
     * under requestCode.
     */
    public static void previewList(Activity activity, List<MediaItem> items, int position, int requestCode) {
        if (activity == null || items == null || items.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, MediaPreviewActivity.class);
        intent.putExtra(EXTRA_ITEMS, new ArrayList<>(items));
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_EDITABLE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void previewImages(Activity activity, List<MediaItem> items, int position, int requestCode) {
        previewList(activity, items, position, requestCode);
    }

    static void playVideo(Activity activity, MediaItem item) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(item.getPath()));
        } catch (IllegalArgumentException | NullPointerException e) {
            // A file outside the provider's folders is offered by its own address.
            uri = Uri.parse(item.getUrl());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以播放视频的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
