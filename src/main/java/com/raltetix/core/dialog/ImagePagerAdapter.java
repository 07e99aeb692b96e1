/*
 * Supplies ViewPager pages that each show one URL in a zoomable PhotoView loaded by Glide. A tap
 * forwards the page position to an optional listener. A long press decodes any QR code in the
 * loaded bitmap with ZXing and opens a bottom menu offering to save the image and, when a code was
 * found, to act on it. A decoded http or https link is opened through an ARouter route; any other
 * decoded text is not acted on.
 */
package com.raltetix.core.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raltetix.core.utils.ImageSaver;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Shared across all pages; holds the result of the latest long-press scan, null when that
     * scan found no code.
     */
    private Result scanResult = null;
    /**
     * Stored by reference; getCount treats a null or empty list as zero pages.
     */
    private List<String> imageUrls;
    private Context context;

    public interface OnImageClickListener {
        void onItemClick(int position);  // 定义点击事件的回调接口
    }
    private OnImageClickListener listener;

    public ImagePagerAdapter(List<String> imagesUrl, Context context) {
        this.imageUrls = imagesUrl;
        this.context = context;
    }

    @Override
    public int getCount() {
        return (imageUrls == null || imageUrls.size() == 0)? 0 : imageUrls.size();
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the view itself, as returned by instantiateItem, so it can be removed
        // directly; isViewFromObject relies on the same identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String url = imageUrls.get(position);
        // Each call builds a new view; url and position are captured by the listeners below, so
        // they always refer to this page.
        PhotoView photoView = new PhotoView(context);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only a loaded BitmapDrawable can be scanned; otherwise the long press is ignored.
                if (!(photoView.getDrawable() instanceof BitmapDrawable)) {
                    return false;
                }
                Bitmap scanBitmap = ((BitmapDrawable)photoView.getDrawable()).getBitmap();
                int w = scanBitmap.getWidth();
                int h = scanBitmap.getHeight();
                // One int per pixel: a 1000×800 bitmap needs an array of 800,000 ints.
                int[] scanPixels = new int[w * h];
                scanBitmap.getPixels(scanPixels, 0, w, 0, 0, w, h);
                RGBLuminanceSource scanSource = new RGBLuminanceSource(w,h,scanPixels);
                // The pixels become luminance values, which HybridBinarizer reduces to black and
                // white for the QR reader.
                BinaryBitmap scanBinaryBitmap = new BinaryBitmap(new HybridBinarizer(scanSource));
                QRCodeReader reader = new QRCodeReader();
                // Reset before decoding so that a failed scan cannot keep a code from an earlier
                // long press on any page.
                scanResult = null;
                try {
                    // On any decode failure scanResult stays null.
                    scanResult = reader.decode(scanBinaryBitmap);
                } catch (NotFoundException e) {
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    e.printStackTrace();
                } catch (FormatException e) {
                    e.printStackTrace();
                }

                // The menu length follows the scan, with one entry when no code was found and two
                // when one was, so position 1 exists only when scanResult was non-null.
                String[] item = scanResult == null ? new String[]{"保存图片"} : new String[]{"保存图片","识别二维码"};


                //底部对话框
                new PopupDialog.Builder()
                        .create(context)
                        .setPosition(PopupDialog.DialogPosition.BOTTOM)
                        .setItems(item)
                        .setListener(new PopupDialog.DialogListener() {
                            @Override
                            public void onConfirm(@Nullable String data) {

                            }

                            @Override
                            public void onItemClick(int pos) {
                                // The first entry saves the picture; the second opens the link
                                // when the result is an http or https URL.
                                if (pos == 0) {
                                    ImageSaver.save(context, url);
                                } else if (pos == 1 && scanResult != null
                                        && isWebUrl(scanResult.getText())) {
                                    //跳转链接
                                    ARouter.getInstance()
                                            .build("/home/WebViewActivity")
                                            .withString("INTENT_PAGE_URL", scanResult.getText())
                                            .navigation();
                                }
                            }
                            @Override
                            public void onCancel() {

                            }
                        })
                        .build().show();
                return false;
            }
        });
        //将图片加载到photoView中
        Glide.with(context).load(url).into(photoView);
        //并调用viewpage的addView方法将图片显示出来
        container.addView(photoView);
        // Reports this page's position, which the browser uses to close itself.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });
        return photoView;
    }


    //设置图片点击事件监听
    public void setOnImageClickListener(OnImageClickListener photoClickListen) {
        // Only one listener is kept: a later call replaces it, and null turns tap handling off.
        this.listener = photoClickListen;
    }

    private static boolean isWebUrl(String text) {
        if (text == null) {
            return false;
        }
        String scheme = Uri.parse(text.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
