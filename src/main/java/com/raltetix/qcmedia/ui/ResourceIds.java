package com.raltetix.qcmedia.ui;

/**
 * Stands for this module's R under the names the code reads; every field takes R's value. The
 * group names do not tell the resource type (DrawableResources holds layouts, ResourceIdsSecondary
 * dimensions): each field's type is decided from its use.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /** Layouts of the adapters, the article bodies, the account lists and the font-size dialog. */
    public static final class DrawableResources {
        private DrawableResources() {
        }

        public static final int dialog_font_size = R.layout.dialog_font_size;
        public static final int fragment_article_link = R.layout.fragment_article_link;
        public static final int fragment_article_text = R.layout.fragment_article_text;
        public static final int fragment_article_video = R.layout.fragment_article_video;
        public static final int fragment_detail_audio = R.layout.qc_fragment_detail_audio;
        public static final int fragment_detail_image = R.layout.qc_fragment_detail_image;
        public static final int fragment_hao_list = R.layout.fragment_hao_list;
        public static final int fragment_hao_refresh = R.layout.fragment_hao_refresh;
        public static final int item_applies_record = R.layout.item_applies_record;
        public static final int item_column_tab = R.layout.item_column_tab;
        public static final int item_comment_reply = R.layout.qc_item_comment_reply;
        /** Cell of an account (HaoHorizontalAdapter, HaoListAdapter): avatar, VIP mark, name. */
        public static final int E2 = R.layout.item_hao_cell;
        /** Tab of ClassifyAdapter. */
        public static final int F2 = R.layout.item_classify;
        /** Row of OrganizationAdapter2: check mark, name, arrow to the children. */
        public static final int K0 = R.layout.item_organization_select;
        /** Rows of NewsListAdapter, one per NewsHolders holder. */
        public static final int J2 = R.layout.item_news_default;
        public static final int H2 = R.layout.item_news_thumb_a;
        public static final int I2 = R.layout.item_news_thumb_b;
        public static final int G2 = R.layout.item_news_thumb_c;
        public static final int L2 = R.layout.item_news_thumb_d;
        public static final int K2 = R.layout.item_news_thumb_e;
        public static final int M2 = R.layout.item_news_subject;
    }

    /** Fragment layouts. */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static final int articleFragment = R.layout.fragment_hao_articles;
        public static final int columnFragment = R.layout.fragment_hao_column;
        public static final int homeFragment = R.layout.fragment_hao_home;
        public static final int subjectFragment = R.layout.fragment_hao_subject;
    }

    /** Fragment layouts, R-style. */
    public static final class layout {
        private layout() {
        }

        public static final int fragment_collect = R.layout.fragment_collect;
        public static final int fragment_page = R.layout.fragment_page;
        public static final int fragment_subject_category = R.layout.fragment_subject_category;
        public static final int fragment_web_page = R.layout.fragment_web_page;
    }

    /** View ids. */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int audio_seek_bar = R.id.audio_seek_bar;
        public static final int close_view = R.id.close_view;
        public static final int confirm_view = R.id.confirm_view;
        public static final int coverImage = R.id.iv_cover;
        public static final int current_time_text = R.id.current_time_text;
        public static final int digestView = R.id.tv_digest;
        public static final int digest_text = R.id.digest_text;
        public static final int download_button = R.id.download_button;
        public static final int duration_text = R.id.duration_text;
        public static final int hao_avatar = R.id.hao_avatar;
        public static final int hao_name_text = R.id.hao_name_text;
        public static final int headerLayout = R.id.cl_header;
        public static final int image_count_text = R.id.image_count_text;
        public static final int image_pager = R.id.image_pager;
        public static final int image_source_text = R.id.image_source_text;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_like = R.id.iv_like;
        public static final int iv_more = R.id.iv_more;
        public static final int layout_comments = R.id.layout_comments;
        public static final int ll_like = R.id.ll_like;
        public static final int page_number_text = R.id.page_number_text;
        public static final int play_button = R.id.play_button;
        public static final int publish_time_text = R.id.publish_time_text;
        public static final int read_count_text = R.id.read_count_text;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshLayout = R.id.refresh_layout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rv_comments = R.id.rv_comments;
        public static final int shareButton = R.id.iv_share;
        public static final int slide_select_view = R.id.slide_select_view;
        public static final int source_text = R.id.source_text;
        public static final int tag_text = R.id.tag_text;
        public static final int titleView = R.id.tv_title;
        public static final int title_text = R.id.title_text;
        public static final int tv_audit_status = R.id.tv_audit_status;
        public static final int tv_charge_editor = R.id.tv_charge_editor;
        public static final int tv_column_name = R.id.tv_column_name;
        public static final int tv_comment = R.id.tv_comment;
        public static final int tv_comment_time = R.id.tv_comment_time;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_create_time = R.id.tv_create_time;
        public static final int tv_digest = R.id.tv_digest;
        public static final int tv_expand = R.id.tv_expand;
        public static final int tv_floor_name = R.id.tv_floor_name;
        public static final int tv_hao_name = R.id.tv_hao_name;
        public static final int tv_ip_home = R.id.tv_ip_home;
        public static final int tv_like_count = R.id.tv_like_count;
        public static final int tv_login_name = R.id.tv_login_name;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_publish_time = R.id.tv_publish_time;
        public static final int tv_read_count = R.id.tv_read_count;
        public static final int tv_source = R.id.tv_source;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_video_comment = R.id.tv_video_comment;
        public static final int video_view = R.id.video_view;
        public static final int view_line = R.id.view_line;
        public static final int web_view = R.id.web_view;
        /** Name of a ClassifyAdapter tab. */
        public static final int ad = R.id.tv_classify_name;
        /** Check mark of an OrganizationAdapter2 row. */
        public static final int B4 = R.id.iv_check;
        /** Name of an account cell and of an OrganizationAdapter2 row. */
        public static final int Ec = R.id.tv_item_name;
        /** Avatar of an account cell. */
        public static final int X4 = R.id.iv_item_image;
        /** VIP mark of an account cell. */
        public static final int v5 = R.id.iv_item_vip;
        /** Arrow of an OrganizationAdapter2 row (to the child departments). */
        public static final int v6 = R.id.ll_arrow;
    }

    /** View ids, R-style. */
    public static final class id {
        private id() {
        }

        public static final int cl_header = R.id.cl_header;
        public static final int cl_root = R.id.cl_root;
        public static final int fl_container = R.id.fl_container;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_cover = R.id.iv_cover;
        public static final int iv_expand = R.id.iv_expand;
        public static final int iv_share = R.id.iv_share;
        public static final int ll_empty = R.id.ll_empty;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int rv_category = R.id.rv_category;
        public static final int rv_category_tab = R.id.rv_category_tab;
        public static final int rv_content = R.id.rv_content;
        public static final int rv_list = R.id.rv_list;
        public static final int title_bar = R.id.title_bar;
        public static final int tv_digest = R.id.tv_digest;
        public static final int tv_ribbon = R.id.tv_ribbon;
        public static final int tv_title = R.id.tv_title;
        public static final int web_view = R.id.web_view;
    }

    /** Drawables. */
    public static final class DrawableIds2 {
        private DrawableIds2() {
        }

        public static final int ic_like = R.drawable.qc_ic_like;
        public static final int ic_liked = R.drawable.qc_ic_liked;
        public static final int ic_pause = R.drawable.qc_ic_pause;
        public static final int ic_play = R.drawable.qc_ic_play;
        /** Background of an unselected ClassifyAdapter tab. */
        public static final int q1 = R.drawable.qc_bg_classify_normal;
        /** Background of the selected ClassifyAdapter tab. */
        public static final int r1 = R.drawable.qc_bg_classify_selected;
        /** Check mark of the selected OrganizationAdapter2 row. */
        public static final int z2 = R.drawable.qc_ic_check_on;
        /** Check mark of the other OrganizationAdapter2 rows. */
        public static final int A2 = R.drawable.qc_ic_check_off;
    }

    /** Drawables, R-style. */
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_arrow_down = R.drawable.qc_ic_arrow_down;
        public static final int ic_arrow_up = R.drawable.qc_ic_arrow_up;
    }

    /** Dimensions. */
    public static final class ResourceIdsSecondary {
        private ResourceIdsSecondary() {
        }

        public static final int avatar_size = R.dimen.avatar_size;
        public static final int hao_avatar_size = R.dimen.hao_avatar_size;
        /** Outer margin of the first and last cell of HaoHorizontalAdapter. */
        public static final int O2 = R.dimen.hao_cell_edge_margin;
    }

    /** Strings. */
    public static final class StringRes {
        private StringRes() {
        }

        public static final int floor_suffix = R.string.floor_suffix;
        public static final int reply_content_empty = R.string.reply_content_empty;
    }

    /** Styles. */
    public static final class StyleRes {
        private StyleRes() {
        }

        public static final int font_size_dialog = R.style.qc_FontSizeDialog;
    }
}
