package com.raltetix.core.widget.media.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.raltetix.core.R;
import com.raltetix.core.view.PhotoViewPager;
import com.raltetix.core.widget.media.model.MediaItem;
import com.raltetix.core.widget.photoView.PhotoView;

import java.util.ArrayList;

/**
 * Pages through picked items (pictures zoom; a video shows its first frame and plays in the
 * system player on a tap). When opened to edit a list, delete takes the page shown out, and the
 * list left is the result: RESULT_OK with "extra_result_items"; deleting the last item closes
 * the screen.
 */
public class MediaPreviewActivity extends Activity {

    private ArrayList<MediaItem> items;
    private boolean editable;
    private PhotoViewPager pager;
    private TextView countView;
    private final PreviewAdapter adapter = new PreviewAdapter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        Object extra = getIntent().getSerializableExtra(ImagePickerLauncher.EXTRA_ITEMS);
        items = extra instanceof ArrayList ? (ArrayList<MediaItem>) extra : new ArrayList<>();
        editable = getIntent().getBooleanExtra(ImagePickerLauncher.EXTRA_EDITABLE, false);
        pager = findViewById(R.id.media_preview_pager);
        countView = findViewById(R.id.media_preview_count);
        findViewById(R.id.media_preview_back).setOnClickListener(v -> finish());
        View deleteButton = findViewById(R.id.media_preview_delete);
        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(v -> deleteCurrent());
        pager.setAdapter(adapter);
        int position = getIntent().getIntExtra(ImagePickerLauncher.EXTRA_POSITION, 0);
        pager.setCurrentItem(Math.max(0, Math.min(position, items.size() - 1)), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        showCount();
        publishResult();
    }

    private void showCount() {
        countView.setText(items.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + items.size());
    }

    private void deleteCurrent() {
        if (items.isEmpty()) {
            return;
        }
        items.remove(pager.getCurrentItem());
        publishResult();
        if (items.isEmpty()) {
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void publishResult() {
        if (editable) {
            Intent result = new Intent();
            result.putExtra(ImagePickerLauncher.EXTRA_RESULT_ITEMS, new ArrayList<>(items));
            setResult(RESULT_OK, result);
        }
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after a delete, so each shows the item now at its position.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MediaItem item = items.get(position);
            PhotoView view = new PhotoView(container.getContext());
            if (item.isVideo()) {
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> ImagePickerLauncher.playVideo(MediaPreviewActivity.this, item));
            } else {
                view.enableZoom();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            Glide.with(MediaPreviewActivity.this).load(item.getUrl()).into(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
