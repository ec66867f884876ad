/*
 * Maps layout resource ids and root-view tags to binding classes for the 24 layouts listed here,
 * so the data binding library can build a binding for an inflated view. A layout id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches
 * on that constant. The view's tag must then equal the expected tag string for that layout, or an
 * exception is thrown. InnerLayoutIdLookup maps the other way, from a tag string to a layout id,
 * and InnerBrLookup turns a binding variable id into its name. collectDependencies gives the
 * library two further mappers to ask about layouts not handled here.
 */
package com.dorsalia.moon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityAboutMeBindingImpl;
import com.dorsalia.moon.databinding.ActivityFeedBackBindingImpl;
import com.dorsalia.moon.databinding.ActivityHorizontalBindingImpl;
import com.dorsalia.moon.databinding.ActivityLarizationBindingImpl;
import com.dorsalia.moon.databinding.ActivityLoginDaohang19BindingImpl;
import com.dorsalia.moon.databinding.ActivityMainBindingImpl;
import com.dorsalia.moon.databinding.ActivityMineBindingImpl;
import com.dorsalia.moon.databinding.ActivityMoonphasedesBindingImpl;
import com.dorsalia.moon.databinding.ActivityNorthBindingImpl;
import com.dorsalia.moon.databinding.ActivityPrivacyBindingImpl;
import com.dorsalia.moon.databinding.ActivityRegisterDaohang19BindingImpl;
import com.dorsalia.moon.databinding.ActivitySeaAddLkStreetBindingImpl;
import com.dorsalia.moon.databinding.ActivitySeaAddMoonBindingImpl;
import com.dorsalia.moon.databinding.ActivitySearchTwoBindingImpl;
import com.dorsalia.moon.databinding.ActivityShareAppBindingImpl;
import com.dorsalia.moon.databinding.ActivitySplLaunchBindingImpl;
import com.dorsalia.moon.databinding.ActivityTideDetailsBindingImpl;
import com.dorsalia.moon.databinding.ActivityViewpagerBindingImpl;
import com.dorsalia.moon.databinding.ActivityWebBindingImpl;
import com.dorsalia.moon.databinding.ActivityWebMoonBindingImpl;
import com.dorsalia.moon.databinding.FragmentItemListTransBindingImpl;
import com.dorsalia.moon.databinding.FragmentMainydBindingImpl;
import com.dorsalia.moon.databinding.FragmentMaptab2BindingImpl;
import com.dorsalia.moon.databinding.FragmentToolsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps. They start at 1 because SparseIntArray.get returns 0
   * for an unknown key, and getDataBinder treats 0 as a layout this class does not handle. Adding
   * a layout needs a new constant, a put below, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;
  private static final int LAYOUT_ACTIVITYHORIZONTAL = 3;
  private static final int LAYOUT_ACTIVITYLARIZATION = 4;
  private static final int LAYOUT_ACTIVITYLOGINDAOHANG19 = 5;
  private static final int LAYOUT_ACTIVITYMAIN = 6;
  private static final int LAYOUT_ACTIVITYMINE = 7;
  private static final int LAYOUT_ACTIVITYMOONPHASEDES = 8;
  private static final int LAYOUT_ACTIVITYNORTH = 9;
  private static final int LAYOUT_ACTIVITYPRIVACY = 10;
  private static final int LAYOUT_ACTIVITYREGISTERDAOHANG19 = 11;
  private static final int LAYOUT_ACTIVITYSEAADDLKSTREET = 12;
  private static final int LAYOUT_ACTIVITYSEAADDMOON = 13;
  private static final int LAYOUT_ACTIVITYSEARCHTWO = 14;
  private static final int LAYOUT_ACTIVITYSHAREAPP = 15;
  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 16;
  private static final int LAYOUT_ACTIVITYTIDEDETAILS = 17;
  private static final int LAYOUT_ACTIVITYVIEWPAGER = 18;
  private static final int LAYOUT_ACTIVITYWEB = 19;
  private static final int LAYOUT_ACTIVITYWEBMOON = 20;
  private static final int LAYOUT_FRAGMENTITEMLISTTRANS = 21;
  private static final int LAYOUT_FRAGMENTMAINYD = 22;
  private static final int LAYOUT_FRAGMENTMAPTAB2 = 23;
  private static final int LAYOUT_FRAGMENTTOOLS = 24;

  /**
   * Keyed by resource layout id, and the initial capacity matches the 24 entries put in the static
   * block. Both getDataBinder overloads read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one layout resource with its local constant. A duplicate key would overwrite
    // the earlier entry and leave that constant's switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal, LAYOUT_ACTIVITYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_larization, LAYOUT_ACTIVITYLARIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_daohang19, LAYOUT_ACTIVITYLOGINDAOHANG19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moonphasedes, LAYOUT_ACTIVITYMOONPHASEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_north, LAYOUT_ACTIVITYNORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_daohang19, LAYOUT_ACTIVITYREGISTERDAOHANG19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_lk_street, LAYOUT_ACTIVITYSEAADDLKSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_moon, LAYOUT_ACTIVITYSEAADDMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_two, LAYOUT_ACTIVITYSEARCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tide_details, LAYOUT_ACTIVITYTIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_moon, LAYOUT_ACTIVITYWEBMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_trans, LAYOUT_FRAGMENTITEMLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainyd, LAYOUT_FRAGMENTMAINYD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maptab2, LAYOUT_FRAGMENTMAPTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
  }

  /**
   * Holds no per-instance state, because every table is static and is filled when the class loads.
   */
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The library asks these mappers about layout ids that this class returns null for. The
    // capacity of 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * An unknown layoutId returns null (the lookup yields 0), so other mappers can answer. For a
   * known layout the root view must carry a tag, and the binding is built only on an exact tag
   * match. For example, R.layout.activity_main maps to 6, and case LAYOUT_ACTIVITYMAIN checks for
   * "layout/activity_main_0" and returns a new ActivityMainBindingImpl. Any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view of an unknown layout never throws
      // here, even without a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here marks a missing tag, kept apart from the
        // IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so nothing falls through. The final return null is
      // reached only for ids outside 1 to 24, which the table never produces.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match instead of throwing ClassCastException.
          if("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // The message includes the received tag, so the caller can see which view was passed in
          // by mistake.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTAL: {
          if("layout/activity_horizontal_0".equals(tag)) {
            return new ActivityHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARIZATION: {
          if("layout/activity_larization_0".equals(tag)) {
            return new ActivityLarizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_larization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDAOHANG19: {
          if("layout/activity_login_daohang19_0".equals(tag)) {
            return new ActivityLoginDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOONPHASEDES: {
          if("layout/activity_moonphasedes_0".equals(tag)) {
            return new ActivityMoonphasedesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moonphasedes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORTH: {
          if("layout/activity_north_0".equals(tag)) {
            return new ActivityNorthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_north is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERDAOHANG19: {
          if("layout/activity_register_daohang19_0".equals(tag)) {
            return new ActivityRegisterDaohang19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEAADDLKSTREET: {
          if("layout/activity_sea_add_lk_street_0".equals(tag)) {
            return new ActivitySeaAddLkStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sea_add_lk_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEAADDMOON: {
          if("layout/activity_sea_add_moon_0".equals(tag)) {
            return new ActivitySeaAddMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sea_add_moon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTWO: {
          if("layout/activity_search_two_0".equals(tag)) {
            return new ActivitySearchTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLLAUNCH: {
          if("layout/activity_spl_launch_0".equals(tag)) {
            return new ActivitySplLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIDEDETAILS: {
          if("layout/activity_tide_details_0".equals(tag)) {
            return new ActivityTideDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tide_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGER: {
          if("layout/activity_viewpager_0".equals(tag)) {
            return new ActivityViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMOON: {
          if("layout/activity_web_moon_0".equals(tag)) {
            return new ActivityWebMoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_moon is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same exact-tag rule as the activity layouts above.
        case  LAYOUT_FRAGMENTITEMLISTTRANS: {
          if("layout/fragment_item_list_trans_0".equals(tag)) {
            return new FragmentItemListTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINYD: {
          if("layout/fragment_mainyd_0".equals(tag)) {
            return new FragmentMainydBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mainyd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPTAB2: {
          if("layout/fragment_maptab2_0".equals(tag)) {
            return new FragmentMaptab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maptab2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the library this mapper does not handle the layout.
    return null;
  }

  /**
   * A null or empty array gives null before any lookup. For a known layout only the tag of
   * views[0] is checked. Because no switch over layouts follows, the method returns null once that
   * check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0 directly. 0 is the same "no layout" value that the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded: an unknown tag, for example "layout/unknown_0", gives 0 rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because InnerBrLookup holds a single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so this table is built the first time sKeys is used rather than when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding variable id registered, so it is the only one convertBrIdToString
      // can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a resource layout id and is used by getLayoutId. Its keys must stay
   * identical to the literals checked in getDataBinder, or a view could resolve here yet be
   * rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each entry ties one root-view tag to its layout. There are 24 entries, one per local
      // constant.
      sKeys.put("layout/activity_about_me_0", com.yuelianng.moon.R.layout.activity_about_me);
      sKeys.put("layout/activity_feed_back_0", com.yuelianng.moon.R.layout.activity_feed_back);
      sKeys.put("layout/activity_horizontal_0", com.yuelianng.moon.R.layout.activity_horizontal);
      sKeys.put("layout/activity_larization_0", com.yuelianng.moon.R.layout.activity_larization);
      sKeys.put("layout/activity_login_daohang19_0", com.yuelianng.moon.R.layout.activity_login_daohang19);
      sKeys.put("layout/activity_main_0", com.yuelianng.moon.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.yuelianng.moon.R.layout.activity_mine);
      sKeys.put("layout/activity_moonphasedes_0", com.yuelianng.moon.R.layout.activity_moonphasedes);
      sKeys.put("layout/activity_north_0", com.yuelianng.moon.R.layout.activity_north);
      sKeys.put("layout/activity_privacy_0", com.yuelianng.moon.R.layout.activity_privacy);
      sKeys.put("layout/activity_register_daohang19_0", com.yuelianng.moon.R.layout.activity_register_daohang19);
      sKeys.put("layout/activity_sea_add_lk_street_0", com.yuelianng.moon.R.layout.activity_sea_add_lk_street);
      sKeys.put("layout/activity_sea_add_moon_0", com.yuelianng.moon.R.layout.activity_sea_add_moon);
      sKeys.put("layout/activity_search_two_0", com.yuelianng.moon.R.layout.activity_search_two);
      sKeys.put("layout/activity_share_app_0", com.yuelianng.moon.R.layout.activity_share_app);
      sKeys.put("layout/activity_spl_launch_0", com.yuelianng.moon.R.layout.activity_spl_launch);
      sKeys.put("layout/activity_tide_details_0", com.yuelianng.moon.R.layout.activity_tide_details);
      sKeys.put("layout/activity_viewpager_0", com.yuelianng.moon.R.layout.activity_viewpager);
      sKeys.put("layout/activity_web_0", com.yuelianng.moon.R.layout.activity_web);
      sKeys.put("layout/activity_web_moon_0", com.yuelianng.moon.R.layout.activity_web_moon);
      sKeys.put("layout/fragment_item_list_trans_0", com.yuelianng.moon.R.layout.fragment_item_list_trans);
      sKeys.put("layout/fragment_mainyd_0", com.yuelianng.moon.R.layout.fragment_mainyd);
      sKeys.put("layout/fragment_maptab2_0", com.yuelianng.moon.R.layout.fragment_maptab2);
      // Last of the 24 entries; keep this list in step with the switch in getDataBinder.
      sKeys.put("layout/fragment_tools_0", com.yuelianng.moon.R.layout.fragment_tools);
    }
  }
}
