/*
 * Maps Android layout resource ids to the data-binding classes for this package's layouts, and
 * back. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a gap-free
 * internal number from 1 to 167. getDataBinder then picks one of four switch methods by blocks of
 * 50. That method checks the root view's tag string and builds the matching binding. getLayoutId
 * runs the other way, from a tag string to a layout id, through the InnerLayoutIdLookup map, and
 * convertBrIdToString names the four bindable ids held in InnerBrLookup. All tables are static,
 * filled once during class initialization and only read after that.
 */
package com.ellaria.cjds;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ellaria.cjds.databinding.ActivityAddFriendBindingImpl;
import com.ellaria.cjds.databinding.ActivityAddGroupPeopleBindingImpl;
import com.ellaria.cjds.databinding.ActivityAddQuestionDialogBindingImpl;
import com.ellaria.cjds.databinding.ActivityAddShareBindingImpl;
import com.ellaria.cjds.databinding.ActivityAdminChatBindingImpl;
import com.ellaria.cjds.databinding.ActivityAnswerQuestionBindingImpl;
import com.ellaria.cjds.databinding.ActivityAppSetingBindingImpl;
import com.ellaria.cjds.databinding.ActivityBlackListBindingImpl;
import com.ellaria.cjds.databinding.ActivityCertificationRoomBindingImpl;
import com.ellaria.cjds.databinding.ActivityCertificationUserBindingImpl;
import com.ellaria.cjds.databinding.ActivityChatMessageAllHistoryBindingImpl;
import com.ellaria.cjds.databinding.ActivityChatSetingBindingImpl;
import com.ellaria.cjds.databinding.ActivityChooseAddressBindingImpl;
import com.ellaria.cjds.databinding.ActivityChooseAddressMapBindingImpl;
import com.ellaria.cjds.databinding.ActivityChooseLimitBindingImpl;
import com.ellaria.cjds.databinding.ActivityChooseMembersBindingImpl;
import com.ellaria.cjds.databinding.ActivityChooseRoomTypeBindingImpl;
import com.ellaria.cjds.databinding.ActivityContactFollowListBindingImpl;
import com.ellaria.cjds.databinding.ActivityContactNewFriendBindingImpl;
import com.ellaria.cjds.databinding.ActivityContactPersonBindingImpl;
import com.ellaria.cjds.databinding.ActivityCreateGroupChatBindingImpl;
import com.ellaria.cjds.databinding.ActivityCreateRoomBindingImpl;
import com.ellaria.cjds.databinding.ActivityDevelopersSetingBindingImpl;
import com.ellaria.cjds.databinding.ActivityFlipCardGtidBindingImpl;
import com.ellaria.cjds.databinding.ActivityGetRandomUserBindingImpl;
import com.ellaria.cjds.databinding.ActivityGiftGivingBindingImpl;
import com.ellaria.cjds.databinding.ActivityGiftListBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupAdminBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupContentBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupDealWithListBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupListBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupManagementBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupMenberListBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupNoticeInputBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupQrcodeBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupQrcodeContentBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupSetingBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupTransferBindingImpl;
import com.ellaria.cjds.databinding.ActivityGroupVideoBindingImpl;
import com.ellaria.cjds.databinding.ActivityLoginBindingImpl;
import com.ellaria.cjds.databinding.ActivityMoneyWalletBindingImpl;
import com.ellaria.cjds.databinding.ActivityMyGiftListBindingImpl;
import com.ellaria.cjds.databinding.ActivityMyselfQuestionBindingImpl;
import com.ellaria.cjds.databinding.ActivityNearPeopleBindingImpl;
import com.ellaria.cjds.databinding.ActivityNewFriendContentBindingImpl;
import com.ellaria.cjds.databinding.ActivityNotifcationJumpBindingImpl;
import com.ellaria.cjds.databinding.ActivityOpinionInputBindingImpl;
import com.ellaria.cjds.databinding.ActivityPoiSearchListBindingImpl;
import com.ellaria.cjds.databinding.ActivityQuestionContentBindingImpl;
import com.ellaria.cjds.databinding.ActivityRechargeHistoryBindingImpl;
import com.ellaria.cjds.databinding.ActivityResetPasswordBindingImpl;
import com.ellaria.cjds.databinding.ActivityRoomSetingBindingImpl;
import com.ellaria.cjds.databinding.ActivityScanningQrcodeBindingImpl;
import com.ellaria.cjds.databinding.ActivitySearchBindingImpl;
import com.ellaria.cjds.databinding.ActivitySearchPeopleBindingImpl;
import com.ellaria.cjds.databinding.ActivitySeeHistoryBindingImpl;
import com.ellaria.cjds.databinding.ActivitySelectionInputBindingImpl;
import com.ellaria.cjds.databinding.ActivityShareDetailsBindingImpl;
import com.ellaria.cjds.databinding.ActivityShareSquareBindingImpl;
import com.ellaria.cjds.databinding.ActivitySignatureBindingImpl;
import com.ellaria.cjds.databinding.ActivityTakeMoneyBindingImpl;
import com.ellaria.cjds.databinding.ActivityTopUpContentBindingImpl;
import com.ellaria.cjds.databinding.ActivityTopUpListBindingImpl;
import com.ellaria.cjds.databinding.ActivityTrtcBindingImpl;
import com.ellaria.cjds.databinding.ActivityUserQrcodeBindingImpl;
import com.ellaria.cjds.databinding.ActivityUserQrcodeContentBindingImpl;
import com.ellaria.cjds.databinding.ActivityUserReportBindingImpl;
import com.ellaria.cjds.databinding.ActivityUserSettingBindingImpl;
import com.ellaria.cjds.databinding.ActivityUserUploadShareBindingImpl;
import com.ellaria.cjds.databinding.ActivityV2BuyGiftBindingImpl;
import com.ellaria.cjds.databinding.ActivityV2BuyGiftLogBindingImpl;
import com.ellaria.cjds.databinding.ActivityV2ExchangeGiftBindingImpl;
import com.ellaria.cjds.databinding.ActivityV2ExchangeGiftLogBindingImpl;
import com.ellaria.cjds.databinding.ActivityV2MyGiftBindingImpl;
import com.ellaria.cjds.databinding.ActivityV2MyGiftLogBindingImpl;
import com.ellaria.cjds.databinding.ActivityVersionBindingImpl;
import com.ellaria.cjds.databinding.ActivityVideoRoomBindingImpl;
import com.ellaria.cjds.databinding.ActivityVideoRoomListBindingImpl;
import com.ellaria.cjds.databinding.ActivityWebBindingImpl;
import com.ellaria.cjds.databinding.ActivityWelcomeBindingImpl;
import com.ellaria.cjds.databinding.ActivityWxpayEntryBindingImpl;
import com.ellaria.cjds.databinding.DialogAddQuestionBindingImpl;
import com.ellaria.cjds.databinding.DialogBuyGiftBindingImpl;
import com.ellaria.cjds.databinding.DialogBuyGiftInGiveBindingImpl;
import com.ellaria.cjds.databinding.DialogCallBindingImpl;
import com.ellaria.cjds.databinding.DialogExchangeGiftBindingImpl;
import com.ellaria.cjds.databinding.DialogGiftBindingImpl;
import com.ellaria.cjds.databinding.DialogHeadLayoutBindingImpl;
import com.ellaria.cjds.databinding.DialogLoadingBindingImpl;
import com.ellaria.cjds.databinding.DialogModifyAllowTypeLayoutBindingImpl;
import com.ellaria.cjds.databinding.DialogTopUpBindingImpl;
import com.ellaria.cjds.databinding.DialogUpdateBindingImpl;
import com.ellaria.cjds.databinding.DialogVideoRoomDataBindingImpl;
import com.ellaria.cjds.databinding.DialogVideoRoomPeopleBindingImpl;
import com.ellaria.cjds.databinding.FragmentBuyGiftBindingImpl;
import com.ellaria.cjds.databinding.FragmentBuyGiftInGiveBindingImpl;
import com.ellaria.cjds.databinding.FragmentBuyGiftInScoreBindingImpl;
import com.ellaria.cjds.databinding.FragmentContactPersonBindingImpl;
import com.ellaria.cjds.databinding.FragmentDynamicBindingImpl;
import com.ellaria.cjds.databinding.FragmentHomeBindingImpl;
import com.ellaria.cjds.databinding.FragmentLoginBindingImpl;
import com.ellaria.cjds.databinding.FragmentMyGiftBindingImpl;
import com.ellaria.cjds.databinding.FragmentMyVideoRoomBindingImpl;
import com.ellaria.cjds.databinding.FragmentMyselfBindingImpl;
import com.ellaria.cjds.databinding.FragmentReigterBindingImpl;
import com.ellaria.cjds.databinding.FragmentVideoRoomBindingImpl;
import com.ellaria.cjds.databinding.HomeFragmentBindingImpl;
import com.ellaria.cjds.databinding.ItemAddGroupMemberBindingImpl;
import com.ellaria.cjds.databinding.ItemAddImageBindingImpl;
import com.ellaria.cjds.databinding.ItemAnswerDataBindingImpl;
import com.ellaria.cjds.databinding.ItemBuyGiftDataBindingImpl;
import com.ellaria.cjds.databinding.ItemBuyGiftInGiveDataBindingImpl;
import com.ellaria.cjds.databinding.ItemCertificationRoomDataBindingImpl;
import com.ellaria.cjds.databinding.ItemChatMessageAllHistoryBindingImpl;
import com.ellaria.cjds.databinding.ItemChatMessageHistoryBindingImpl;
import com.ellaria.cjds.databinding.ItemChooseImageBindingImpl;
import com.ellaria.cjds.databinding.ItemChooseMemberGridBindingImpl;
import com.ellaria.cjds.databinding.ItemChooseMemberListBindingImpl;
import com.ellaria.cjds.databinding.ItemChooseRoomTypeBindingImpl;
import com.ellaria.cjds.databinding.ItemCommentInCommentDataBindingImpl;
import com.ellaria.cjds.databinding.ItemDynamicDataBindingImpl;
import com.ellaria.cjds.databinding.ItemExchangeGiftDataBindingImpl;
import com.ellaria.cjds.databinding.ItemExchangeHistoryDataBindingImpl;
import com.ellaria.cjds.databinding.ItemFollowBindingImpl;
import com.ellaria.cjds.databinding.ItemGiftDataBindingImpl;
import com.ellaria.cjds.databinding.ItemGoldGiftDataBindingImpl;
import com.ellaria.cjds.databinding.ItemGroupDealWithBindingImpl;
import com.ellaria.cjds.databinding.ItemGroupMemberBindingImpl;
import com.ellaria.cjds.databinding.ItemGroupMemberListBindingImpl;
import com.ellaria.cjds.databinding.ItemGroupTransferListBindingImpl;
import com.ellaria.cjds.databinding.ItemMyGiftDataBindingImpl;
import com.ellaria.cjds.databinding.ItemNewFriendBindingImpl;
import com.ellaria.cjds.databinding.ItemPeopleDataBindingImpl;
import com.ellaria.cjds.databinding.ItemPoiDataBindingImpl;
import com.ellaria.cjds.databinding.ItemPoiSearchBindingImpl;
import com.ellaria.cjds.databinding.ItemPriceBuyGiftLogDataBindingImpl;
import com.ellaria.cjds.databinding.ItemScoreBuyGiftLogDataBindingImpl;
import com.ellaria.cjds.databinding.ItemShareCommentDataBindingImpl;
import com.ellaria.cjds.databinding.ItemSigninHistoryDataBindingImpl;
import com.ellaria.cjds.databinding.ItemSourceGiftDataBindingImpl;
import com.ellaria.cjds.databinding.ItemTextListBindingImpl;
import com.ellaria.cjds.databinding.ItemTopUpDataBindingImpl;
import com.ellaria.cjds.databinding.ItemTopupHistoryDataBindingImpl;
import com.ellaria.cjds.databinding.ItemUserHeadBindingImpl;
import com.ellaria.cjds.databinding.ItemUserSeeHistoryBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomDataBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomDynamicMessageBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomGiftMessageBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomParalleDataBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomSystemMessageBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomTextMessageBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomTypeBindingImpl;
import com.ellaria.cjds.databinding.ItemVideoRoomUserBindingImpl;
import com.ellaria.cjds.databinding.ShareFragmentBindingImpl;
import com.ellaria.cjds.databinding.TrtcActivityBindingImpl;
import com.ellaria.cjds.databinding.ViewAdminMessageBindingImpl;
import com.ellaria.cjds.databinding.ViewEmptyBindingImpl;
import com.ellaria.cjds.databinding.ViewFlipCardBindingImpl;
import com.ellaria.cjds.databinding.ViewGiftMessageBindingImpl;
import com.ellaria.cjds.databinding.ViewGroupVideoMessageBindingImpl;
import com.ellaria.cjds.databinding.ViewNewFriendMessageBindingImpl;
import com.ellaria.cjds.databinding.ViewSignatuerBindingImpl;
import com.ellaria.cjds.databinding.ViewUserHeadBindingImpl;
import com.ellaria.cjds.databinding.ViewUserScoreBindingImpl;
import com.ellaria.cjds.databinding.ViewVideoRoomParalleListBindingImpl;
import com.ellaria.cjds.databinding.ViewVoideoRoomMessageBindingImpl;
import com.ellaria.cjds.databinding.WinVideoFloatWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every override reads only the static tables below, so any number of
 * instances behave the same. The framework type DataBinderMapper supplies the contract. The four
 * switch methods, the lookup table and the two holder classes must agree entry for entry. Adding a
 * layout therefore means adding its constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the method its block selects, and its tag string in InnerLayoutIdLookup. Missing any one of them
 * makes getDataBinder or getLayoutId answer null or 0 for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "layout not registered here". The numbers run without gaps
   * up to 167, and that is what lets (id - 1) / 50 send each one to the right switch method. They
   * are compile-time constants, which is required for them to serve as case labels in the switch
   * statements below.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;
  private static final int LAYOUT_ACTIVITYADDGROUPPEOPLE = 2;
  private static final int LAYOUT_ACTIVITYADDQUESTIONDIALOG = 3;
  private static final int LAYOUT_ACTIVITYADDSHARE = 4;
  private static final int LAYOUT_ACTIVITYADMINCHAT = 5;
  private static final int LAYOUT_ACTIVITYANSWERQUESTION = 6;
  private static final int LAYOUT_ACTIVITYAPPSETING = 7;
  private static final int LAYOUT_ACTIVITYBLACKLIST = 8;
  private static final int LAYOUT_ACTIVITYCERTIFICATIONROOM = 9;
  private static final int LAYOUT_ACTIVITYCERTIFICATIONUSER = 10;
  private static final int LAYOUT_ACTIVITYCHATMESSAGEALLHISTORY = 11;
  private static final int LAYOUT_ACTIVITYCHATSETING = 12;
  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 13;
  private static final int LAYOUT_ACTIVITYCHOOSEADDRESSMAP = 14;
  private static final int LAYOUT_ACTIVITYCHOOSELIMIT = 15;
  private static final int LAYOUT_ACTIVITYCHOOSEMEMBERS = 16;
  private static final int LAYOUT_ACTIVITYCHOOSEROOMTYPE = 17;
  private static final int LAYOUT_ACTIVITYCONTACTFOLLOWLIST = 18;
  private static final int LAYOUT_ACTIVITYCONTACTNEWFRIEND = 19;
  private static final int LAYOUT_ACTIVITYCONTACTPERSON = 20;
  private static final int LAYOUT_ACTIVITYCREATEGROUPCHAT = 21;
  private static final int LAYOUT_ACTIVITYCREATEROOM = 22;
  private static final int LAYOUT_ACTIVITYDEVELOPERSSETING = 23;
  private static final int LAYOUT_ACTIVITYFLIPCARDGTID = 24;
  private static final int LAYOUT_ACTIVITYGETRANDOMUSER = 25;
  private static final int LAYOUT_ACTIVITYGIFTGIVING = 26;
  private static final int LAYOUT_ACTIVITYGIFTLIST = 27;
  private static final int LAYOUT_ACTIVITYGROUPADMIN = 28;
  private static final int LAYOUT_ACTIVITYGROUPCONTENT = 29;
  private static final int LAYOUT_ACTIVITYGROUPDEALWITHLIST = 30;
  private static final int LAYOUT_ACTIVITYGROUPLIST = 31;
  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 32;
  private static final int LAYOUT_ACTIVITYGROUPMENBERLIST = 33;
  private static final int LAYOUT_ACTIVITYGROUPNOTICEINPUT = 34;
  private static final int LAYOUT_ACTIVITYGROUPQRCODE = 35;
  private static final int LAYOUT_ACTIVITYGROUPQRCODECONTENT = 36;
  private static final int LAYOUT_ACTIVITYGROUPSETING = 37;
  private static final int LAYOUT_ACTIVITYGROUPTRANSFER = 38;
  private static final int LAYOUT_ACTIVITYGROUPVIDEO = 39;
  private static final int LAYOUT_ACTIVITYLOGIN = 40;
  private static final int LAYOUT_ACTIVITYMONEYWALLET = 41;
  private static final int LAYOUT_ACTIVITYMYGIFTLIST = 42;
  private static final int LAYOUT_ACTIVITYMYSELFQUESTION = 43;
  private static final int LAYOUT_ACTIVITYNEARPEOPLE = 44;
  private static final int LAYOUT_ACTIVITYNEWFRIENDCONTENT = 45;
  private static final int LAYOUT_ACTIVITYNOTIFCATIONJUMP = 46;
  private static final int LAYOUT_ACTIVITYOPINIONINPUT = 47;
  private static final int LAYOUT_ACTIVITYPOISEARCHLIST = 48;
  private static final int LAYOUT_ACTIVITYQUESTIONCONTENT = 49;
  /**
   * The last number of block 0: (50 - 1) / 50 = 49 / 50 = 0, so activity_recharge_history is
   * handled by internalGetViewDataBinding0. Renumbering any constant at or below this one moves
   * layouts across the block edge, and the matching case has to move with it.
   */
  private static final int LAYOUT_ACTIVITYRECHARGEHISTORY = 50;
  /**
   * The first number of block 1: (51 - 1) / 50 = 1, so activity_reset_password is handled by
   * internalGetViewDataBinding1, not by the first method.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 51;
  private static final int LAYOUT_ACTIVITYROOMSETING = 52;
  private static final int LAYOUT_ACTIVITYSCANNINGQRCODE = 53;
  private static final int LAYOUT_ACTIVITYSEARCH = 54;
  private static final int LAYOUT_ACTIVITYSEARCHPEOPLE = 55;
  private static final int LAYOUT_ACTIVITYSEEHISTORY = 56;
  private static final int LAYOUT_ACTIVITYSELECTIONINPUT = 57;
  private static final int LAYOUT_ACTIVITYSHAREDETAILS = 58;
  private static final int LAYOUT_ACTIVITYSHARESQUARE = 59;
  private static final int LAYOUT_ACTIVITYSIGNATURE = 60;
  private static final int LAYOUT_ACTIVITYTAKEMONEY = 61;
  private static final int LAYOUT_ACTIVITYTOPUPCONTENT = 62;
  private static final int LAYOUT_ACTIVITYTOPUPLIST = 63;
  private static final int LAYOUT_ACTIVITYTRTC = 64;
  private static final int LAYOUT_ACTIVITYUSERQRCODE = 65;
  private static final int LAYOUT_ACTIVITYUSERQRCODECONTENT = 66;
  private static final int LAYOUT_ACTIVITYUSERREPORT = 67;
  private static final int LAYOUT_ACTIVITYUSERSETTING = 68;
  private static final int LAYOUT_ACTIVITYUSERUPLOADSHARE = 69;
  private static final int LAYOUT_ACTIVITYV2BUYGIFT = 70;
  private static final int LAYOUT_ACTIVITYV2BUYGIFTLOG = 71;
  private static final int LAYOUT_ACTIVITYV2EXCHANGEGIFT = 72;
  private static final int LAYOUT_ACTIVITYV2EXCHANGEGIFTLOG = 73;
  private static final int LAYOUT_ACTIVITYV2MYGIFT = 74;
  private static final int LAYOUT_ACTIVITYV2MYGIFTLOG = 75;
  private static final int LAYOUT_ACTIVITYVERSION = 76;
  private static final int LAYOUT_ACTIVITYVIDEOROOM = 77;
  private static final int LAYOUT_ACTIVITYVIDEOROOMLIST = 78;
  private static final int LAYOUT_ACTIVITYWEB = 79;
  private static final int LAYOUT_ACTIVITYWELCOME = 80;
  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 81;
  private static final int LAYOUT_DIALOGADDQUESTION = 82;
  private static final int LAYOUT_DIALOGBUYGIFT = 83;
  private static final int LAYOUT_DIALOGBUYGIFTINGIVE = 84;
  private static final int LAYOUT_DIALOGCALL = 85;
  private static final int LAYOUT_DIALOGEXCHANGEGIFT = 86;
  private static final int LAYOUT_DIALOGGIFT = 87;
  private static final int LAYOUT_DIALOGHEADLAYOUT = 88;
  private static final int LAYOUT_DIALOGLOADING = 89;
  private static final int LAYOUT_DIALOGMODIFYALLOWTYPELAYOUT = 90;
  private static final int LAYOUT_DIALOGTOPUP = 91;
  private static final int LAYOUT_DIALOGUPDATE = 92;
  private static final int LAYOUT_DIALOGVIDEOROOMDATA = 93;
  private static final int LAYOUT_DIALOGVIDEOROOMPEOPLE = 94;
  private static final int LAYOUT_FRAGMENTBUYGIFT = 95;
  private static final int LAYOUT_FRAGMENTBUYGIFTINGIVE = 96;
  private static final int LAYOUT_FRAGMENTBUYGIFTINSCORE = 97;
  private static final int LAYOUT_FRAGMENTCONTACTPERSON = 98;
  private static final int LAYOUT_FRAGMENTDYNAMIC = 99;
  /**
   * The last number of block 1: (100 - 1) / 50 = 99 / 50 = 1. This is fragment_home, which is a
   * different layout from home_fragment further down, numbered 107.
   */
  private static final int LAYOUT_FRAGMENTHOME = 100;
  /**
   * The first number of block 2: (101 - 1) / 50 = 2, so fragment_login goes to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 101;
  private static final int LAYOUT_FRAGMENTMYGIFT = 102;
  private static final int LAYOUT_FRAGMENTMYVIDEOROOM = 103;
  private static final int LAYOUT_FRAGMENTMYSELF = 104;
  private static final int LAYOUT_FRAGMENTREIGTER = 105;
  private static final int LAYOUT_FRAGMENTVIDEOROOM = 106;
  /**
   * home_fragment gets 107 and lands in block 2, since 106 / 50 = 2. fragment_home, at 100, sits
   * in block 1, so the two similarly named layouts are handled in different methods by different
   * binding classes.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 107;
  private static final int LAYOUT_ITEMADDGROUPMEMBER = 108;
  private static final int LAYOUT_ITEMADDIMAGE = 109;
  private static final int LAYOUT_ITEMANSWERDATA = 110;
  private static final int LAYOUT_ITEMBUYGIFTDATA = 111;
  private static final int LAYOUT_ITEMBUYGIFTINGIVEDATA = 112;
  private static final int LAYOUT_ITEMCERTIFICATIONROOMDATA = 113;
  private static final int LAYOUT_ITEMCHATMESSAGEALLHISTORY = 114;
  private static final int LAYOUT_ITEMCHATMESSAGEHISTORY = 115;
  private static final int LAYOUT_ITEMCHOOSEIMAGE = 116;
  private static final int LAYOUT_ITEMCHOOSEMEMBERGRID = 117;
  private static final int LAYOUT_ITEMCHOOSEMEMBERLIST = 118;
  private static final int LAYOUT_ITEMCHOOSEROOMTYPE = 119;
  private static final int LAYOUT_ITEMCOMMENTINCOMMENTDATA = 120;
  private static final int LAYOUT_ITEMDYNAMICDATA = 121;
  private static final int LAYOUT_ITEMEXCHANGEGIFTDATA = 122;
  private static final int LAYOUT_ITEMEXCHANGEHISTORYDATA = 123;
  private static final int LAYOUT_ITEMFOLLOW = 124;
  private static final int LAYOUT_ITEMGIFTDATA = 125;
  private static final int LAYOUT_ITEMGOLDGIFTDATA = 126;
  private static final int LAYOUT_ITEMGROUPDEALWITH = 127;
  private static final int LAYOUT_ITEMGROUPMEMBER = 128;
  private static final int LAYOUT_ITEMGROUPMEMBERLIST = 129;
  private static final int LAYOUT_ITEMGROUPTRANSFERLIST = 130;
  private static final int LAYOUT_ITEMMYGIFTDATA = 131;
  private static final int LAYOUT_ITEMNEWFRIEND = 132;
  private static final int LAYOUT_ITEMPEOPLEDATA = 133;
  private static final int LAYOUT_ITEMPOIDATA = 134;
  private static final int LAYOUT_ITEMPOISEARCH = 135;
  private static final int LAYOUT_ITEMPRICEBUYGIFTLOGDATA = 136;
  private static final int LAYOUT_ITEMSCOREBUYGIFTLOGDATA = 137;
  private static final int LAYOUT_ITEMSHARECOMMENTDATA = 138;
  private static final int LAYOUT_ITEMSIGNINHISTORYDATA = 139;
  private static final int LAYOUT_ITEMSOURCEGIFTDATA = 140;
  private static final int LAYOUT_ITEMTEXTLIST = 141;
  private static final int LAYOUT_ITEMTOPUPDATA = 142;
  private static final int LAYOUT_ITEMTOPUPHISTORYDATA = 143;
  private static final int LAYOUT_ITEMUSERHEAD = 144;
  private static final int LAYOUT_ITEMUSERSEEHISTORY = 145;
  private static final int LAYOUT_ITEMVIDEOROOMDATA = 146;
  private static final int LAYOUT_ITEMVIDEOROOMDYNAMICMESSAGE = 147;
  private static final int LAYOUT_ITEMVIDEOROOMGIFTMESSAGE = 148;
  private static final int LAYOUT_ITEMVIDEOROOMPARALLEDATA = 149;
  /**
   * The last number of block 2: (150 - 1) / 50 = 149 / 50 = 2, so item_video_room_system_message
   * is the final case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMVIDEOROOMSYSTEMMESSAGE = 150;
  /**
   * The first number of block 3: (151 - 1) / 50 = 3. This layout and every one after it, up to
   * 167, are handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMVIDEOROOMTEXTMESSAGE = 151;
  private static final int LAYOUT_ITEMVIDEOROOMTYPE = 152;
  private static final int LAYOUT_ITEMVIDEOROOMUSER = 153;
  private static final int LAYOUT_SHAREFRAGMENT = 154;
  /**
   * trtc_activity gets 155, in block 3. activity_trtc, a separate layout, has 64 and sits in block
   * 1. Each has its own tag string and its own binding class, so the two cannot be swapped.
   */
  private static final int LAYOUT_TRTCACTIVITY = 155;
  private static final int LAYOUT_VIEWADMINMESSAGE = 156;
  private static final int LAYOUT_VIEWEMPTY = 157;
  private static final int LAYOUT_VIEWFLIPCARD = 158;
  private static final int LAYOUT_VIEWGIFTMESSAGE = 159;
  private static final int LAYOUT_VIEWGROUPVIDEOMESSAGE = 160;
  private static final int LAYOUT_VIEWNEWFRIENDMESSAGE = 161;
  private static final int LAYOUT_VIEWSIGNATUER = 162;
  private static final int LAYOUT_VIEWUSERHEAD = 163;
  private static final int LAYOUT_VIEWUSERSCORE = 164;
  private static final int LAYOUT_VIEWVIDEOROOMPARALLELIST = 165;
  private static final int LAYOUT_VIEWVOIDEOROOMMESSAGE = 166;
  /**
   * The highest number, 167, which also sizes both lookup tables. A 168th layout would still fall
   * in block 3, since 167 / 50 = 3. Any number above 200 would give block 4, for which
   * getDataBinder has no case, so it would silently get null.
   */
  private static final int LAYOUT_WINVIDEOFLOATWINDOW = 167;
  /**
   * Keyed by R.layout resource id, with the internal number as the value. The capacity of 167
   * equals the number of put calls in the static block, so the backing arrays need no growth while
   * it runs. SparseIntArray keeps its keys sorted and finds them by binary search, so each lookup
   * takes about eight comparisons for 167 keys. It returns 0 for any id never put, which
   * getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);
  static {
    // Runs during class initialization, in textual order after the field above is assigned. Java
    // rejects a use of a static field by simple name in an initializer placed before its
    // declaration, so this block must stay below the field. Each line pairs one layout resource
    // with its internal number, and that number must also be a case in the method its block
    // selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group_people, LAYOUT_ACTIVITYADDGROUPPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_question_dialog, LAYOUT_ACTIVITYADDQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_share, LAYOUT_ACTIVITYADDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_chat, LAYOUT_ACTIVITYADMINCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_question, LAYOUT_ACTIVITYANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_seting, LAYOUT_ACTIVITYAPPSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_room, LAYOUT_ACTIVITYCERTIFICATIONROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_user, LAYOUT_ACTIVITYCERTIFICATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_message_all_history, LAYOUT_ACTIVITYCHATMESSAGEALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_seting, LAYOUT_ACTIVITYCHATSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address_map, LAYOUT_ACTIVITYCHOOSEADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_limit, LAYOUT_ACTIVITYCHOOSELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_members, LAYOUT_ACTIVITYCHOOSEMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_room_type, LAYOUT_ACTIVITYCHOOSEROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_follow_list, LAYOUT_ACTIVITYCONTACTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_new_friend, LAYOUT_ACTIVITYCONTACTNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_person, LAYOUT_ACTIVITYCONTACTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group_chat, LAYOUT_ACTIVITYCREATEGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developers_seting, LAYOUT_ACTIVITYDEVELOPERSSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flip_card_gtid, LAYOUT_ACTIVITYFLIPCARDGTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_random_user, LAYOUT_ACTIVITYGETRANDOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_giving, LAYOUT_ACTIVITYGIFTGIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_list, LAYOUT_ACTIVITYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_admin, LAYOUT_ACTIVITYGROUPADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_content, LAYOUT_ACTIVITYGROUPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_deal_with_list, LAYOUT_ACTIVITYGROUPDEALWITHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_list, LAYOUT_ACTIVITYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_management, LAYOUT_ACTIVITYGROUPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_menber_list, LAYOUT_ACTIVITYGROUPMENBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_notice_input, LAYOUT_ACTIVITYGROUPNOTICEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_qrcode, LAYOUT_ACTIVITYGROUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_qrcode_content, LAYOUT_ACTIVITYGROUPQRCODECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_seting, LAYOUT_ACTIVITYGROUPSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_transfer, LAYOUT_ACTIVITYGROUPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_video, LAYOUT_ACTIVITYGROUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_wallet, LAYOUT_ACTIVITYMONEYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift_list, LAYOUT_ACTIVITYMYGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myself_question, LAYOUT_ACTIVITYMYSELFQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_people, LAYOUT_ACTIVITYNEARPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_friend_content, LAYOUT_ACTIVITYNEWFRIENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifcation_jump, LAYOUT_ACTIVITYNOTIFCATIONJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion_input, LAYOUT_ACTIVITYOPINIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_search_list, LAYOUT_ACTIVITYPOISEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_content, LAYOUT_ACTIVITYQUESTIONCONTENT);
    // Number 50 closes the first block. Together with the constant above, it decides that
    // activity_recharge_history is built in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_history, LAYOUT_ACTIVITYRECHARGEHISTORY);
    // Number 51 opens the second block: a lookup of R.layout.activity_reset_password yields 51,
    // and (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_seting, LAYOUT_ACTIVITYROOMSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_qrcode, LAYOUT_ACTIVITYSCANNINGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_people, LAYOUT_ACTIVITYSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_history, LAYOUT_ACTIVITYSEEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_input, LAYOUT_ACTIVITYSELECTIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_details, LAYOUT_ACTIVITYSHAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_square, LAYOUT_ACTIVITYSHARESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_money, LAYOUT_ACTIVITYTAKEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_content, LAYOUT_ACTIVITYTOPUPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_list, LAYOUT_ACTIVITYTOPUPLIST);
    // activity_trtc maps to 64. Despite the similar name, trtc_activity, put below, is a separate
    // resource id with its own internal number, 155.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trtc, LAYOUT_ACTIVITYTRTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_qrcode, LAYOUT_ACTIVITYUSERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_qrcode_content, LAYOUT_ACTIVITYUSERQRCODECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_report, LAYOUT_ACTIVITYUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_upload_share, LAYOUT_ACTIVITYUSERUPLOADSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_buy_gift, LAYOUT_ACTIVITYV2BUYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_buy_gift_log, LAYOUT_ACTIVITYV2BUYGIFTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_exchange_gift, LAYOUT_ACTIVITYV2EXCHANGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_exchange_gift_log, LAYOUT_ACTIVITYV2EXCHANGEGIFTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_my_gift, LAYOUT_ACTIVITYV2MYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_my_gift_log, LAYOUT_ACTIVITYV2MYGIFTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_room, LAYOUT_ACTIVITYVIDEOROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_room_list, LAYOUT_ACTIVITYVIDEOROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxpay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_question, LAYOUT_DIALOGADDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_gift, LAYOUT_DIALOGBUYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_gift_in_give, LAYOUT_DIALOGBUYGIFTINGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_gift, LAYOUT_DIALOGEXCHANGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_head_layout, LAYOUT_DIALOGHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_allow_type_layout, LAYOUT_DIALOGMODIFYALLOWTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_up, LAYOUT_DIALOGTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_room_data, LAYOUT_DIALOGVIDEOROOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_room_people, LAYOUT_DIALOGVIDEOROOMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gift, LAYOUT_FRAGMENTBUYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gift_in_give, LAYOUT_FRAGMENTBUYGIFTINGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gift_in_score, LAYOUT_FRAGMENTBUYGIFTINSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_person, LAYOUT_FRAGMENTCONTACTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    // fragment_home maps to 100, the last number of block 1. home_fragment, seven lines below,
    // maps to 107 in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_login maps to 101. (101 - 1) / 50 = 2 is the first number to reach the third switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift, LAYOUT_FRAGMENTMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_video_room, LAYOUT_FRAGMENTMYVIDEOROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myself, LAYOUT_FRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reigter, LAYOUT_FRAGMENTREIGTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_room, LAYOUT_FRAGMENTVIDEOROOM);
    // home_fragment maps to 107. Because SparseIntArray is keyed by resource id, distinct
    // resources never collide even when their names differ only in word order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_group_member, LAYOUT_ITEMADDGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_data, LAYOUT_ITEMANSWERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_gift_data, LAYOUT_ITEMBUYGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_gift_in_give_data, LAYOUT_ITEMBUYGIFTINGIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_room_data, LAYOUT_ITEMCERTIFICATIONROOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_all_history, LAYOUT_ITEMCHATMESSAGEALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_history, LAYOUT_ITEMCHATMESSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_image, LAYOUT_ITEMCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_member_grid, LAYOUT_ITEMCHOOSEMEMBERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_member_list, LAYOUT_ITEMCHOOSEMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_room_type, LAYOUT_ITEMCHOOSEROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_in_comment_data, LAYOUT_ITEMCOMMENTINCOMMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_data, LAYOUT_ITEMDYNAMICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_gift_data, LAYOUT_ITEMEXCHANGEGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_history_data, LAYOUT_ITEMEXCHANGEHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_data, LAYOUT_ITEMGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_gift_data, LAYOUT_ITEMGOLDGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_deal_with, LAYOUT_ITEMGROUPDEALWITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member_list, LAYOUT_ITEMGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_transfer_list, LAYOUT_ITEMGROUPTRANSFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift_data, LAYOUT_ITEMMYGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_friend, LAYOUT_ITEMNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_data, LAYOUT_ITEMPEOPLEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_data, LAYOUT_ITEMPOIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_search, LAYOUT_ITEMPOISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_buy_gift_log_data, LAYOUT_ITEMPRICEBUYGIFTLOGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_buy_gift_log_data, LAYOUT_ITEMSCOREBUYGIFTLOGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_comment_data, LAYOUT_ITEMSHARECOMMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_signin_history_data, LAYOUT_ITEMSIGNINHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_gift_data, LAYOUT_ITEMSOURCEGIFTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_list, LAYOUT_ITEMTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_data, LAYOUT_ITEMTOPUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_history_data, LAYOUT_ITEMTOPUPHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_head, LAYOUT_ITEMUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_see_history, LAYOUT_ITEMUSERSEEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_data, LAYOUT_ITEMVIDEOROOMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_dynamic_message, LAYOUT_ITEMVIDEOROOMDYNAMICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_gift_message, LAYOUT_ITEMVIDEOROOMGIFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_paralle_data, LAYOUT_ITEMVIDEOROOMPARALLEDATA);
    // Number 150 closes block 2. If a put were left out for any layout, SparseIntArray.get would
    // return 0 for it and getDataBinder would return null without checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_system_message, LAYOUT_ITEMVIDEOROOMSYSTEMMESSAGE);
    // Number 151 opens block 3: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3 for
    // item_video_room_text_message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_text_message, LAYOUT_ITEMVIDEOROOMTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_type, LAYOUT_ITEMVIDEOROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_room_user, LAYOUT_ITEMVIDEOROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, LAYOUT_SHAREFRAGMENT);
    // trtc_activity maps to 155 in block 3, apart from activity_trtc at 64 in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_activity, LAYOUT_TRTCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_admin_message, LAYOUT_VIEWADMINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flip_card, LAYOUT_VIEWFLIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_message, LAYOUT_VIEWGIFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_group_video_message, LAYOUT_VIEWGROUPVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_friend_message, LAYOUT_VIEWNEWFRIENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signatuer, LAYOUT_VIEWSIGNATUER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_head, LAYOUT_VIEWUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_score, LAYOUT_VIEWUSERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_room_paralle_list, LAYOUT_VIEWVIDEOROOMPARALLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voideo_room_message, LAYOUT_VIEWVOIDEOROOMMESSAGE);
    // The last of the 167 puts. Every internal number from 1 to 167 now appears exactly once as a
    // value, and no value is 0, so the > 0 test in getDataBinder accepts exactly these layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.win_video_float_window, LAYOUT_WINVIDEOFLOATWINDOW);
  }

  /**
   * Handles internal numbers 1 to 50, the block getDataBinder picks when (id - 1) / 50 is 0. For
   * each number it accepts the view only when the tag equals that layout's tag string, and then
   * builds the binding from the component and view passed in. Any other tag value or type makes
   * equals false and throws an IllegalArgumentException that names the layout and the tag
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are the constants declared above. A number from another block, such as 51,
    // matches no case here and falls through to the return null at the end.
    switch(internalId) {
      // Number 1, the first case of block 0, since (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYADDFRIEND: {
        // The literal is on the left, so equals runs on the constant string and never on tag.
        // getDataBinder has already rejected a null tag, and a non-String tag such as an Integer
        // just compares unequal. The match is exact and case-sensitive, so the string must change
        // together with the layout name if the resource is renamed.
        if ("layout/activity_add_friend_0".equals(tag)) {
          // The component is passed on unchanged, so a null component from the caller reaches the
          // binding constructor as null. The view is the root whose tag was just checked.
          return new ActivityAddFriendBindingImpl(component, view);
        }
        // Reached when the tag is not null but differs from the expected string. The concatenation
        // converts tag with String.valueOf, so the message shows its toString value, which helps
        // tell which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGROUPPEOPLE: {
        if ("layout/activity_add_group_people_0".equals(tag)) {
          return new ActivityAddGroupPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_group_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDQUESTIONDIALOG: {
        if ("layout/activity_add_question_dialog_0".equals(tag)) {
          return new ActivityAddQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_question_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSHARE: {
        if ("layout/activity_add_share_0".equals(tag)) {
          return new ActivityAddShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINCHAT: {
        if ("layout/activity_admin_chat_0".equals(tag)) {
          return new ActivityAdminChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERQUESTION: {
        if ("layout/activity_answer_question_0".equals(tag)) {
          return new ActivityAnswerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSETING: {
        if ("layout/activity_app_seting_0".equals(tag)) {
          return new ActivityAppSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONROOM: {
        if ("layout/activity_certification_room_0".equals(tag)) {
          return new ActivityCertificationRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATIONUSER: {
        if ("layout/activity_certification_user_0".equals(tag)) {
          return new ActivityCertificationUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_user is invalid. Received: " + tag);
      }
      // Number 11, again block 0 since 10 / 50 = 0. activity_chat_message_all_history and
      // item_chat_message_all_history, at 114, are separate layouts with separate tag strings and
      // bindings.
      case  LAYOUT_ACTIVITYCHATMESSAGEALLHISTORY: {
        if ("layout/activity_chat_message_all_history_0".equals(tag)) {
          return new ActivityChatMessageAllHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_message_all_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETING: {
        if ("layout/activity_chat_seting_0".equals(tag)) {
          return new ActivityChatSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEADDRESS: {
        if ("layout/activity_choose_address_0".equals(tag)) {
          return new ActivityChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEADDRESSMAP: {
        if ("layout/activity_choose_address_map_0".equals(tag)) {
          return new ActivityChooseAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELIMIT: {
        if ("layout/activity_choose_limit_0".equals(tag)) {
          return new ActivityChooseLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMEMBERS: {
        if ("layout/activity_choose_members_0".equals(tag)) {
          return new ActivityChooseMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEROOMTYPE: {
        if ("layout/activity_choose_room_type_0".equals(tag)) {
          return new ActivityChooseRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTFOLLOWLIST: {
        if ("layout/activity_contact_follow_list_0".equals(tag)) {
          return new ActivityContactFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_follow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTNEWFRIEND: {
        if ("layout/activity_contact_new_friend_0".equals(tag)) {
          return new ActivityContactNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTPERSON: {
        if ("layout/activity_contact_person_0".equals(tag)) {
          return new ActivityContactPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUPCHAT: {
        if ("layout/activity_create_group_chat_0".equals(tag)) {
          return new ActivityCreateGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEROOM: {
        if ("layout/activity_create_room_0".equals(tag)) {
          return new ActivityCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVELOPERSSETING: {
        if ("layout/activity_developers_seting_0".equals(tag)) {
          return new ActivityDevelopersSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_developers_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIPCARDGTID: {
        if ("layout/activity_flip_card_gtid_0".equals(tag)) {
          return new ActivityFlipCardGtidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flip_card_gtid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETRANDOMUSER: {
        if ("layout/activity_get_random_user_0".equals(tag)) {
          return new ActivityGetRandomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_random_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTGIVING: {
        if ("layout/activity_gift_giving_0".equals(tag)) {
          return new ActivityGiftGivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_giving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTLIST: {
        if ("layout/activity_gift_list_0".equals(tag)) {
          return new ActivityGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPADMIN: {
        if ("layout/activity_group_admin_0".equals(tag)) {
          return new ActivityGroupAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCONTENT: {
        if ("layout/activity_group_content_0".equals(tag)) {
          return new ActivityGroupContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDEALWITHLIST: {
        if ("layout/activity_group_deal_with_list_0".equals(tag)) {
          return new ActivityGroupDealWithListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_deal_with_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPLIST: {
        if ("layout/activity_group_list_0".equals(tag)) {
          return new ActivityGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMANAGEMENT: {
        if ("layout/activity_group_management_0".equals(tag)) {
          return new ActivityGroupManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_management is invalid. Received: " + tag);
      }
      // The layout name is used exactly as the resource spells it, in the tag string, in the
      // message and in InnerLayoutIdLookup. All three must keep that same spelling, or the equals
      // check and getLayoutId stop matching.
      case  LAYOUT_ACTIVITYGROUPMENBERLIST: {
        if ("layout/activity_group_menber_list_0".equals(tag)) {
          return new ActivityGroupMenberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_menber_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPNOTICEINPUT: {
        if ("layout/activity_group_notice_input_0".equals(tag)) {
          return new ActivityGroupNoticeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_notice_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPQRCODE: {
        if ("layout/activity_group_qrcode_0".equals(tag)) {
          return new ActivityGroupQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPQRCODECONTENT: {
        if ("layout/activity_group_qrcode_content_0".equals(tag)) {
          return new ActivityGroupQrcodeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_qrcode_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETING: {
        if ("layout/activity_group_seting_0".equals(tag)) {
          return new ActivityGroupSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPTRANSFER: {
        if ("layout/activity_group_transfer_0".equals(tag)) {
          return new ActivityGroupTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPVIDEO: {
        if ("layout/activity_group_video_0".equals(tag)) {
          return new ActivityGroupVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYWALLET: {
        if ("layout/activity_money_wallet_0".equals(tag)) {
          return new ActivityMoneyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGIFTLIST: {
        if ("layout/activity_my_gift_list_0".equals(tag)) {
          return new ActivityMyGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSELFQUESTION: {
        if ("layout/activity_myself_question_0".equals(tag)) {
          return new ActivityMyselfQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myself_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARPEOPLE: {
        if ("layout/activity_near_people_0".equals(tag)) {
          return new ActivityNearPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFRIENDCONTENT: {
        if ("layout/activity_new_friend_content_0".equals(tag)) {
          return new ActivityNewFriendContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFCATIONJUMP: {
        if ("layout/activity_notifcation_jump_0".equals(tag)) {
          return new ActivityNotifcationJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifcation_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPINIONINPUT: {
        if ("layout/activity_opinion_input_0".equals(tag)) {
          return new ActivityOpinionInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOISEARCHLIST: {
        if ("layout/activity_poi_search_list_0".equals(tag)) {
          return new ActivityPoiSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONCONTENT: {
        if ("layout/activity_question_content_0".equals(tag)) {
          return new ActivityQuestionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_content is invalid. Received: " + tag);
      }
      // Number 50, the last case of this method. It agrees with the block math because (50 - 1) /
      // 50 = 0.
      case  LAYOUT_ACTIVITYRECHARGEHISTORY: {
        if ("layout/activity_recharge_history_0".equals(tag)) {
          return new ActivityRechargeHistoryBindingImpl(component, view);
        }
        // Like every throw in these methods, this one ends the case. No case falls through into
        // the next, so a bad tag never reaches another layout's constructor.
        throw new IllegalArgumentException("The tag for activity_recharge_history is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in 1 to 50. getDataBinder passes this method only
    // numbers from that range, each of which has a case above, so calls routed by getDataBinder
    // either return a binding or throw.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, the block where (id - 1) / 50 is 1. It follows the same
   * rule as the first method: an exact tag match builds the binding, any other tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers outside 51 to 100 match no label and fall to the return null at the end. For
    // example, 50 belongs to the first method and would return null here.
    switch(internalId) {
      // Number 51, the first case of block 1: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSETING: {
        if ("layout/activity_room_seting_0".equals(tag)) {
          return new ActivityRoomSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNINGQRCODE: {
        if ("layout/activity_scanning_qrcode_0".equals(tag)) {
          return new ActivityScanningQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanning_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPEOPLE: {
        if ("layout/activity_search_people_0".equals(tag)) {
          return new ActivitySearchPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEHISTORY: {
        if ("layout/activity_see_history_0".equals(tag)) {
          return new ActivitySeeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTIONINPUT: {
        if ("layout/activity_selection_input_0".equals(tag)) {
          return new ActivitySelectionInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDETAILS: {
        if ("layout/activity_share_details_0".equals(tag)) {
          return new ActivityShareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARESQUARE: {
        if ("layout/activity_share_square_0".equals(tag)) {
          return new ActivityShareSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATURE: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEMONEY: {
        if ("layout/activity_take_money_0".equals(tag)) {
          return new ActivityTakeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPCONTENT: {
        if ("layout/activity_top_up_content_0".equals(tag)) {
          return new ActivityTopUpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPLIST: {
        if ("layout/activity_top_up_list_0".equals(tag)) {
          return new ActivityTopUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_up_list is invalid. Received: " + tag);
      }
      // Number 64, activity_trtc. Its tag string is "layout/activity_trtc_0", which differs from
      // the "layout/trtc_activity_0" expected by the case for 155 in internalGetViewDataBinding3.
      case  LAYOUT_ACTIVITYTRTC: {
        if ("layout/activity_trtc_0".equals(tag)) {
          return new ActivityTrtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trtc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERQRCODE: {
        if ("layout/activity_user_qrcode_0".equals(tag)) {
          return new ActivityUserQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERQRCODECONTENT: {
        if ("layout/activity_user_qrcode_content_0".equals(tag)) {
          return new ActivityUserQrcodeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_qrcode_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREPORT: {
        if ("layout/activity_user_report_0".equals(tag)) {
          return new ActivityUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERUPLOADSHARE: {
        if ("layout/activity_user_upload_share_0".equals(tag)) {
          return new ActivityUserUploadShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_upload_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYV2BUYGIFT: {
        if ("layout/activity_v2_buy_gift_0".equals(tag)) {
          return new ActivityV2BuyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_buy_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYV2BUYGIFTLOG: {
        if ("layout/activity_v2_buy_gift_log_0".equals(tag)) {
          return new ActivityV2BuyGiftLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_buy_gift_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYV2EXCHANGEGIFT: {
        if ("layout/activity_v2_exchange_gift_0".equals(tag)) {
          return new ActivityV2ExchangeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_exchange_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYV2EXCHANGEGIFTLOG: {
        if ("layout/activity_v2_exchange_gift_log_0".equals(tag)) {
          return new ActivityV2ExchangeGiftLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_exchange_gift_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYV2MYGIFT: {
        if ("layout/activity_v2_my_gift_0".equals(tag)) {
          return new ActivityV2MyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_my_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYV2MYGIFTLOG: {
        if ("layout/activity_v2_my_gift_log_0".equals(tag)) {
          return new ActivityV2MyGiftLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_my_gift_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSION: {
        if ("layout/activity_version_0".equals(tag)) {
          return new ActivityVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOROOM: {
        if ("layout/activity_video_room_0".equals(tag)) {
          return new ActivityVideoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOROOMLIST: {
        if ("layout/activity_video_room_list_0".equals(tag)) {
          return new ActivityVideoRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Number 81, still block 1 since 80 / 50 = 1. As in every case, the binding is created only
      // after the tag check passes, so no half-built binding exists when the exception is thrown.
      case  LAYOUT_ACTIVITYWXPAYENTRY: {
        if ("layout/activity_wxpay_entry_0".equals(tag)) {
          return new ActivityWxpayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxpay_entry is invalid. Received: " + tag);
      }
      // Number 82 starts the dialog layouts, which share this method with the last activity
      // layouts and the first fragments. Grouping follows only the number ranges, not the kind of
      // layout.
      case  LAYOUT_DIALOGADDQUESTION: {
        if ("layout/dialog_add_question_0".equals(tag)) {
          return new DialogAddQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYGIFT: {
        if ("layout/dialog_buy_gift_0".equals(tag)) {
          return new DialogBuyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYGIFTINGIVE: {
        if ("layout/dialog_buy_gift_in_give_0".equals(tag)) {
          return new DialogBuyGiftInGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_gift_in_give is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALL: {
        if ("layout/dialog_call_0".equals(tag)) {
          return new DialogCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEGIFT: {
        if ("layout/dialog_exchange_gift_0".equals(tag)) {
          return new DialogExchangeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFT: {
        if ("layout/dialog_gift_0".equals(tag)) {
          return new DialogGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEADLAYOUT: {
        if ("layout/dialog_head_layout_0".equals(tag)) {
          return new DialogHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYALLOWTYPELAYOUT: {
        if ("layout/dialog_modify_allow_type_layout_0".equals(tag)) {
          return new DialogModifyAllowTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_allow_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOPUP: {
        if ("layout/dialog_top_up_0".equals(tag)) {
          return new DialogTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOROOMDATA: {
        if ("layout/dialog_video_room_data_0".equals(tag)) {
          return new DialogVideoRoomDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOROOMPEOPLE: {
        if ("layout/dialog_video_room_people_0".equals(tag)) {
          return new DialogVideoRoomPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_room_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYGIFT: {
        if ("layout/fragment_buy_gift_0".equals(tag)) {
          return new FragmentBuyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYGIFTINGIVE: {
        if ("layout/fragment_buy_gift_in_give_0".equals(tag)) {
          return new FragmentBuyGiftInGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_gift_in_give is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYGIFTINSCORE: {
        if ("layout/fragment_buy_gift_in_score_0".equals(tag)) {
          return new FragmentBuyGiftInScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_gift_in_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTPERSON: {
        if ("layout/fragment_contact_person_0".equals(tag)) {
          return new FragmentContactPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      // Number 100, the last case of block 1, since (100 - 1) / 50 = 1. fragment_home is handled
      // here, while home_fragment, number 107, is in the next method.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        // Thrown for a tag such as "layout/home_fragment_0" arriving with the fragment_home id.
        // The two names are close, but each case accepts only its own string.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in 51 to 100. getDataBinder sends only that range
    // here, and each number in it has a case.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150, the block where (id - 1) / 50 is 2. The tag check and the
   * exception are the same as in the other three methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A number such as 151 has no label here and returns null. It belongs to
    // internalGetViewDataBinding3.
    switch(internalId) {
      // Number 101, the first case of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGIFT: {
        if ("layout/fragment_my_gift_0".equals(tag)) {
          return new FragmentMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVIDEOROOM: {
        if ("layout/fragment_my_video_room_0".equals(tag)) {
          return new FragmentMyVideoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_video_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSELF: {
        if ("layout/fragment_myself_0".equals(tag)) {
          return new FragmentMyselfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myself is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREIGTER: {
        if ("layout/fragment_reigter_0".equals(tag)) {
          return new FragmentReigterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reigter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOROOM: {
        if ("layout/fragment_video_room_0".equals(tag)) {
          return new FragmentVideoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_room is invalid. Received: " + tag);
      }
      // Number 107, home_fragment, in this method because 106 / 50 = 2. Its binding class,
      // HomeFragmentBindingImpl, is distinct from the FragmentHomeBindingImpl built in
      // internalGetViewDataBinding1.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDGROUPMEMBER: {
        if ("layout/item_add_group_member_0".equals(tag)) {
          return new ItemAddGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDIMAGE: {
        if ("layout/item_add_image_0".equals(tag)) {
          return new ItemAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERDATA: {
        if ("layout/item_answer_data_0".equals(tag)) {
          return new ItemAnswerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYGIFTDATA: {
        if ("layout/item_buy_gift_data_0".equals(tag)) {
          return new ItemBuyGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_gift_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYGIFTINGIVEDATA: {
        if ("layout/item_buy_gift_in_give_data_0".equals(tag)) {
          return new ItemBuyGiftInGiveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_gift_in_give_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATIONROOMDATA: {
        if ("layout/item_certification_room_data_0".equals(tag)) {
          return new ItemCertificationRoomDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification_room_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMESSAGEALLHISTORY: {
        if ("layout/item_chat_message_all_history_0".equals(tag)) {
          return new ItemChatMessageAllHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_all_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMESSAGEHISTORY: {
        if ("layout/item_chat_message_history_0".equals(tag)) {
          return new ItemChatMessageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEIMAGE: {
        if ("layout/item_choose_image_0".equals(tag)) {
          return new ItemChooseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEMEMBERGRID: {
        if ("layout/item_choose_member_grid_0".equals(tag)) {
          return new ItemChooseMemberGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_member_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEMEMBERLIST: {
        if ("layout/item_choose_member_list_0".equals(tag)) {
          return new ItemChooseMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEROOMTYPE: {
        if ("layout/item_choose_room_type_0".equals(tag)) {
          return new ItemChooseRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTINCOMMENTDATA: {
        if ("layout/item_comment_in_comment_data_0".equals(tag)) {
          return new ItemCommentInCommentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_in_comment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICDATA: {
        if ("layout/item_dynamic_data_0".equals(tag)) {
          return new ItemDynamicDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEGIFTDATA: {
        if ("layout/item_exchange_gift_data_0".equals(tag)) {
          return new ItemExchangeGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_gift_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGEHISTORYDATA: {
        if ("layout/item_exchange_history_data_0".equals(tag)) {
          return new ItemExchangeHistoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_history_data is invalid. Received: " + tag);
      }
      // A traced example: getLayoutId("layout/item_follow_0") gives R.layout.item_follow.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 124, and (124 - 1) / 50 = 2 picks this method. Here
      // the same tag string passes the check and an ItemFollowBindingImpl is returned.
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDATA: {
        if ("layout/item_gift_data_0".equals(tag)) {
          return new ItemGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDGIFTDATA: {
        if ("layout/item_gold_gift_data_0".equals(tag)) {
          return new ItemGoldGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_gift_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPDEALWITH: {
        if ("layout/item_group_deal_with_0".equals(tag)) {
          return new ItemGroupDealWithBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_deal_with is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new ItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      // Number 129. item_group_member, 128, and item_group_member_list, 129, have tag strings that
      // differ only by a suffix. Because equals compares whole strings, a tag for one never
      // matches the other.
      case  LAYOUT_ITEMGROUPMEMBERLIST: {
        if ("layout/item_group_member_list_0".equals(tag)) {
          return new ItemGroupMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPTRANSFERLIST: {
        if ("layout/item_group_transfer_list_0".equals(tag)) {
          return new ItemGroupTransferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_transfer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGIFTDATA: {
        if ("layout/item_my_gift_data_0".equals(tag)) {
          return new ItemMyGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFRIEND: {
        if ("layout/item_new_friend_0".equals(tag)) {
          return new ItemNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLEDATA: {
        if ("layout/item_people_data_0".equals(tag)) {
          return new ItemPeopleDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOIDATA: {
        if ("layout/item_poi_data_0".equals(tag)) {
          return new ItemPoiDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOISEARCH: {
        if ("layout/item_poi_search_0".equals(tag)) {
          return new ItemPoiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICEBUYGIFTLOGDATA: {
        if ("layout/item_price_buy_gift_log_data_0".equals(tag)) {
          return new ItemPriceBuyGiftLogDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_buy_gift_log_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREBUYGIFTLOGDATA: {
        if ("layout/item_score_buy_gift_log_data_0".equals(tag)) {
          return new ItemScoreBuyGiftLogDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_buy_gift_log_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARECOMMENTDATA: {
        if ("layout/item_share_comment_data_0".equals(tag)) {
          return new ItemShareCommentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_comment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINHISTORYDATA: {
        if ("layout/item_signin_history_data_0".equals(tag)) {
          return new ItemSigninHistoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_signin_history_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOURCEGIFTDATA: {
        if ("layout/item_source_gift_data_0".equals(tag)) {
          return new ItemSourceGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_source_gift_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTLIST: {
        if ("layout/item_text_list_0".equals(tag)) {
          return new ItemTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPDATA: {
        if ("layout/item_top_up_data_0".equals(tag)) {
          return new ItemTopUpDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_up_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPHISTORYDATA: {
        if ("layout/item_topup_history_data_0".equals(tag)) {
          return new ItemTopupHistoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_history_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHEAD: {
        if ("layout/item_user_head_0".equals(tag)) {
          return new ItemUserHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSEEHISTORY: {
        if ("layout/item_user_see_history_0".equals(tag)) {
          return new ItemUserSeeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_see_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOROOMDATA: {
        if ("layout/item_video_room_data_0".equals(tag)) {
          return new ItemVideoRoomDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOROOMDYNAMICMESSAGE: {
        if ("layout/item_video_room_dynamic_message_0".equals(tag)) {
          return new ItemVideoRoomDynamicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_dynamic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOROOMGIFTMESSAGE: {
        if ("layout/item_video_room_gift_message_0".equals(tag)) {
          return new ItemVideoRoomGiftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_gift_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOROOMPARALLEDATA: {
        if ("layout/item_video_room_paralle_data_0".equals(tag)) {
          return new ItemVideoRoomParalleDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_paralle_data is invalid. Received: " + tag);
      }
      // Number 150, the last case of block 2, since (150 - 1) / 50 = 2.
      case  LAYOUT_ITEMVIDEOROOMSYSTEMMESSAGE: {
        if ("layout/item_video_room_system_message_0".equals(tag)) {
          return new ItemVideoRoomSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_system_message is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in 101 to 150. The dispatcher passes only that
    // range here, and all 50 numbers in it have cases.
    return null;
  }

  /**
   * Handles internal numbers 151 to 167, the block where (id - 1) / 50 is 3. It has only 17 cases
   * because the numbering stops at 167. New layouts numbered up to 200 would also be routed here,
   * and need a case added.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A number from 168 to 200 would reach this switch through getDataBinder, match nothing and
    // return null. So a case must exist for every layout added to this block.
    switch(internalId) {
      // Number 151, the first case of block 3: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMVIDEOROOMTEXTMESSAGE: {
        if ("layout/item_video_room_text_message_0".equals(tag)) {
          return new ItemVideoRoomTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOROOMTYPE: {
        if ("layout/item_video_room_type_0".equals(tag)) {
          return new ItemVideoRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOROOMUSER: {
        if ("layout/item_video_room_user_0".equals(tag)) {
          return new ItemVideoRoomUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_room_user is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREFRAGMENT: {
        if ("layout/share_fragment_0".equals(tag)) {
          return new ShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
      }
      // Number 155, trtc_activity. It expects "layout/trtc_activity_0", so a view tagged for
      // activity_trtc, number 64, is rejected here with an IllegalArgumentException.
      case  LAYOUT_TRTCACTIVITY: {
        if ("layout/trtc_activity_0".equals(tag)) {
          return new TrtcActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trtc_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADMINMESSAGE: {
        if ("layout/view_admin_message_0".equals(tag)) {
          return new ViewAdminMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_admin_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLIPCARD: {
        if ("layout/view_flip_card_0".equals(tag)) {
          return new ViewFlipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTMESSAGE: {
        if ("layout/view_gift_message_0".equals(tag)) {
          return new ViewGiftMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPVIDEOMESSAGE: {
        if ("layout/view_group_video_message_0".equals(tag)) {
          return new ViewGroupVideoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_group_video_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWFRIENDMESSAGE: {
        if ("layout/view_new_friend_message_0".equals(tag)) {
          return new ViewNewFriendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_friend_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNATUER: {
        if ("layout/view_signatuer_0".equals(tag)) {
          return new ViewSignatuerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signatuer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERHEAD: {
        if ("layout/view_user_head_0".equals(tag)) {
          return new ViewUserHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERSCORE: {
        if ("layout/view_user_score_0".equals(tag)) {
          return new ViewUserScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_score is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEOROOMPARALLELIST: {
        if ("layout/view_video_room_paralle_list_0".equals(tag)) {
          return new ViewVideoRoomParalleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_room_paralle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVOIDEOROOMMESSAGE: {
        if ("layout/view_voideo_room_message_0".equals(tag)) {
          return new ViewVoideoRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_voideo_room_message is invalid. Received: " + tag);
      }
      // Number 167, the highest internal number and the last case: (167 - 1) / 50 = 166 / 50 = 3.
      case  LAYOUT_WINVIDEOFLOATWINDOW: {
        if ("layout/win_video_float_window_0".equals(tag)) {
          return new WinVideoFloatWindowBindingImpl(component, view);
        }
        // Like the other throws, the message names this layout and shows the tag received, so a
        // mismatched root view can be traced from the log text alone.
        throw new IllegalArgumentException("The tag for win_video_float_window is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in 151 to 167. getDataBinder sends only 151 to 167
    // here, and each of those has a case.
    return null;
  }

  /**
   * Single-view lookup for the framework's DataBinderMapper. The layout id is translated to an
   * internal number. Ids not registered here return null without touching the view. A registered
   * id with an untagged root throws, and otherwise the work is passed to the switch method for the
   * id's block, which returns the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id never put, so the > 0 test below also checks whether
    // the layout is registered here. No registered internal number is 0 or negative.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view from an unregistered
      // layout whose root has no tag therefore returns null rather than throwing.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with one general message. Without
      // this check, null would reach a switch method and be reported as an
      // IllegalArgumentException with "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across methods in blocks of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 = 0 through (50 - 1) / 50 = 0, by integer division, which
        // drops the remainder.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100: 50 / 50 = 1 through 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150: 100 / 50 = 2 through 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 167: 150 / 50 = 3 through 166 / 50 = 3. There is no case 4, so an
        // internal number above 200 would leave this switch and return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids not registered in INTERNAL_LAYOUT_ID_LOOKUP, and for a registered
    // number whose block has no case in the switch above.
    return null;
  }

  /**
   * Lookup for a binding whose root is an array of views. It gives null for a null or empty array
   * and for an unregistered layout id. For a registered id it throws when the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array returns null
    // instead of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 marks a layout id not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are never looked at.
      final Object tag = views[0].getTag();
      // This matches the single-view overload: a registered layout with an untagged first view
      // throws before anything else happens.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No statement above builds a binding, so every call to this overload that does not throw
    // returns null, for all 167 registered layouts too.
    return null;
  }

  /**
   * Reverse of the tag check in the switch methods. It takes a tag string such as
   * "layout/item_follow_0" and returns the R.layout id registered for it in InnerLayoutIdLookup,
   * or 0 when the tag is null or unknown. The returned id is a key of INTERNAL_LAYOUT_ID_LOOKUP,
   * so it can be passed straight to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such a call does not trigger
    // that holder class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the holder class, which fills all
    // 167 entries. The JVM runs a class's static initializer exactly once, even when several
    // threads make that first call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must stay in front: the conditional has type int, so tmpVal is unboxed only in
    // the non-null branch. Unboxing a null Integer would throw NullPointerException. A string that
    // is not among the 167 keys yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Ids 0 to 3 are known; for
   * example, 2 gives "textInfo". Any other id returns null, because SparseArray.get returns null
   * for a missing key. Callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here triggers the one-time initialization of the holder
    // class, InnerBrLookup in this case.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper from the data-binding base-adapters
   * library. Nothing here keeps a reference to it, so a caller changing the list does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added on the next line, so the list never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the simple name DataBinderMapperImpl would resolve to
    // this class itself, and adding an instance of this class would list the mapper as its own
    // dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the bindable-id names. As a static nested class it is initialized on first use of
   * sKeys, in convertBrIdToString, not when the outer class loads, so the table costs nothing
   * until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 leaves one free slot beyond the four entries put below. Keys are plain ints from
     * 0 to 3, stored sorted, and found by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
      // The keys run 0 to 3 without gaps. A caller asking for a key outside that range gets null
      // from convertBrIdToString, not an exception.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "textInfo");
      // The last entry, key 3. Adding a bindable name means adding a key here. If a key were put
      // twice, SparseArray would keep only the later value.
      sKeys.put(3, "dataInfo");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is initialized the first time
   * getLayoutId reads sKeys with a non-null tag, so the 167 string keys are not built until then.
   */
  private static class InnerLayoutIdLookup {
    /**
     * In the standard HashMap implementation, a requested capacity of 167 rounds up to a table of
     * 256 with a resize threshold of 0.75 × 256 = 192. All 167 entries therefore fit without any
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(167);
    static {
      // Keys are the same strings the switch methods compare tags against, and values are the
      // R.layout ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. So a tag that getLayoutId resolves
      // is exactly the tag the matching case accepts. com.ellaria.cjds.R is the same R that the
      // outer static block uses unqualified, since this class lives in that package.
      sKeys.put("layout/activity_add_friend_0", com.ellaria.cjds.R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_group_people_0", com.ellaria.cjds.R.layout.activity_add_group_people);
      sKeys.put("layout/activity_add_question_dialog_0", com.ellaria.cjds.R.layout.activity_add_question_dialog);
      sKeys.put("layout/activity_add_share_0", com.ellaria.cjds.R.layout.activity_add_share);
      sKeys.put("layout/activity_admin_chat_0", com.ellaria.cjds.R.layout.activity_admin_chat);
      sKeys.put("layout/activity_answer_question_0", com.ellaria.cjds.R.layout.activity_answer_question);
      sKeys.put("layout/activity_app_seting_0", com.ellaria.cjds.R.layout.activity_app_seting);
      sKeys.put("layout/activity_black_list_0", com.ellaria.cjds.R.layout.activity_black_list);
      sKeys.put("layout/activity_certification_room_0", com.ellaria.cjds.R.layout.activity_certification_room);
      sKeys.put("layout/activity_certification_user_0", com.ellaria.cjds.R.layout.activity_certification_user);
      sKeys.put("layout/activity_chat_message_all_history_0", com.ellaria.cjds.R.layout.activity_chat_message_all_history);
      sKeys.put("layout/activity_chat_seting_0", com.ellaria.cjds.R.layout.activity_chat_seting);
      sKeys.put("layout/activity_choose_address_0", com.ellaria.cjds.R.layout.activity_choose_address);
      sKeys.put("layout/activity_choose_address_map_0", com.ellaria.cjds.R.layout.activity_choose_address_map);
      sKeys.put("layout/activity_choose_limit_0", com.ellaria.cjds.R.layout.activity_choose_limit);
      sKeys.put("layout/activity_choose_members_0", com.ellaria.cjds.R.layout.activity_choose_members);
      sKeys.put("layout/activity_choose_room_type_0", com.ellaria.cjds.R.layout.activity_choose_room_type);
      sKeys.put("layout/activity_contact_follow_list_0", com.ellaria.cjds.R.layout.activity_contact_follow_list);
      sKeys.put("layout/activity_contact_new_friend_0", com.ellaria.cjds.R.layout.activity_contact_new_friend);
      sKeys.put("layout/activity_contact_person_0", com.ellaria.cjds.R.layout.activity_contact_person);
      sKeys.put("layout/activity_create_group_chat_0", com.ellaria.cjds.R.layout.activity_create_group_chat);
      sKeys.put("layout/activity_create_room_0", com.ellaria.cjds.R.layout.activity_create_room);
      sKeys.put("layout/activity_developers_seting_0", com.ellaria.cjds.R.layout.activity_developers_seting);
      sKeys.put("layout/activity_flip_card_gtid_0", com.ellaria.cjds.R.layout.activity_flip_card_gtid);
      sKeys.put("layout/activity_get_random_user_0", com.ellaria.cjds.R.layout.activity_get_random_user);
      sKeys.put("layout/activity_gift_giving_0", com.ellaria.cjds.R.layout.activity_gift_giving);
      sKeys.put("layout/activity_gift_list_0", com.ellaria.cjds.R.layout.activity_gift_list);
      sKeys.put("layout/activity_group_admin_0", com.ellaria.cjds.R.layout.activity_group_admin);
      sKeys.put("layout/activity_group_content_0", com.ellaria.cjds.R.layout.activity_group_content);
      sKeys.put("layout/activity_group_deal_with_list_0", com.ellaria.cjds.R.layout.activity_group_deal_with_list);
      sKeys.put("layout/activity_group_list_0", com.ellaria.cjds.R.layout.activity_group_list);
      sKeys.put("layout/activity_group_management_0", com.ellaria.cjds.R.layout.activity_group_management);
      sKeys.put("layout/activity_group_menber_list_0", com.ellaria.cjds.R.layout.activity_group_menber_list);
      sKeys.put("layout/activity_group_notice_input_0", com.ellaria.cjds.R.layout.activity_group_notice_input);
      sKeys.put("layout/activity_group_qrcode_0", com.ellaria.cjds.R.layout.activity_group_qrcode);
      sKeys.put("layout/activity_group_qrcode_content_0", com.ellaria.cjds.R.layout.activity_group_qrcode_content);
      sKeys.put("layout/activity_group_seting_0", com.ellaria.cjds.R.layout.activity_group_seting);
      sKeys.put("layout/activity_group_transfer_0", com.ellaria.cjds.R.layout.activity_group_transfer);
      sKeys.put("layout/activity_group_video_0", com.ellaria.cjds.R.layout.activity_group_video);
      sKeys.put("layout/activity_login_0", com.ellaria.cjds.R.layout.activity_login);
      sKeys.put("layout/activity_money_wallet_0", com.ellaria.cjds.R.layout.activity_money_wallet);
      sKeys.put("layout/activity_my_gift_list_0", com.ellaria.cjds.R.layout.activity_my_gift_list);
      sKeys.put("layout/activity_myself_question_0", com.ellaria.cjds.R.layout.activity_myself_question);
      sKeys.put("layout/activity_near_people_0", com.ellaria.cjds.R.layout.activity_near_people);
      sKeys.put("layout/activity_new_friend_content_0", com.ellaria.cjds.R.layout.activity_new_friend_content);
      sKeys.put("layout/activity_notifcation_jump_0", com.ellaria.cjds.R.layout.activity_notifcation_jump);
      sKeys.put("layout/activity_opinion_input_0", com.ellaria.cjds.R.layout.activity_opinion_input);
      sKeys.put("layout/activity_poi_search_list_0", com.ellaria.cjds.R.layout.activity_poi_search_list);
      sKeys.put("layout/activity_question_content_0", com.ellaria.cjds.R.layout.activity_question_content);
      // The last entry of block 0's layouts. Its value, R.layout.activity_recharge_history, turns
      // into internal number 50 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_recharge_history_0", com.ellaria.cjds.R.layout.activity_recharge_history);
      // R.layout.activity_reset_password turns into 51, so getDataBinder routes this tag's layout
      // to internalGetViewDataBinding1.
      sKeys.put("layout/activity_reset_password_0", com.ellaria.cjds.R.layout.activity_reset_password);
      sKeys.put("layout/activity_room_seting_0", com.ellaria.cjds.R.layout.activity_room_seting);
      sKeys.put("layout/activity_scanning_qrcode_0", com.ellaria.cjds.R.layout.activity_scanning_qrcode);
      sKeys.put("layout/activity_search_0", com.ellaria.cjds.R.layout.activity_search);
      sKeys.put("layout/activity_search_people_0", com.ellaria.cjds.R.layout.activity_search_people);
      sKeys.put("layout/activity_see_history_0", com.ellaria.cjds.R.layout.activity_see_history);
      sKeys.put("layout/activity_selection_input_0", com.ellaria.cjds.R.layout.activity_selection_input);
      sKeys.put("layout/activity_share_details_0", com.ellaria.cjds.R.layout.activity_share_details);
      sKeys.put("layout/activity_share_square_0", com.ellaria.cjds.R.layout.activity_share_square);
      sKeys.put("layout/activity_signature_0", com.ellaria.cjds.R.layout.activity_signature);
      sKeys.put("layout/activity_take_money_0", com.ellaria.cjds.R.layout.activity_take_money);
      sKeys.put("layout/activity_top_up_content_0", com.ellaria.cjds.R.layout.activity_top_up_content);
      sKeys.put("layout/activity_top_up_list_0", com.ellaria.cjds.R.layout.activity_top_up_list);
      // "layout/activity_trtc_0" resolves to R.layout.activity_trtc. The key for trtc_activity
      // further down is a different string, so the map keeps both entries apart.
      sKeys.put("layout/activity_trtc_0", com.ellaria.cjds.R.layout.activity_trtc);
      sKeys.put("layout/activity_user_qrcode_0", com.ellaria.cjds.R.layout.activity_user_qrcode);
      sKeys.put("layout/activity_user_qrcode_content_0", com.ellaria.cjds.R.layout.activity_user_qrcode_content);
      sKeys.put("layout/activity_user_report_0", com.ellaria.cjds.R.layout.activity_user_report);
      sKeys.put("layout/activity_user_setting_0", com.ellaria.cjds.R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_upload_share_0", com.ellaria.cjds.R.layout.activity_user_upload_share);
      sKeys.put("layout/activity_v2_buy_gift_0", com.ellaria.cjds.R.layout.activity_v2_buy_gift);
      sKeys.put("layout/activity_v2_buy_gift_log_0", com.ellaria.cjds.R.layout.activity_v2_buy_gift_log);
      sKeys.put("layout/activity_v2_exchange_gift_0", com.ellaria.cjds.R.layout.activity_v2_exchange_gift);
      sKeys.put("layout/activity_v2_exchange_gift_log_0", com.ellaria.cjds.R.layout.activity_v2_exchange_gift_log);
      sKeys.put("layout/activity_v2_my_gift_0", com.ellaria.cjds.R.layout.activity_v2_my_gift);
      sKeys.put("layout/activity_v2_my_gift_log_0", com.ellaria.cjds.R.layout.activity_v2_my_gift_log);
      sKeys.put("layout/activity_version_0", com.ellaria.cjds.R.layout.activity_version);
      sKeys.put("layout/activity_video_room_0", com.ellaria.cjds.R.layout.activity_video_room);
      sKeys.put("layout/activity_video_room_list_0", com.ellaria.cjds.R.layout.activity_video_room_list);
      sKeys.put("layout/activity_web_0", com.ellaria.cjds.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.ellaria.cjds.R.layout.activity_welcome);
      sKeys.put("layout/activity_wxpay_entry_0", com.ellaria.cjds.R.layout.activity_wxpay_entry);
      sKeys.put("layout/dialog_add_question_0", com.ellaria.cjds.R.layout.dialog_add_question);
      sKeys.put("layout/dialog_buy_gift_0", com.ellaria.cjds.R.layout.dialog_buy_gift);
      sKeys.put("layout/dialog_buy_gift_in_give_0", com.ellaria.cjds.R.layout.dialog_buy_gift_in_give);
      sKeys.put("layout/dialog_call_0", com.ellaria.cjds.R.layout.dialog_call);
      sKeys.put("layout/dialog_exchange_gift_0", com.ellaria.cjds.R.layout.dialog_exchange_gift);
      sKeys.put("layout/dialog_gift_0", com.ellaria.cjds.R.layout.dialog_gift);
      sKeys.put("layout/dialog_head_layout_0", com.ellaria.cjds.R.layout.dialog_head_layout);
      sKeys.put("layout/dialog_loading_0", com.ellaria.cjds.R.layout.dialog_loading);
      sKeys.put("layout/dialog_modify_allow_type_layout_0", com.ellaria.cjds.R.layout.dialog_modify_allow_type_layout);
      sKeys.put("layout/dialog_top_up_0", com.ellaria.cjds.R.layout.dialog_top_up);
      sKeys.put("layout/dialog_update_0", com.ellaria.cjds.R.layout.dialog_update);
      sKeys.put("layout/dialog_video_room_data_0", com.ellaria.cjds.R.layout.dialog_video_room_data);
      sKeys.put("layout/dialog_video_room_people_0", com.ellaria.cjds.R.layout.dialog_video_room_people);
      sKeys.put("layout/fragment_buy_gift_0", com.ellaria.cjds.R.layout.fragment_buy_gift);
      sKeys.put("layout/fragment_buy_gift_in_give_0", com.ellaria.cjds.R.layout.fragment_buy_gift_in_give);
      sKeys.put("layout/fragment_buy_gift_in_score_0", com.ellaria.cjds.R.layout.fragment_buy_gift_in_score);
      sKeys.put("layout/fragment_contact_person_0", com.ellaria.cjds.R.layout.fragment_contact_person);
      sKeys.put("layout/fragment_dynamic_0", com.ellaria.cjds.R.layout.fragment_dynamic);
      // fragment_home resolves to the layout numbered 100, the end of block 1. The
      // "layout/home_fragment_0" key on a later line leads to a different resource.
      sKeys.put("layout/fragment_home_0", com.ellaria.cjds.R.layout.fragment_home);
      // fragment_login resolves to the layout numbered 101, the first routed to
      // internalGetViewDataBinding2.
      sKeys.put("layout/fragment_login_0", com.ellaria.cjds.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_gift_0", com.ellaria.cjds.R.layout.fragment_my_gift);
      sKeys.put("layout/fragment_my_video_room_0", com.ellaria.cjds.R.layout.fragment_my_video_room);
      sKeys.put("layout/fragment_myself_0", com.ellaria.cjds.R.layout.fragment_myself);
      sKeys.put("layout/fragment_reigter_0", com.ellaria.cjds.R.layout.fragment_reigter);
      sKeys.put("layout/fragment_video_room_0", com.ellaria.cjds.R.layout.fragment_video_room);
      sKeys.put("layout/home_fragment_0", com.ellaria.cjds.R.layout.home_fragment);
      sKeys.put("layout/item_add_group_member_0", com.ellaria.cjds.R.layout.item_add_group_member);
      sKeys.put("layout/item_add_image_0", com.ellaria.cjds.R.layout.item_add_image);
      sKeys.put("layout/item_answer_data_0", com.ellaria.cjds.R.layout.item_answer_data);
      sKeys.put("layout/item_buy_gift_data_0", com.ellaria.cjds.R.layout.item_buy_gift_data);
      sKeys.put("layout/item_buy_gift_in_give_data_0", com.ellaria.cjds.R.layout.item_buy_gift_in_give_data);
      sKeys.put("layout/item_certification_room_data_0", com.ellaria.cjds.R.layout.item_certification_room_data);
      sKeys.put("layout/item_chat_message_all_history_0", com.ellaria.cjds.R.layout.item_chat_message_all_history);
      sKeys.put("layout/item_chat_message_history_0", com.ellaria.cjds.R.layout.item_chat_message_history);
      sKeys.put("layout/item_choose_image_0", com.ellaria.cjds.R.layout.item_choose_image);
      sKeys.put("layout/item_choose_member_grid_0", com.ellaria.cjds.R.layout.item_choose_member_grid);
      sKeys.put("layout/item_choose_member_list_0", com.ellaria.cjds.R.layout.item_choose_member_list);
      sKeys.put("layout/item_choose_room_type_0", com.ellaria.cjds.R.layout.item_choose_room_type);
      sKeys.put("layout/item_comment_in_comment_data_0", com.ellaria.cjds.R.layout.item_comment_in_comment_data);
      sKeys.put("layout/item_dynamic_data_0", com.ellaria.cjds.R.layout.item_dynamic_data);
      sKeys.put("layout/item_exchange_gift_data_0", com.ellaria.cjds.R.layout.item_exchange_gift_data);
      sKeys.put("layout/item_exchange_history_data_0", com.ellaria.cjds.R.layout.item_exchange_history_data);
      // A traced round trip: this key gives R.layout.item_follow, which becomes 124 in
      // INTERNAL_LAYOUT_ID_LOOKUP, then (124 - 1) / 50 = 2, and the case in
      // internalGetViewDataBinding2 accepts this very string.
      sKeys.put("layout/item_follow_0", com.ellaria.cjds.R.layout.item_follow);
      sKeys.put("layout/item_gift_data_0", com.ellaria.cjds.R.layout.item_gift_data);
      sKeys.put("layout/item_gold_gift_data_0", com.ellaria.cjds.R.layout.item_gold_gift_data);
      sKeys.put("layout/item_group_deal_with_0", com.ellaria.cjds.R.layout.item_group_deal_with);
      sKeys.put("layout/item_group_member_0", com.ellaria.cjds.R.layout.item_group_member);
      sKeys.put("layout/item_group_member_list_0", com.ellaria.cjds.R.layout.item_group_member_list);
      sKeys.put("layout/item_group_transfer_list_0", com.ellaria.cjds.R.layout.item_group_transfer_list);
      sKeys.put("layout/item_my_gift_data_0", com.ellaria.cjds.R.layout.item_my_gift_data);
      sKeys.put("layout/item_new_friend_0", com.ellaria.cjds.R.layout.item_new_friend);
      sKeys.put("layout/item_people_data_0", com.ellaria.cjds.R.layout.item_people_data);
      sKeys.put("layout/item_poi_data_0", com.ellaria.cjds.R.layout.item_poi_data);
      sKeys.put("layout/item_poi_search_0", com.ellaria.cjds.R.layout.item_poi_search);
      sKeys.put("layout/item_price_buy_gift_log_data_0", com.ellaria.cjds.R.layout.item_price_buy_gift_log_data);
      sKeys.put("layout/item_score_buy_gift_log_data_0", com.ellaria.cjds.R.layout.item_score_buy_gift_log_data);
      sKeys.put("layout/item_share_comment_data_0", com.ellaria.cjds.R.layout.item_share_comment_data);
      sKeys.put("layout/item_signin_history_data_0", com.ellaria.cjds.R.layout.item_signin_history_data);
      sKeys.put("layout/item_source_gift_data_0", com.ellaria.cjds.R.layout.item_source_gift_data);
      sKeys.put("layout/item_text_list_0", com.ellaria.cjds.R.layout.item_text_list);
      sKeys.put("layout/item_top_up_data_0", com.ellaria.cjds.R.layout.item_top_up_data);
      sKeys.put("layout/item_topup_history_data_0", com.ellaria.cjds.R.layout.item_topup_history_data);
      sKeys.put("layout/item_user_head_0", com.ellaria.cjds.R.layout.item_user_head);
      sKeys.put("layout/item_user_see_history_0", com.ellaria.cjds.R.layout.item_user_see_history);
      sKeys.put("layout/item_video_room_data_0", com.ellaria.cjds.R.layout.item_video_room_data);
      sKeys.put("layout/item_video_room_dynamic_message_0", com.ellaria.cjds.R.layout.item_video_room_dynamic_message);
      sKeys.put("layout/item_video_room_gift_message_0", com.ellaria.cjds.R.layout.item_video_room_gift_message);
      sKeys.put("layout/item_video_room_paralle_data_0", com.ellaria.cjds.R.layout.item_video_room_paralle_data);
      // Resolves to the layout numbered 150, the last one in block 2.
      sKeys.put("layout/item_video_room_system_message_0", com.ellaria.cjds.R.layout.item_video_room_system_message);
      // Resolves to the layout numbered 151, the first one routed to internalGetViewDataBinding3.
      sKeys.put("layout/item_video_room_text_message_0", com.ellaria.cjds.R.layout.item_video_room_text_message);
      sKeys.put("layout/item_video_room_type_0", com.ellaria.cjds.R.layout.item_video_room_type);
      sKeys.put("layout/item_video_room_user_0", com.ellaria.cjds.R.layout.item_video_room_user);
      sKeys.put("layout/share_fragment_0", com.ellaria.cjds.R.layout.share_fragment);
      sKeys.put("layout/trtc_activity_0", com.ellaria.cjds.R.layout.trtc_activity);
      sKeys.put("layout/view_admin_message_0", com.ellaria.cjds.R.layout.view_admin_message);
      sKeys.put("layout/view_empty_0", com.ellaria.cjds.R.layout.view_empty);
      sKeys.put("layout/view_flip_card_0", com.ellaria.cjds.R.layout.view_flip_card);
      sKeys.put("layout/view_gift_message_0", com.ellaria.cjds.R.layout.view_gift_message);
      sKeys.put("layout/view_group_video_message_0", com.ellaria.cjds.R.layout.view_group_video_message);
      sKeys.put("layout/view_new_friend_message_0", com.ellaria.cjds.R.layout.view_new_friend_message);
      sKeys.put("layout/view_signatuer_0", com.ellaria.cjds.R.layout.view_signatuer);
      sKeys.put("layout/view_user_head_0", com.ellaria.cjds.R.layout.view_user_head);
      sKeys.put("layout/view_user_score_0", com.ellaria.cjds.R.layout.view_user_score);
      sKeys.put("layout/view_video_room_paralle_list_0", com.ellaria.cjds.R.layout.view_video_room_paralle_list);
      sKeys.put("layout/view_voideo_room_message_0", com.ellaria.cjds.R.layout.view_voideo_room_message);
      // The last of the 167 keys, one for each put in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there without a key here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/win_video_float_window_0", com.ellaria.cjds.R.layout.win_video_float_window);
    }
  }
}
