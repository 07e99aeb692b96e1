package com.raltetix.modulelogin;

/**
 * Stands for this module's R under the names the code reads; every field takes R's value. The
 * group names do not tell the resource type: each field's type is decided from its use.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /** Layouts (DataBinderMapperImpl, the binding bases and the adapters), and three strings. */
    public static final class Strings {
        private Strings() {
        }

        public static final int activity_add_shipping_address = R.layout.activity_add_shipping_address;
        public static final int activity_change_password = R.layout.activity_change_password;
        public static final int activity_commodity_detail = R.layout.activity_commodity_detail;
        public static final int activity_commodity_orders = R.layout.activity_commodity_orders;
        public static final int activity_invite_recommend = R.layout.activity_invite_recommend;
        public static final int activity_login = R.layout.activity_login;
        public static final int activity_my_comment = R.layout.activity_my_comment;
        public static final int activity_my_point = R.layout.activity_my_point;
        public static final int activity_order_detail = R.layout.activity_order_detail;
        public static final int activity_point_mall = R.layout.activity_point_mall;
        public static final int activity_pwd_retrieve = R.layout.activity_pwd_retrieve;
        public static final int activity_register = R.layout.activity_register;
        public static final int activity_shipping_address = R.layout.activity_shipping_address;
        public static final int activity_third_data_improvement = R.layout.activity_third_data_improvement;
        public static final int activity_user_name = R.layout.activity_user_name;
        public static final int activity_user_setting = R.layout.activity_user_setting;
        public static final int fragment_comment_mine = R.layout.fragment_comment_mine;
        public static final int fragment_my_comment = R.layout.fragment_my_comment;
        public static final int item_comment_mine = R.layout.item_comment_mine;
        public static final int item_integral_get_detail = R.layout.item_integral_get_detail;
        public static final int item_my_comment = R.layout.item_my_comment;
        public static final int item_my_invite = R.layout.item_my_invite;
        /** Layout of InviteRecommendBinding. */
        public static final int INVITE_RECOMMEND = R.layout.activity_invite_recommend;
        /** Layout of MyCommentListBinding. */
        public static final int MY_COMMENT_LIST = R.layout.fragment_my_comment;
        public static final int activityPointMall = R.layout.activity_point_mall;
        public static final int activityPwdRetrieve = R.layout.activity_pwd_retrieve;
        /** Row of AddressAdapter. */
        public static final int addressItem = R.layout.item_address;
        /** Rows of PointMallAdapter: the points header, the recommended-goods slide, a product. */
        public static final int pointMallHead = R.layout.item_point_mall_head;
        public static final int pointMallSlide = R.layout.item_point_mall_slide;
        public static final int pointMallItem = R.layout.item_point_mall_goods;
        /** Strings of CommodityDetailBinding2. */
        public static final int buyNow = R.string.buy_now;
        public static final int soldOut = R.string.sold_out;
        public static final int priceUnit = R.string.price_unit;
    }

    /** View ids. */
    public static final class Ids {
        private Ids() {
        }

        public static final int addressDetail = R.id.addressDetail;
        public static final int addressName = R.id.addressName;
        public static final int addressPhone = R.id.addressPhone;
        public static final int constraint_layout = R.id.constraint_layout;
        public static final int defaultIcon = R.id.defaultIcon;
        public static final int deleteButton = R.id.deleteButton;
        public static final int editButton = R.id.editButton;
        public static final int fragment_container = R.id.fragment_container;
        public static final int galleryView = R.id.galleryView;
        public static final int goodsDescription = R.id.goodsDescription;
        public static final int goodsImage = R.id.goodsImage;
        public static final int goodsName = R.id.goodsName;
        public static final int goodsPrice = R.id.goodsPrice;
        /** The empty-list picture of the shipping address screen. */
        public static final int imageView = R.id.address_empty;
        public static final int indicator = R.id.indicator;
        public static final int integralValue = R.id.integralValue;
        /** The form of the login screen. */
        public static final int login_layout = R.id.login_form_layout;
        /** The order detail texts that OrderDetailActivity fills. */
        public static final int orderText3 = R.id.tv_status;
        public static final int orderText4 = R.id.tv_count;
        public static final int orderText5 = R.id.tv_total_fee;
        public static final int orderText7 = R.id.tv_logistics_info;
        public static final int orderText8 = R.id.tv_order_info;
        public static final int recyclerView = R.id.recycler_view;
        /** The title bar of the points mall. */
        public static final int rootLayout = R.id.cl_title;
        public static final int soldOutLabel = R.id.soldOutLabel;
        public static final int top_bar = R.id.top_bar;
    }

    /** Strings. */
    public static final class StringRes {
        private StringRes() {
        }

        public static final int already_fill_invite_code = R.string.already_fill_invite_code;
        public static final int countdown_text = R.string.countdown_format;
        public static final int fill_invitation_code = R.string.fill_invitation_code;
        public static final int input_cannot_null = R.string.input_cannot_null;
        public static final int input_mobile_number = R.string.input_mobile_number;
        public static final int input_password = R.string.input_password;
        public static final int plase_agress_clause = R.string.plase_agress_clause;
    }

    /** Layouts of RegisterActivityBinding, RefreshListBinding and RefreshRecyclerBinding. */
    public static final class Layouts {
        private Layouts() {
        }

        public static final int activity_register = R.layout.activity_register;
        public static final int refreshListLayout = R.layout.fragment_comment_mine;
        public static final int refreshRecyclerLayout = R.layout.activity_commodity_orders;
    }

    /** Colours. */
    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int COLOR_BACKGROUND = R.color.login_invite_background;
        public static final int point_status_bar = R.color.status_bar;
    }

    /** The default-address marks of AddressAdapter. */
    public static final class Drawables {
        private Drawables() {
        }

        public static final int defaultChecked = R.drawable.ic_check_selected;
        public static final int defaultUnchecked = R.drawable.ic_check_normal;
    }

    /** The product picture placeholder of PointMallAdapter (a drawable). */
    public static final class Dimens {
        private Dimens() {
        }

        public static final int goodsPlaceholder = R.mipmap.default_image;
    }
}
