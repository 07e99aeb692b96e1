/*
 * Resolves this module's 22 layouts to their binding classes, using both layout resource ids and
 * the tag strings placed on root views. A binding request goes from a layout resource id, through
 * layoutIdMap, to a local index from 1 to 22. The switch in getDataBinder then checks the root
 * view's tag and builds the binding class for that layout. getLayoutId looks up the other way,
 * from a tag to a resource id, through LayoutIds, and convertBrIdToString turns variable ids into
 * names through BrIds. All tables are static, are filled once in static initializers, and are only
 * read afterwards.
 */
package com.raltetix.modulelogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.databinding.AddShippingAddressBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityUserNameBindingImpl;
import com.raltetix.modulelogin.databinding.AddressEditBindingImpl;
import com.raltetix.modulelogin.databinding.UserSettingBindingImpl;
import com.raltetix.modulelogin.databinding.CommodityDetailBinding2;
import com.raltetix.modulelogin.databinding.MyCommentBinding;
import com.raltetix.modulelogin.databinding.RecyclerRefreshBinding;
import com.raltetix.modulelogin.databinding.MyCommentListBinding;
import com.raltetix.modulelogin.databinding.InviteRecommendBinding;
import com.raltetix.modulelogin.databinding.MyCommentItemBindingImpl;
import com.raltetix.modulelogin.databinding.IntegralItemBinding;
import com.raltetix.modulelogin.databinding.ActivityMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.MyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ItemMyInviteBindingImpl;
import com.raltetix.modulelogin.databinding.OrderDetailBindingImpl;
import com.raltetix.modulelogin.databinding.MyPointBindingImpl;
import com.raltetix.modulelogin.databinding.PointMallBindingImpl;
import com.raltetix.modulelogin.databinding.PwdRetrieveActivityBinding;
import com.raltetix.modulelogin.databinding.RegisterActivityBinding2;
import com.raltetix.modulelogin.databinding.ShippingAddressBindingImpl;
import com.raltetix.modulelogin.databinding.ThirdDataImprovementBindingImpl;
import com.raltetix.modulelogin.databinding.LoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs four entries that stay in step: a LAYOUT_ constant, a layoutIdMap put, a
 * switch case with its tag literal, and a LayoutIds put. Without the map entry or the case,
 * getDataBinder returns null for that layout. Without the LayoutIds entry, getLayoutId returns 0
 * for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own. An index of 0 could not be told
   * apart from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITY_ADD_SHIPPING_ADDRESS = 1;

  private static final int LAYOUT_ACTIVITY_CHANGE_PASSWORD = 2;

  private static final int LAYOUT_ACTIVITY_COMMODITY_DETAIL = 3;

  private static final int LAYOUT_ACTIVITY_COMMODITY_ORDERS = 4;

  private static final int LAYOUT_ACTIVITY_INVITE_RECOMMEND = 5;

  private static final int LAYOUT_ACTIVITY_LOGIN = 6;

  private static final int LAYOUT_ACTIVITY_MY_COMMENT = 7;

  private static final int LAYOUT_ACTIVITY_MY_POINT = 8;

  private static final int LAYOUT_ACTIVITY_ORDER_DETAIL = 9;

  private static final int LAYOUT_ACTIVITY_POINT_MALL = 10;

  private static final int LAYOUT_ACTIVITY_PWD_RETRIEVE = 11;

  private static final int LAYOUT_ACTIVITY_REGISTER = 12;

  private static final int LAYOUT_ACTIVITY_SHIPPING_ADDRESS = 13;

  private static final int LAYOUT_ACTIVITY_THIRD_DATA_IMPROVEMENT = 14;

  private static final int LAYOUT_ACTIVITY_USER_NAME = 15;

  private static final int LAYOUT_ACTIVITY_USER_SETTING = 16;

  private static final int LAYOUT_FRAGMENT_COMMENT_MINE = 17;

  private static final int LAYOUT_FRAGMENT_MY_COMMENT = 18;

  private static final int LAYOUT_ITEM_COMMENT_MINE = 19;

  private static final int LAYOUT_ITEM_INTEGRAL_GET_DETAIL = 20;

  private static final int LAYOUT_ITEM_MY_COMMENT = 21;

  private static final int LAYOUT_ITEM_MY_INVITE = 22;

  // Maps layout resource ids to the local layout indices above
  private static final SparseIntArray layoutIdMap = new SparseIntArray(22);

  static {
    // Turning each resource id into a fixed local index lets getDataBinder switch on compile-time
    // constants. These puts run once, when the class is first initialized.
    layoutIdMap.put(R.layout.activity_add_shipping_address, LAYOUT_ACTIVITY_ADD_SHIPPING_ADDRESS);
    layoutIdMap.put(R.layout.activity_change_password, LAYOUT_ACTIVITY_CHANGE_PASSWORD);
    layoutIdMap.put(R.layout.activity_commodity_detail, LAYOUT_ACTIVITY_COMMODITY_DETAIL);
    layoutIdMap.put(R.layout.activity_commodity_orders, LAYOUT_ACTIVITY_COMMODITY_ORDERS);
    layoutIdMap.put(R.layout.activity_invite_recommend, LAYOUT_ACTIVITY_INVITE_RECOMMEND);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    layoutIdMap.put(R.layout.activity_my_comment, LAYOUT_ACTIVITY_MY_COMMENT);
    layoutIdMap.put(R.layout.activity_my_point, LAYOUT_ACTIVITY_MY_POINT);
    layoutIdMap.put(R.layout.activity_order_detail, LAYOUT_ACTIVITY_ORDER_DETAIL);
    layoutIdMap.put(R.layout.activity_point_mall, LAYOUT_ACTIVITY_POINT_MALL);
    layoutIdMap.put(R.layout.activity_pwd_retrieve, LAYOUT_ACTIVITY_PWD_RETRIEVE);
    layoutIdMap.put(R.layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
    layoutIdMap.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITY_SHIPPING_ADDRESS);
    layoutIdMap.put(R.layout.activity_third_data_improvement, LAYOUT_ACTIVITY_THIRD_DATA_IMPROVEMENT);
    layoutIdMap.put(R.layout.activity_user_name, LAYOUT_ACTIVITY_USER_NAME);
    layoutIdMap.put(R.layout.activity_user_setting, LAYOUT_ACTIVITY_USER_SETTING);
    layoutIdMap.put(R.layout.fragment_comment_mine, LAYOUT_FRAGMENT_COMMENT_MINE);
    layoutIdMap.put(R.layout.fragment_my_comment, LAYOUT_FRAGMENT_MY_COMMENT);
    layoutIdMap.put(R.layout.item_comment_mine, LAYOUT_ITEM_COMMENT_MINE);
    layoutIdMap.put(R.layout.item_integral_get_detail, LAYOUT_ITEM_INTEGRAL_GET_DETAIL);
    layoutIdMap.put(R.layout.item_my_comment, LAYOUT_ITEM_MY_COMMENT);
    layoutIdMap.put(R.layout.item_my_invite, LAYOUT_ITEM_MY_INVITE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 2 matches the two mappers added, the
    // androidx base-adapters mapper and the core module's mapper, which the data binding library
    // can also consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BrIds holds exactly the ids 0 to 9, and SparseArray.get returns null for any other key, so
    // an unknown id gives null rather than an exception; for example 9 gives "vm" and 0 gives
    // "_all".
    return BrIds.brIdNames.get(localId);
  }

  /**
   * The lookup has two steps. First the resource id goes through layoutIdMap to a local index.
   * Then the switch checks the root view's tag and builds the binding. Example:
   * R.layout.activity_login maps to 6, the tag must equal "layout/activity_login_0", and a
   * LoginBinding is returned. A resource id not in the table maps to 0, and the method returns
   * null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns. A view with no tag fails here with a
      // RuntimeException before any case runs. A tag with the wrong text fails inside its case
      // with an IllegalArgumentException that includes the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals against a String literal, so a tag that is not a String
      // never matches and reaches that case's throw. No case falls through, because each one
      // either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_ADD_SHIPPING_ADDRESS: {
          if ("layout/activity_add_shipping_address_0".equals(tag)) {
            return new AddShippingAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHANGE_PASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new AddressEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COMMODITY_DETAIL: {
          if ("layout/activity_commodity_detail_0".equals(tag)) {
            return new CommodityDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COMMODITY_ORDERS: {
          if ("layout/activity_commodity_orders_0".equals(tag)) {
            return new RecyclerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INVITE_RECOMMEND: {
          if ("layout/activity_invite_recommend_0".equals(tag)) {
            return new InviteRecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_COMMENT: {
          if ("layout/activity_my_comment_0".equals(tag)) {
            return new ActivityMyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_POINT: {
          if ("layout/activity_my_point_0".equals(tag)) {
            return new MyPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ORDER_DETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_POINT_MALL: {
          if ("layout/activity_point_mall_0".equals(tag)) {
            return new PointMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PWD_RETRIEVE: {
          if ("layout/activity_pwd_retrieve_0".equals(tag)) {
            return new PwdRetrieveActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SHIPPING_ADDRESS: {
          if ("layout/activity_shipping_address_0".equals(tag)) {
            return new ShippingAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_THIRD_DATA_IMPROVEMENT: {
          if ("layout/activity_third_data_improvement_0".equals(tag)) {
            return new ThirdDataImprovementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_data_improvement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_NAME: {
          if ("layout/activity_user_name_0".equals(tag)) {
            // The activity_user_name layout is bound with ActivityUserNameBindingImpl. Keep this
            // pairing in step with the layout's views.
            return new ActivityUserNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_SETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new UserSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_COMMENT_MINE: {
          if ("layout/fragment_comment_mine_0".equals(tag)) {
            return new MyCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_COMMENT: {
          if ("layout/fragment_my_comment_0".equals(tag)) {
            return new MyCommentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_COMMENT_MINE: {
          if ("layout/item_comment_mine_0".equals(tag)) {
            return new MyCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_INTEGRAL_GET_DETAIL: {
          if ("layout/item_integral_get_detail_0".equals(tag)) {
            return new IntegralItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_get_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MY_COMMENT: {
          if ("layout/item_my_comment_0".equals(tag)) {
            return new MyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MY_INVITE: {
          if ("layout/item_my_invite_0".equals(tag)) {
            return new ItemMyInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invite is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for a resource id outside the 22 entries of layoutIdMap, because every
    // index from 1 to 22 has a case that returns or throws.
    return null;
  }

  /**
   * This overload is for layouts built from several root views, and only the first view's tag is
   * checked. For a layout this module owns, a missing tag on views[0] throws. Every other path
   * returns null, so no binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is indexed, so a null or empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" result for both a null tag and a tag missing from LayoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTagIds.get(tag);
    // Checking tmpVal for null before unboxing stops a tag missing from the map from causing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids
  private static class LayoutIds {
    /**
     * Each key must be identical to the tag literal of the same layout in getDataBinder. Then a
     * tag that getLayoutId turns into a resource id also passes that layout's tag check. A
     * capacity of 22 gives a 32-slot table with a resize threshold of 24, so all 22 entries fit
     * without rehashing.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(22);
    static {
      layoutTagIds.put("layout/activity_add_shipping_address_0", R.layout.activity_add_shipping_address);
      layoutTagIds.put("layout/activity_change_password_0", R.layout.activity_change_password);
      layoutTagIds.put("layout/activity_commodity_detail_0", R.layout.activity_commodity_detail);
      layoutTagIds.put("layout/activity_commodity_orders_0", R.layout.activity_commodity_orders);
      layoutTagIds.put("layout/activity_invite_recommend_0", R.layout.activity_invite_recommend);
      layoutTagIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagIds.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      layoutTagIds.put("layout/activity_my_point_0", R.layout.activity_my_point);
      layoutTagIds.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutTagIds.put("layout/activity_point_mall_0", R.layout.activity_point_mall);
      layoutTagIds.put("layout/activity_pwd_retrieve_0", R.layout.activity_pwd_retrieve);
      layoutTagIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutTagIds.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
      layoutTagIds.put("layout/activity_third_data_improvement_0", R.layout.activity_third_data_improvement);
      layoutTagIds.put("layout/activity_user_name_0", R.layout.activity_user_name);
      layoutTagIds.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      layoutTagIds.put("layout/fragment_comment_mine_0", R.layout.fragment_comment_mine);
      layoutTagIds.put("layout/fragment_my_comment_0", R.layout.fragment_my_comment);
      layoutTagIds.put("layout/item_comment_mine_0", R.layout.item_comment_mine);
      layoutTagIds.put("layout/item_integral_get_detail_0", R.layout.item_integral_get_detail);
      layoutTagIds.put("layout/item_my_comment_0", R.layout.item_my_comment);
      layoutTagIds.put("layout/item_my_invite_0", R.layout.item_my_invite);
    }
  }

  // Names of the binding variable ids
  private static class BrIds {
    /**
     * The ids form the dense range 0 to 9, matching the initial capacity of 10. "_all" takes 0,
     * and the remaining names are given ids in alphabetical order.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(10);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "click");
      brIdNames.put(3, "data");
      brIdNames.put(4, "globalVM");
      brIdNames.put(5, "loadMoreListener");
      brIdNames.put(6, "refreshListener");
      brIdNames.put(7, "showBackArrows");
      brIdNames.put(8, "title");
      brIdNames.put(9, "vm");
    }
  }
}
