/*
 * Shows an article's images in a swipeable pager with a page number, a per-image description, an
 * image count, title, author, time and read count, all sized by a text scale. bindArticle stores
 * the image list that ImagePagerAdapter reads, then refreshes the adapter and shows page 1. Each
 * page is a zoomable PhotoView loaded by Glide. Tapping a page swaps the text overlays with the
 * download button, and changing page resets the zoom of the pager's children. The download button
 * requests permissions and, if they are granted, saves the current page's image; a static helper
 * renders text as a black-and-white QR bitmap.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.utils.ImageSaver;
import com.raltetix.core.utils.PermissionNames;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleDetailImageBean;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.VipBannerHelper;
import com.raltetix.qcmedia.ui.base.BaseArticleFragment;
import com.raltetix.qcmedia.ui.helper.GlideOptions;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.qcmedia.ui.widget.photoView.PhotoView;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.List;

public class ImageDetailFragment extends BaseArticleFragment {

    /**
     * Shared by the adapter, the page listener and the download button; it is null until
     * bindArticle runs, and then the adapter reports zero pages.
     */
    private List<ArticleDetailImageBean> images;
    /**
     * Request code handed to the permission request made for downloads.
     */
    private int requestCode = 1;
    private ImagePagerAdapter pagerAdapter = null;
    private TextView descriptionView;
    private ViewPager pager = null;
    /**
     * Flipped by every page tap: when true, the next tap shows the text views and hides the
     * download button; when false, it does the reverse.
     */
    private boolean controlsVisible = true;

    private TextView pageNumberView;
    private TextView sourceView;
    private TextView imageCountView;
    private TextView titleView;
    private TextView readCountView;
    private RoundImageView avatarView;
    private TextView authorView;
    private TextView publishTimeView;
    private ImageView downloadButton;
    private TextView tagView;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pageNumber) {
            // Page numbers are zero-based, so the label shows pageNumber + 1.
            pageNumberView.setText(String.valueOf(pageNumber + 1));
            descriptionView.setText(images.get(pageNumber).getDescription());
            // Every child the pager currently holds, meaning the selected page and its kept
            // neighbours, has its zoom reset, so a page swiped back to starts unzoomed.
            if (pager != null) {
                int count = pager.getChildCount();
                for (int i = 0; i < count; i++) {
                    View itemView = pager.getChildAt(i);
                    if (itemView != null && itemView instanceof PhotoView) {
                        PhotoView imageView = (PhotoView) itemView;
                        imageView.resetZoom();
                    }
                }

            }
        }

    };

    /**
     * Returns null for null or empty content or on an encoding failure. Each matrix cell becomes
     * one ARGB pixel, opaque black when set and opaque white otherwise, written row by row at
     * index y * width + x; e.g. with width 200, cell (3, 2) lands at index 403.
     */
    public static Bitmap createQrCode(String content, int widthPix, int heightPix) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            if (content.length() < 1) {
                return null;
            }
            // 配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            // Declares UTF-8, so non-ASCII content is encoded with that charset.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hst);

            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix,
                    heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void saveImage(String url) {
        ImageSaver.saveImage(getContext(), url);
    }

    /**
     * Each page gets its own view with zoom enabled and a click handler that flips the shared
     * controlsVisible flag, so a tap on any page toggles the same overlays.
     */
    private PhotoView createPhotoView(final String url) {
        PhotoView photoView = new PhotoView(getContext());
        photoView.enableZoom();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlsVisible) {
                    descriptionView.setVisibility(View.VISIBLE);
                    downloadButton.setVisibility(View.GONE);

                    titleView.setVisibility(View.VISIBLE);
                    avatarView.setVisibility(View.VISIBLE);
                    authorView.setVisibility(View.VISIBLE);
                    publishTimeView.setVisibility(View.VISIBLE);
                    // The tag view is touched only once VipBannerHelper reports its config as
                    // loaded; before that, its visibility stays as the layout set it.
                    if (VipBannerHelper.configLoaded) {
                        tagView.setVisibility(View.VISIBLE);
                    }

                    controlsVisible = false;
                } else {
                    descriptionView.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    avatarView.setVisibility(View.GONE);
                    authorView.setVisibility(View.GONE);
                    publishTimeView.setVisibility(View.GONE);
                    if (VipBannerHelper.configLoaded) {
                        tagView.setVisibility(View.GONE);
                    }
                    controlsVisible = true;
                }
            }

        });

        // Glide loads into the view asynchronously, so the page is returned before its image
        // appears.
        Glide.with(getContext()).load(url).into(photoView);
        return photoView;
    }

    /**
     * Pages are built on demand from images and removed from the container when the pager drops
     * them. Each page object is the view itself, which is why isViewFromObject compares by
     * identity.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Returns zero before bindArticle runs, so the pager shows nothing until the list
            // arrives and notifyDataSetChanged is called.
            return images == null ? 0 : images.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = createPhotoView(images.get(position).getUrl());
            container.addView(photoView);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.qc_fragment_detail_image;
    }

    @Override
    public void initViews(View rootView) {
        pager = rootView.findViewById(R.id.image_pager);
        pager.addOnPageChangeListener(pageChangeListener);
        pagerAdapter = new ImagePagerAdapter();
        pager.setAdapter(pagerAdapter);

        descriptionView = rootView.findViewById(R.id.digest_text);
        pageNumberView = rootView.findViewById(R.id.page_number_text);
        sourceView = rootView.findViewById(R.id.image_source_text);
        imageCountView = rootView.findViewById(R.id.image_count_text);
        titleView = rootView.findViewById(R.id.title_text);
        readCountView = rootView.findViewById(R.id.read_count_text);
        avatarView = rootView.findViewById(R.id.hao_avatar);
        authorView = rootView.findViewById(R.id.hao_name_text);
        publishTimeView = rootView.findViewById(R.id.publish_time_text);
        downloadButton = rootView.findViewById(R.id.download_button);
        tagView = rootView.findViewById(R.id.tag_text);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving runs only in the permission callback and only when access is allowed; the
                // current pager item chooses which image URL is saved, and a refusal shows a toast
                // instead.
                PermissionNames.request(getActivity(), requestCode, new PermissionNames.PermissionCallback() {
                    @Override
                    public void onResult(boolean allowed) {
                        if (allowed) {
                            saveImage(images.get(pager.getCurrentItem()).getUrl());
                        } else {
                            ToastUtils.show(getActivity(), "您未赋予权限，app不能下载，请赋予权限");
                        }
                    }
                }, PermissionNames.PERMISSIONS);
            }
        });
        // The initial scale comes from the arguments and is 1.0 when none was stored.
        setTextScale(getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f));
    }

    /**
     * Scales each text from its base sp size, e.g. 1.5 turns the 18 sp page number into 27 sp, and
     * resizes the square avatar from the same dimension resource.
     */
    @Override
    public void setTextScale(float newScale) {
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 12);
        pageNumberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 18);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 12);
        imageCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 12);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 16);
        authorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 14);
        publishTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newScale * 12);
        ViewGroup.LayoutParams layoutParams = avatarView.getLayoutParams();
        layoutParams.width = (int) (getResources().getDimension(R.dimen.hao_avatar_size) * newScale);
        layoutParams.height = (int) (getResources().getDimension(R.dimen.hao_avatar_size) * newScale);
        avatarView.setLayoutParams(layoutParams);
    }

    @Override
    public void bindArticle(ArticleDetail article) {
        images = article.getImageArticleDetail();
        // Shows zero if the article carries no image list.
        imageCountView.setText(String.valueOf(images == null ? 0 : images.size()));
        titleView.setText(article.getTitle());
        publishTimeView.setText(article.getPublishTime());
        // The author name and avatar are filled only when author info is present.
        if (article.getHaoInfo() != null) {
            authorView.setText(article.getHaoInfo().getName());
            Glide.with(getContext()).load(article.getHaoInfo().getIcon()).apply(GlideOptions.defaultOptions()).centerCrop().into(avatarView);
        }
        if (article.isShowReadCount()) {
            readCountView.setVisibility(View.VISIBLE);
            readCountView.setText("阅读量:" + article.getReadCount());
        } else {
            readCountView.setVisibility(View.GONE);
        }
        // With no images, the adapter is not refreshed and the page number and description keep
        // their previous text. Otherwise, page 1 and the first image's description are set
        // directly here.
        if (images != null && !images.isEmpty()) {
            pagerAdapter.notifyDataSetChanged();
            pageNumberView.setText(String.valueOf(1));
            descriptionView.setText(images.get(0).getDescription());
        }
    }
}
