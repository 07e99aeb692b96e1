package com.raltetix.qcmedia.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.NewsDetailActivity;
import com.raltetix.qcmedia.ui.activity.WebViewActivity;
import com.raltetix.qcmedia.ui.activity.ZhuantiNewsActivity;
import com.raltetix.qcmedia.ui.helper.ImageOptionsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The slides of the media platform: a pager of pictures with the title of the current one and its
 * number. Style 1 runs the pictures edge to edge, any other style insets them. A tap opens the
 * slide's article (a topic for article type 16), or its link when it has no article.
 */
public class SlideGalleryView extends FrameLayout {

    private final ViewPager pager;
    private final TextView titleView;
    private final TextView indicatorView;
    private final List<SlideItem> slides = new ArrayList<>();
    private int styleType = 1;

    public SlideGalleryView(@NonNull Context context) {
        this(context, null);
    }

    public SlideGalleryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.qc_view_slide_gallery, this, true);
        pager = findViewById(R.id.slide_pager);
        titleView = findViewById(R.id.slide_title);
        indicatorView = findViewById(R.id.slide_indicator);
        pager.setAdapter(new SlidePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCaption(position);
            }
        });
    }

    public int getStyleType() {
        return styleType;
    }

    public void setData(List<SlideItem> data, int styleType) {
        this.styleType = styleType;
        int inset = styleType == 1 ? 0 : getResources().getDimensionPixelOffset(R.dimen.qc_slide_inset);
        pager.setPadding(inset, 0, inset, 0);
        slides.clear();
        if (data != null) {
            slides.addAll(data);
        }
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        showCaption(0);
    }

    private void showCaption(int position) {
        if (position < slides.size()) {
            titleView.setText(slides.get(position).getArticleTitle());
            indicatorView.setText((position + 1) + "/" + slides.size());
        } else {
            titleView.setText(null);
            indicatorView.setText(null);
        }
    }

    private void open(SlideItem slide) {
        Context context = getContext();
        if (slide.getArticleType() == 16) {
            ZhuantiNewsActivity.start(context, slide.getArticleId(), slide.getColumnId(), slide.getHaoId(),
                    slide.getSubjectArticleDetail() != null && slide.getSubjectArticleDetail().isIsContainClassify());
        } else if (slide.getArticleId() == 0 && !TextUtils.isEmpty(slide.getLink())) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(IntentConstants.webUrlKey, slide.getLink());
            intent.putExtra(IntentConstants.showTitleKey, true);
            context.startActivity(intent);
        } else {
            NewsDetailActivity.start(context, slide.getArticleId(), slide.getColumnId(), slide.getHaoId());
        }
    }

    private class SlidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final SlideItem slide = slides.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(imageView).load(slide.getImageUrl()).apply(ImageOptionsHelper.defaultOptions()).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(slide);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
