package com.raltetix.core;

/**
 * Stands for this module's R under the names the code reads; every field takes R's value. The
 * group names do not always tell the resource type: each field's type is decided from its use.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /** Layouts of this module's bindings (DataBinderMapperImpl). */
    public static final class IdGroupOne {
        private IdGroupOne() {
        }

        public static final int progress_custom = R.layout.progress_custom;
        public static final int view_title_bar = R.layout.view_title_bar;
    }

    /** Layouts; loading and title are the layouts of LoadingBinding and TitleBinding. */
    public static final class Layouts {
        private Layouts() {
        }

        public static final int image_browser = R.layout.image_browser;
        public static final int loading = R.layout.progress_custom;
        public static final int title = R.layout.view_title_bar;
    }

    /** Layout of SharePosterDialog2, whose views differ from SharePosterDialog's. */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int dialog_share_poster = R.layout.dialog_share_poster2;
    }

    /** View ids. */
    public static final class ResourceValues {
        private ResourceValues() {
        }

        public static final int close = R.id.close;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_image = R.id.iv_image;
        public static final int iv_qrcode = R.id.iv_qrcode;
        public static final int ll_save = R.id.ll_save;
        public static final int ll_wechat = R.id.ll_wechat;
        public static final int ll_wechat_circle = R.id.ll_wechat_circle;
        public static final int message = R.id.message;
        public static final int page_count = R.id.page_count;
        public static final int save = R.id.save;
        public static final int spinnerImageView = R.id.spinnerImageView;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_editor = R.id.tv_editor;
        public static final int tv_title = R.id.tv_title;
        public static final int view_news_poster = R.id.view_news_poster;
        public static final int view_pager = R.id.view_pager;
    }

    /** Images shown for a missing or empty picture. */
    public static final class IdGroupThree {
        private IdGroupThree() {
        }

        public static final int NO_PICTURE = R.mipmap.default_image;
        public static final int defaultImage = R.mipmap.default_image;
    }

    /** The icon shown in place of a hidden drawable. */
    public static final class ValueIds {
        private ValueIds() {
        }

        public static final int DEFAULT_ICON = R.mipmap.default_image;
    }

    /** The push notification's small icon. */
    public static final class IconIds {
        private IconIds() {
        }

        public static final int smallIcon = R.mipmap.ic_notification;
    }

    /** Drawables: the share poster's and the weather icons (the Alt set is the second style). */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static final int ic_image_placeholder = R.drawable.ic_image_placeholder;
        public static final int ic_poster_tag_zhuanti = R.drawable.ic_poster_tag_zhuanti;
        public static final int sunny = R.drawable.weather_sunny;
        public static final int cloudy = R.drawable.weather_cloudy;
        public static final int overcast = R.drawable.weather_overcast;
        public static final int haze = R.drawable.weather_haze;
        public static final int hazeAlt = R.drawable.weather_haze_alt;
        public static final int lightRain = R.drawable.weather_light_rain;
        public static final int lightRainAlt = R.drawable.weather_light_rain_alt;
        public static final int moderateRain = R.drawable.weather_moderate_rain;
        public static final int moderateRainAlt = R.drawable.weather_moderate_rain_alt;
        public static final int heavyRain = R.drawable.weather_heavy_rain;
        public static final int heavyRainAlt = R.drawable.weather_heavy_rain_alt;
        public static final int stormRain = R.drawable.weather_storm_rain;
        public static final int stormRainAlt = R.drawable.weather_storm_rain_alt;
        public static final int showerRain = R.drawable.weather_shower_rain;
        public static final int showerRainAlt = R.drawable.weather_shower_rain_alt;
        public static final int thunderShower = R.drawable.weather_thunder_shower;
        public static final int thunderShowerAlt = R.drawable.weather_thunder_shower_alt;
        public static final int typhoon = R.drawable.weather_typhoon;
        public static final int typhoonAlt = R.drawable.weather_typhoon_alt;
        public static final int lightSnow = R.drawable.weather_light_snow;
        public static final int lightSnowAlt = R.drawable.weather_light_snow_alt;
        public static final int moderateSnow = R.drawable.weather_moderate_snow;
        public static final int moderateSnowAlt = R.drawable.weather_moderate_snow_alt;
        public static final int heavySnow = R.drawable.weather_heavy_snow;
        public static final int heavySnowAlt = R.drawable.weather_heavy_snow_alt;
        public static final int stormSnow = R.drawable.weather_storm_snow;
        public static final int stormSnowAlt = R.drawable.weather_storm_snow_alt;
        public static final int sleet = R.drawable.weather_sleet;
        public static final int sleetAlt = R.drawable.weather_sleet_alt;
    }

    /** Dimensions; h4 is the corner radius of the article tags. */
    public static final class DimenIds {
        private DimenIds() {
        }

        public static final int h4 = R.dimen.tag_corner_radius;
        public static final int poster_image_height = R.dimen.poster_image_height;
        public static final int poster_image_width = R.dimen.poster_image_width;
        public static final int poster_qrcode_size = R.dimen.poster_qrcode_size;
        public static final int poster_round_radius = R.dimen.poster_round_radius;
        public static final int poster_tag_height = R.dimen.poster_tag_height;
        public static final int poster_tag_width = R.dimen.poster_tag_width;
    }

    /** Styles. */
    public static final class StyleIds {
        private StyleIds() {
        }

        public static final int SharePosterDialogStyle = R.style.SharePosterDialogStyle;
    }

    public static final class Styles {
        private Styles() {
        }

        public static final int FullscreenDialog = R.style.FullscreenDialog;
    }

    /**
     * Styleables of the rounded widgets: ScaleTypeAttrs and its ModeIndex* entries are
     * RoundRectLayout's, TintModeAttrs and SizeIndexNone RoundImageView's.
     */
    public static final class AttributeIndices {
        private AttributeIndices() {
        }

        public static final int[] ScaleTypeAttrs = R.styleable.RoundRectLayout;
        public static final int ModeIndexFour = R.styleable.RoundRectLayout_roundRadius;
        public static final int ModeIndexOne = R.styleable.RoundRectLayout_topLeftRadius;
        public static final int ModeIndexThree = R.styleable.RoundRectLayout_topRightRadius;
        public static final int ModeIndexTwo = R.styleable.RoundRectLayout_bottomRightRadius;
        public static final int ModeIndexNone = R.styleable.RoundRectLayout_bottomLeftRadius;
        public static final int[] TintModeAttrs = R.styleable.RoundImageView;
        public static final int SizeIndexNone = R.styleable.RoundImageView_imageRadius;
    }
}
