package com.raltetix.core.widget.media.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.raltetix.core.widget.media.imagepicker.option.ImagePicker;
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption;
import com.raltetix.core.widget.media.model.MediaItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen with no face that picks for ImagePickerLauncher: it opens the system picker
 * (ACTION_GET_CONTENT, pictures or pictures and videos, several when the option allows, with the
 * camera offered beside it when asked) or the camera (ACTION_IMAGE_CAPTURE into a file of the
 * app's shared through the FileProvider "<package>.fileprovider"). What comes back is copied into
 * the app's cache, pictures are cropped or scaled as the option says, and the items are returned
 * as RESULT_OK with "extra_result_items"; nothing picked is RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_CAMERA_FILE = "camera_file";
    private static final String FOLDER = "image_picker";

    private ImagePickerOption option;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (ImagePickerOption) getIntent().getSerializableExtra(ImagePickerLauncher.EXTRA_OPTION);
        if (option == null) {
            option = ImagePicker.create();
        }
        if (savedInstanceState != null) {
            // Recreated while the picker or camera is open: its result is still to come.
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        if (getIntent().getBooleanExtra(ImagePickerLauncher.EXTRA_CAMERA, false)) {
            launchCamera();
        } else {
            launchPicker();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    private void launchCamera() {
        Intent capture = cameraIntent();
        if (capture == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    /** The camera asked to write into a new file of the app's, or null with no camera app. */
    private Intent cameraIntent() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            return null;
        }
        try {
            cameraFile = newFile(".jpg");
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return capture;
        } catch (IllegalArgumentException | IOException e) {
            cameraFile = null;
            return null;
        }
    }

    private void launchPicker() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (option.getMediaType() == ImagePickerOption.MediaType.All) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        if (option.isMultiple()) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent launch = pick;
        if (option.isShowCamera()) {
            Intent capture = cameraIntent();
            if (capture != null) {
                launch = Intent.createChooser(pick, "选择");
                launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        try {
            startActivityForResult(launch, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "无法打开相册", Toast.LENGTH_SHORT).show();
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            cancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_PICK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // A photo was taken when the camera file has been written (from the camera, or from the
        // camera offered in the chooser, which returns no data).
        boolean photoTaken = uris.isEmpty() && cameraFile != null && cameraFile.length() > 0;
        if (!photoTaken && cameraFile != null && cameraFile.length() == 0) {
            cameraFile.delete();
        }
        new Thread(() -> {
            ArrayList<MediaItem> items = photoTaken ? cameraItems() : pickedItems(uris);
            runOnUiThread(() -> deliver(items));
        }).start();
    }

    private ArrayList<MediaItem> cameraItems() {
        ArrayList<MediaItem> items = new ArrayList<>();
        processImage(cameraFile);
        items.add(new MediaItem(cameraFile.getAbsolutePath(), Uri.fromFile(cameraFile).toString(), false));
        return items;
    }

    private ArrayList<MediaItem> pickedItems(List<Uri> uris) {
        ArrayList<MediaItem> items = new ArrayList<>();
        int skippedLong = 0;
        for (Uri uri : uris) {
            if (option.getMaxCount() > 0 && items.size() >= option.getMaxCount()) {
                break;
            }
            String mimeType = mimeTypeOf(uri);
            boolean video = mimeType != null && mimeType.startsWith("video/");
            if (video && option.getMediaType() == ImagePickerOption.MediaType.Image) {
                continue;
            }
            if (video && option.getMaxDuration() > 0 && durationOf(uri) > option.getMaxDuration() * 1000L) {
                skippedLong++;
                continue;
            }
            File file = copy(uri, mimeType);
            if (file == null) {
                continue;
            }
            if (!video) {
                processImage(file);
            }
            items.add(new MediaItem(file.getAbsolutePath(), Uri.fromFile(file).toString(), video));
        }
        if (skippedLong > 0) {
            int seconds = option.getMaxDuration();
            runOnUiThread(() -> Toast.makeText(this, "视频不能超过" + seconds + "秒", Toast.LENGTH_SHORT).show());
        }
        return items;
    }

    private void deliver(ArrayList<MediaItem> items) {
        if (items.isEmpty()) {
            cancel();
            return;
        }
        Intent result = new Intent();
        result.putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_OK, result);
        finish();
    }

    private void cancel() {
        if (cameraFile != null && cameraFile.length() == 0) {
            cameraFile.delete();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    private File newFile(String extension) throws IOException {
        File folder = new File(getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        return File.createTempFile("media_", extension, folder);
    }

    private String mimeTypeOf(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(extension)) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }
        return mimeType;
    }

    /** In milliseconds; 0 when it cannot be read. */
    private long durationOf(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** Copies the picked content into the app's cache; null when it cannot be read. */
    private File copy(Uri uri, String mimeType) {
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File file = newFile(extension == null ? "" : "." + extension);
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Crops the picture to a centred square of cropSize when crop is on, else scales it down to
     * imageSize on its longer side; the file is rewritten as JPEG. Unreadable pictures stay.
     */
    private void processImage(File file) {
        int target = option.isCrop() && option.getCropSize() > 0 ? option.getCropSize() : option.getImageSize();
        if (target <= 0) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return;
        }
        boolean crop = option.isCrop() && option.getCropSize() > 0;
        int shorter = Math.min(bounds.outWidth, bounds.outHeight);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (!crop && longer <= target) {
            return;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        // Decodes at a power-of-two reduction that still keeps the needed side at target or more.
        int sample = 1;
        while ((crop ? shorter : longer) / (sample * 2) >= target) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (source == null) {
            return;
        }
        Bitmap result;
        if (crop) {
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                    (source.getHeight() - side) / 2, side, side);
            result = Bitmap.createScaledBitmap(square, target, target, true);
        } else {
            float scale = (float) target / Math.max(source.getWidth(), source.getHeight());
            result = scale >= 1f ? source : Bitmap.createScaledBitmap(source,
                    Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException ignored) {
        }
    }
}
