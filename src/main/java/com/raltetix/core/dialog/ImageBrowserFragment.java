/*
 * Shows a full-screen, swipeable gallery of image URLs as a dialog, with a page counter and
 * buttons to save the current image or close. A Builder fills in the fragment's manager, URL list,
 * initial URL and start index. onViewCreated wires the views, then setupViewPager picks the start
 * page, installs an ImagePagerAdapter and keeps currentIndex in step with swipes. Saving first
 * requests storage permissions and saves the URL at currentIndex only if they are granted; tapping
 * an image closes the dialog.
 */
package com.raltetix.core.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.R;
import com.raltetix.core.utils.ImageSaver;
import com.raltetix.core.utils.PermissionNames;
import com.raltetix.core.view.PhotoViewPager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个用于展示图片的对话框
 */
public class ImageBrowserFragment extends DialogFragment implements View.OnClickListener {

    //权限请求码
    private int requestCode = 1009;

    /**
     * Created in setupViewPager; it stays null when there is nothing to show.
     */
    private ImagePagerAdapter adapter;

    private PhotoViewPager viewPager;

    //页码显示
    private TextView pageCountView;

    private List<String> imageUrls = new ArrayList<>();

    private String initialUrl = "";

    /**
     * Zero-based index of the shown page; it picks the image to save and feeds the 1-based
     * counter.
     */
    private int currentIndex = 0;

    private FragmentManager manager;

    /**
     * Instances are made through the Builder, which sets the manager and image list; the fragment
     * manager uses this constructor to restore a shown browser, which then has no images.
     */
    public ImageBrowserFragment() {
    }

    /**
     * Relies on the manager set by build; the tag names this dialog inside that manager.
     */
    public void showPopup() {
        this.show(manager, "ImageBrowserPopup");
    }

    /**
     * 权限和保存
     */
    private void checkPermissionAndSave() {
        // The callback reads currentIndex when the result arrives, so it saves whichever page is
        // shown at that moment.
        PermissionNames.request(getActivity(), requestCode,
                new PermissionNames.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        //已经获得权限
                        if (isSuccess){
                            //保存图片
                            saveImage(imageUrls.get(currentIndex));
                        }
                    }
                }, PermissionNames.WRITE_EXTERNAL_STORAGE,
                PermissionNames.READ_EXTERNAL_STORAGE);
    }

    private void saveImage(String imgPath) {
        //调用保存图片工具类
        ImageSaver.save(requireContext(), imgPath);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.image_browser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 强制设置全屏
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();

        viewPager = view.findViewById(R.id.view_pager);
        pageCountView = view.findViewById(R.id.page_count);
        view.findViewById(R.id.save).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);

        // Runs last because it uses viewPager and pageCountView, found just above.
        setupViewPager();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            //下载图片
            checkPermissionAndSave();
        }
        else if (view.getId() == R.id.close) {
            //关闭
            dismiss();
        }
    }

    private void setupViewPager() {

        // With nothing to show, no adapter or page listener is installed and the counter keeps its
        // layout text.
        if (imageUrls.isEmpty() && TextUtils.isEmpty(initialUrl)) return;

        // Example: an empty list with initialUrl "a.jpg" becomes ["a.jpg"], start index 0 and
        // counter "1/1".
        if (imageUrls.isEmpty()) {
            imageUrls.add(initialUrl);
        }

        // Example: the list [a, b, c] with initialUrl b sets currentIndex to 1, so the counter
        // reads "2/3".
        if (!TextUtils.isEmpty(initialUrl)) {
            // If the initial URL is not in the list the given index is kept.
            int initialIndex = imageUrls.indexOf(initialUrl);
            if (initialIndex >= 0) {
                currentIndex = initialIndex;
            }
        }

        adapter = new ImagePagerAdapter(imageUrls, getContext());

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(currentIndex);

        pageCountView.setText((currentIndex + 1) + "/" + imageUrls.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swipes keep currentIndex current, and the save path depends on it.
                currentIndex = position;

                pageCountView.setText((currentIndex + 1) + "/" + imageUrls.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // A single tap on any image closes the browser, just like the close button.
        adapter.setOnImageClickListener(new ImagePagerAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(int position) {
                dismiss();
            }
        });

    }

    public static class Builder {

        private FragmentManager manager;

        private List<String> imageUrls = new ArrayList<>();

        private String initialUrl = "";

        private int currentIndex = 0;

        public Builder(FragmentManager manager) {
            this.manager = manager;
        }

        public Builder setCurrentIndex(int currentIndex) {
            this.currentIndex = currentIndex;
            return this;
        }

        public Builder setInitialUrl(String initialUrl) {
            this.initialUrl = initialUrl;
            return this;
        }

        /**
         * Copies the elements into the Builder's own list, so repeated calls append to it rather
         * than replace it.
         */
        public Builder addImageUrls(List<String> imageUrls) {
            this.imageUrls.addAll(imageUrls);
            return this;
        }

        public ImageBrowserFragment build() {
            ImageBrowserFragment builder = new ImageBrowserFragment();
            builder.manager = manager;
            // The fragment gets the Builder's list object itself, so later addImageUrls calls on
            // this Builder also change the list it shows.
            builder.imageUrls = imageUrls;
            builder.initialUrl = initialUrl;
            builder.currentIndex = currentIndex;
            return builder;
        }

    }

}
