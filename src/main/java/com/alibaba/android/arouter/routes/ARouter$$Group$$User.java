/*
 * Fills a caller-supplied route table for the "user" group with 47 entries. Each entry binds a
 * mixed-case path key to a RouteMeta holding the route type, the target screen class, a
 * lower-cased copy of the path, the group name and, optionally, a map of parameter names to
 * integer codes. The method only adds entries and reads nothing back, so the map passed in ends up
 * owning every registration. All routes but one open activities; "/User/MyFragment" is the single
 * fragment route. Parameter maps use only the names FIRSTTAG, SECENDTAG and THIRDTAG, with codes
 * 3, 8 or 10.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixsavo.user.ui.AboutActivity;
import com.ixsavo.user.ui.AfterSalesActivity;
import com.ixsavo.user.ui.AfterSalesAddActivity;
import com.ixsavo.user.ui.AfterSalesDetailActivity;
import com.ixsavo.user.ui.AfterSalesQRCodeActivity;
import com.ixsavo.user.ui.AfterSalesSNActivity;
import com.ixsavo.user.ui.EditFindPwdActivity;
import com.ixsavo.user.ui.EditForgetActivity;
import com.ixsavo.user.ui.EditPassWordActivity;
import com.ixsavo.user.ui.FastMapActivity;
import com.ixsavo.user.ui.FeedbackActivity;
import com.ixsavo.user.ui.FeedbackChoiceActivity;
import com.ixsavo.user.ui.FeedbackDetailActivity;
import com.ixsavo.user.ui.FeedbackListActivity;
import com.ixsavo.user.ui.FindPwdActivity;
import com.ixsavo.user.ui.FindPwdSendCodeActivity;
import com.ixsavo.user.ui.HelpActivity;
import com.ixsavo.user.ui.HelpAndFeedbackActivity;
import com.ixsavo.user.ui.HelpConsultActivity;
import com.ixsavo.user.ui.HelpFeedbackConsultActivity;
import com.ixsavo.user.ui.HelpFeedbackConsultAddActivity;
import com.ixsavo.user.ui.HelpFeedbackConsultDetailActivity;
import com.ixsavo.user.ui.LanguageActivity;
import com.ixsavo.user.ui.LoadWebViewActivity;
import com.ixsavo.user.ui.LogActivity;
import com.ixsavo.user.ui.LoginActivity;
import com.ixsavo.user.ui.LogoutActivity;
import com.ixsavo.user.ui.LogoutReasonActivity;
import com.ixsavo.user.ui.LogoutResultActivity;
import com.ixsavo.user.ui.MsgSettingActivity;
import com.ixsavo.user.ui.MyFragment;
import com.ixsavo.user.ui.MySettingActivity;
import com.ixsavo.user.ui.OtherLoginUnbindActivity;
import com.ixsavo.user.ui.PhoneEmailBindActivity;
import com.ixsavo.user.ui.PhoneEmailUnBindActivity;
import com.ixsavo.user.ui.ProductSharingActivity;
import com.ixsavo.user.ui.RegisterActivity;
import com.ixsavo.user.ui.ResultActivity;
import com.ixsavo.user.ui.SendCodeActivity;
import com.ixsavo.user.ui.SettingActivity;
import com.ixsavo.user.ui.ThirdSetPassWordActivity;
import com.ixsavo.user.ui.UserGuideActivity;
import com.ixsavo.user.ui.VoiceControlActivity;
import com.ixsavo.user.ui.international.InternatioanlSendCodeActivity;
import com.ixsavo.user.ui.international.InternationalLoginActivity;
import com.ixsavo.user.ui.international.SelectRegionActivity;
import com.ixsavo.user.ui.international.SelectRegionalLanguageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; everything it contributes lives in the literal arguments inside
 * loadInto, so adding a screen means adding one more put with a key not already used here.
 */
public class ARouter$$Group$$User implements IRouteGroup {
  /**
   * Adds each route through Map.put, so a key already present in atlas is replaced without
   * warning, and two lines sharing a key would leave only the later one. Nothing is removed, and a
   * null atlas fails with a NullPointerException on the first put. Calling it again on the same
   * map just overwrites each entry with fresh metadata of equal content.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build run: route type, target class, path, group, parameter map or
    // null, then -1 and Integer.MIN_VALUE, which every entry repeats unchanged. The key keeps its
    // capitals while the path is lower-cased, for example key "/User/AboutFragment" against path
    // "/user/aboutfragment"; String keys compare with equals, so a lookup must use the key's exact
    // case. The Fragment suffix in a key says nothing about the target: this one opens
    // AboutActivity as an activity.
    atlas.put("/User/AboutFragment", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/aboutfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/AfterSalesActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesActivity.class, "/user/aftersalesactivity", "user", null, -1, Integer.MIN_VALUE));
    // Double-brace initialisation creates an anonymous HashMap subclass per entry and fills it in
    // its instance initialiser; routes without parameters pass null rather than an empty map.
    // Parameter names are matched exactly as spelled, and here both carry code 8.
    atlas.put("/User/AfterSalesAddActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesAddActivity.class, "/user/aftersalesaddactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/AfterSalesDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesDetailActivity.class, "/user/aftersalesdetailactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/AfterSalesQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesQRCodeActivity.class, "/user/aftersalesqrcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/AfterSalesSNActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesSNActivity.class, "/user/aftersalessnactivity", "user", null, -1, Integer.MIN_VALUE));
    // Codes are set per name, not per route: FIRSTTAG is 3 while SECENDTAG is 8, so a parameter
    // map cannot be copied from another route without checking each code.
    atlas.put("/User/BindPhoneEmailFragment", RouteMeta.build(RouteType.ACTIVITY, PhoneEmailBindActivity.class, "/user/bindphoneemailfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 3); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/EditFindPwdFragment", RouteMeta.build(RouteType.ACTIVITY, EditFindPwdActivity.class, "/user/editfindpwdfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    // Key and class names diverge here, since "EditFindPwdSendCodeFragment" opens
    // EditForgetActivity; find a route's screen by its class argument, not by its key.
    atlas.put("/User/EditFindPwdSendCodeFragment", RouteMeta.build(RouteType.ACTIVITY, EditForgetActivity.class, "/user/editfindpwdsendcodefragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/EditPassWordFragment", RouteMeta.build(RouteType.ACTIVITY, EditPassWordActivity.class, "/user/editpasswordfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/FastMapActivity", RouteMeta.build(RouteType.ACTIVITY, FastMapActivity.class, "/user/fastmapactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/FeedbackChoiceFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackChoiceActivity.class, "/user/feedbackchoicefragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 3); }}, -1, Integer.MIN_VALUE));
    // FIRSTTAG takes code 10 here, the third of the three codes used in this table.
    atlas.put("/User/FeedbackDetailFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailActivity.class, "/user/feedbackdetailfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/FeedbackFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/feedbackfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 3); put("SECENDTAG", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/FeedbackListFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackListActivity.class, "/user/feedbacklistfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/FindPwdFragment", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/user/findpwdfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/FindPwdSendCodeFragment", RouteMeta.build(RouteType.ACTIVITY, FindPwdSendCodeActivity.class, "/user/findpwdsendcodefragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/HelpAndFeedbackFragment", RouteMeta.build(RouteType.ACTIVITY, HelpAndFeedbackActivity.class, "/user/helpandfeedbackfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/HelpConsultActivity", RouteMeta.build(RouteType.ACTIVITY, HelpConsultActivity.class, "/user/helpconsultactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/HelpFeedbackConsultActivity", RouteMeta.build(RouteType.ACTIVITY, HelpFeedbackConsultActivity.class, "/user/helpfeedbackconsultactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/HelpFeedbackConsultAddActivity", RouteMeta.build(RouteType.ACTIVITY, HelpFeedbackConsultAddActivity.class, "/user/helpfeedbackconsultaddactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/HelpFeedbackConsultDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HelpFeedbackConsultDetailActivity.class, "/user/helpfeedbackconsultdetailactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/HelpFragment", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/user/helpfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/InternatioanlSendCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InternatioanlSendCodeActivity.class, "/user/internatioanlsendcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/InternationalLoginActivity", RouteMeta.build(RouteType.ACTIVITY, InternationalLoginActivity.class, "/user/internationalloginactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/LanguageFragment", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/user/languagefragment", "user", null, -1, Integer.MIN_VALUE));
    // One of only two routes, with ThirdSetPasswordFragment, that also declare THIRDTAG. HashMap
    // keeps no insertion order, so listing THIRDTAG before SECENDTAG changes nothing.
    atlas.put("/User/LoadWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, LoadWebViewActivity.class, "/user/loadwebviewactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("THIRDTAG", 8); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/LogActivity", RouteMeta.build(RouteType.ACTIVITY, LogActivity.class, "/user/logactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/LoginFragment", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/user/logoutactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/LogoutReasonActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutReasonActivity.class, "/user/logoutreasonactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/LogoutResultActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutResultActivity.class, "/user/logoutresultactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/MsgSettingFragment", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/user/msgsettingfragment", "user", null, -1, Integer.MIN_VALUE));
    // The only entry whose RouteType is FRAGMENT rather than ACTIVITY, paired with the fragment
    // class MyFragment; code that assumes every user route is an activity does not hold for this
    // one.
    atlas.put("/User/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/user/myfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/MySettingFragment", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/user/mysettingfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/OtherLoginUnbindFragment", RouteMeta.build(RouteType.ACTIVITY, OtherLoginUnbindActivity.class, "/user/otherloginunbindfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/ProductSharingFragment", RouteMeta.build(RouteType.ACTIVITY, ProductSharingActivity.class, "/user/productsharingfragment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/RegisterFragment", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/registerfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/ResultFragment", RouteMeta.build(RouteType.ACTIVITY, ResultActivity.class, "/user/resultfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/SelectRegionActivity", RouteMeta.build(RouteType.ACTIVITY, SelectRegionActivity.class, "/user/selectregionactivity", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/SelectRegionalLanguageActivity", RouteMeta.build(RouteType.ACTIVITY, SelectRegionalLanguageActivity.class, "/user/selectregionallanguageactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/SendCodeActivity", RouteMeta.build(RouteType.ACTIVITY, SendCodeActivity.class, "/user/sendcodeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/SettingFragment", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingfragment", "user", null, -1, Integer.MIN_VALUE));
    // Declares the same three parameter names as LoadWebViewActivity, all with code 8.
    atlas.put("/User/ThirdSetPasswordFragment", RouteMeta.build(RouteType.ACTIVITY, ThirdSetPassWordActivity.class, "/user/thirdsetpasswordfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("THIRDTAG", 8); put("SECENDTAG", 8); }}, -1, Integer.MIN_VALUE));
    // Uses the same two names as BindPhoneEmailFragment but with the codes swapped: FIRSTTAG 8 and
    // SECENDTAG 3.
    atlas.put("/User/UnBindPhoneEmailFragment", RouteMeta.build(RouteType.ACTIVITY, PhoneEmailUnBindActivity.class, "/user/unbindphoneemailfragment", "user", new HashMap<String, Integer>() {{put("FIRSTTAG", 8); put("SECENDTAG", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/User/UserGuideFragment", RouteMeta.build(RouteType.ACTIVITY, UserGuideActivity.class, "/user/userguidefragment", "user", null, -1, Integer.MIN_VALUE));
    // Entries are sorted by key, for example "InternatioanlSendCodeActivity" before
    // "InternationalLoginActivity" because 'a' precedes 'o'; the order only aids reading, since
    // placement in the map does not depend on it.
    atlas.put("/User/VoiceControlActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceControlActivity.class, "/user/voicecontrolactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
