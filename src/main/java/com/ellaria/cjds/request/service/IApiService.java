/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit generates an
 * implementation in which each method describes one request and hands back the reply, wrapped in
 * CommonResponse, as an RxJava Observable. Paths have no leading slash, so they resolve under the
 * path of whatever base URL the Retrofit instance is built with. Arguments travel three ways:
 * multipart part maps for the account calls, URL-encoded field maps for payments, rooms, gifts and
 * groups, and plain query parameters for the rest. Most calls append the session token and a v
 * version string as query parameters. Calls that take only a field map declare neither, so any
 * such value has to be an entry in that map.
 */
package com.ellaria.cjds.request.service;

import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.AliPayResponse;
import com.ellaria.cjds.request.model.response.AppConfigResponse;
import com.ellaria.cjds.request.model.response.AppversionResponse;
import com.ellaria.cjds.request.model.response.BuyGiftResponse;
import com.ellaria.cjds.request.model.response.CheckLevelResponse;
import com.ellaria.cjds.request.model.response.CheckRoomResponse;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.request.model.response.FriendGrifRoleResponse;
import com.ellaria.cjds.request.model.response.GiftLogResponse;
import com.ellaria.cjds.request.model.response.GiftResponse;
import com.ellaria.cjds.request.model.response.GoldByMoneyResponse;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.request.model.response.GroupResponse;
import com.ellaria.cjds.request.model.response.NearByRegions;
import com.ellaria.cjds.request.model.response.PeopleResponse;
import com.ellaria.cjds.request.model.response.PositionResponse;
import com.ellaria.cjds.request.model.response.QuestionResponse;
import com.ellaria.cjds.request.model.response.RandomUser;
import com.ellaria.cjds.request.model.response.RechargeLogResponse;
import com.ellaria.cjds.request.model.response.RechargeTypeResponse;
import com.ellaria.cjds.request.model.response.RelationResponse;
import com.ellaria.cjds.request.model.response.RoomResponse;
import com.ellaria.cjds.request.model.response.RoomTypeResponse;
import com.ellaria.cjds.request.model.response.RoomUserRoleResponse;
import com.ellaria.cjds.request.model.response.SearchMobileByCodeResponse;
import com.ellaria.cjds.request.model.response.ShareCommentResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.request.model.response.SignInResponse;
import com.ellaria.cjds.request.model.response.UserAnchorStateResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.request.model.response.WecharPayResponse;
import com.ellaria.cjds.request.model.response.WithdrawLogResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface IApiService {

    /**
     * Each map entry becomes its own form-data part named by its key, using that RequestBody's
     * content type, and Retrofit rejects a null map or a null value. This call and the four below,
     * through getUserResetPassword, declare no token query parameter. Only v rides in the URL.
     */
    @Multipart
    @POST("user/login")
    Observable<CommonResponse<UserInfo>> getUserLogin(@PartMap Map<String, RequestBody> map, @Query("v") String version);

    @Multipart
    @POST("sms/send")
    Observable<CommonResponse> getSmsSend(@PartMap Map<String, RequestBody> map, @Query("v") String version);

    @Multipart
    @POST("user/mobileLogin")
    Observable<CommonResponse<UserInfo>> getUserMobileLogin(@PartMap Map<String, RequestBody> map, @Query("v") String version);

    @Multipart
    @POST("user/register")
    Observable<CommonResponse> getUserRegister(@PartMap Map<String, RequestBody> map, @Query("v") String version);

    @Multipart
    @POST("user/resetPassword")
    Observable<CommonResponse> getUserResetPassword(@PartMap Map<String, RequestBody> map, @Query("v") String version);

    /**
     * From here on the multipart calls add token before v in the query string. A null token or
     * version is dropped from the URL rather than sent empty, because Retrofit skips null query
     * values.
     */
    @Multipart
    @POST("user/searchMobileByCode")
    Observable<CommonResponse<SearchMobileByCodeResponse>> getSearchMobileByCode(@PartMap Map<String, RequestBody> map, @Query("token") String token, @Query("v") String version);

    @Multipart
    @POST("user/changeInfo")
    Observable<CommonResponse> getUserChangeInfo(@PartMap Map<String, RequestBody> map, @Query("token") String token, @Query("v") String version);

    @Multipart
    @POST("user/changePosition")
    Observable<CommonResponse<PositionResponse>> getUserChangePosition(@PartMap Map<String, RequestBody> map, @Query("token") String token, @Query("v") String version);

    /**
     * A GET with nothing but query parameters. The response payload is a list, so an empty list
     * rather than null is the shape to expect when nothing matches, if the server follows its own
     * type.
     */
    @GET("user/getNearByRegions")
    Observable<CommonResponse<List<NearByRegions>>> getUserGetNearByRegions(@Query("token") String token, @Query("v") String version);

    /**
     * Doubles are turned into text with Java's default formatting, so 31.25 goes out as
     * latitude=31.25, but a value smaller than 0.001 in magnitude such as 0.0001 goes out in
     * exponent form as 1.0E-4. Primitive page, size and type are always sent, including 0.
     */
    @GET("user/getNearByPeople")
    Observable<CommonResponse<List<PeopleResponse>>> getNearByPeople(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("page") int page, @Query("size") int size, @Query("type") int type, @Query("token") String token, @Query("v") String version);

    /**
     * Returns the raw CommonResponse with no payload type, as do the other calls here that only
     * report success or failure.
     */
    @GET("user/logout")
    Observable<CommonResponse> getUserLogout(@Query("token") String token, @Query("v") String version);

    @Multipart
    @POST("friend/changeFollow")
    Observable<CommonResponse> getChangeFollow(@PartMap Map<String, RequestBody> map, @Query("token") String token, @Query("v") String version);

    @Multipart
    @POST("friend/changeRelation")
    Observable<CommonResponse> getChangeRelation(@PartMap Map<String, RequestBody> map, @Query("token") String token, @Query("v") String version);

    @GET("friend/getFollow")
    Observable<CommonResponse<List<PeopleResponse>>> getFollow(@Query("token") String token, @Query("v") String version);

    @GET("gift/getAll")
    Observable<CommonResponse<List<BuyGiftResponse>>> getAllGift(@Query("token") String token, @Query("v") String version);

    /**
     * The wire key is spelled firendLoginCode, the same spelling used by getDeleteFriend and
     * getAddFriend.
     */
    @GET("friend/getRelation")
    Observable<CommonResponse<RelationResponse>> getRelation(@Query("firendLoginCode") String firendLoginCode, @Query("token") String token, @Query("v") String version);

    /**
     * A POST with no body parameters, so every value goes in the query string and the request body
     * is empty. getMyShare, getFriendShare, getShareShare and the wandering POSTs follow the same
     * pattern.
     */
    @POST("user/getUserByLoginCode")
    Observable<CommonResponse<PeopleResponse>> getUserByLoginCode(@Query("token") String token, @Query("logincode") String logincode, @Query("v") String version);

    @POST("share/getMyShare")
    Observable<CommonResponse<List<ShareResponse>>> getMyShare(@Query("page") int page, @Query("size") int size, @Query("token") String token, @Query("v") String version);

    @POST("share/getFriendShare")
    Observable<CommonResponse<List<ShareResponse>>> getFriendShare(@Query("page") int page, @Query("size") int size, @Query("logincode") String logincode, @Query("token") String token, @Query("v") String version);

    @POST("share/getShare")
    Observable<CommonResponse<List<ShareResponse>>> getShareShare(@Query("page") int page, @Query("size") int size, @Query("token") String token, @Query("v") String version);

    /**
     * Shares the getMyShare signature plus a logincode, but is sent as GET. Changing the verb here
     * changes how the server routes the request.
     */
    @GET("share/getShareByCode")
    Observable<CommonResponse<List<ShareResponse>>> getShareByCode(@Query("page") int page, @Query("size") int size, @Query("logincode") String logincode, @Query("token") String token, @Query("v") String version);

    @GET("share/getAllShare")
    Observable<CommonResponse<List<ShareResponse>>> getShareAllShare(@Query("page") int page, @Query("size") int size, @Query("token") String token, @Query("v") String version);

    /**
     * Everything, including the free-text content and address, is carried in the URL as query
     * values, which Retrofit percent-encodes. The int and double arguments are always present,
     * while a null content, attachmentids or address is left out of the URL entirely.
     */
    @PUT("share/addInfo")
    Observable<CommonResponse> getShareAddInfo(@Query("token") String token, @Query("state") int state, @Query("limit") int limit, @Query("content") String content, @Query("attachmentids") String attachmentids, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("address") String address, @Query("v") String version);

    @GET("user/getSignInLog")
    Observable<CommonResponse<List<SignInResponse>>> getSignInLog(@Query("token") String token, @Query("page") int page, @Query("size") int size, @Query("v") String version);

    /**
     * Form-encoded body built from the map. Each value is converted with its string form, and
     * Retrofit rejects a null key or null value. No token or v is declared, so those must be map
     * entries if wanted.
     */
    @FormUrlEncoded
    @POST("user/getUserListByLoginCode")
    Observable<CommonResponse<List<PeopleResponse>>> getUserListByLoginCode(@FieldMap Map<String, Object> map);

    @GET("common/appConfig")
    Observable<CommonResponse<AppConfigResponse>> getAppConfig(@Query("token") String token, @Query("v") String version);

    /**
     * DELETE with only query parameters. The int id is always sent, so an unset 0 still reaches
     * the server as id=0.
     */
    @DELETE("share/deleteInfo")
    Observable<CommonResponse> getShareDeleteInfo(@Query("id") int id, @Query("token") String token, @Query("v") String version);

    @DELETE("friend/deleteFriend")
    Observable<CommonResponse> getDeleteFriend(@Query("firendLoginCode") String firendLoginCode, @Query("token") String token, @Query("v") String version);

    @PUT("friend/addFriend")
    Observable<CommonResponse> getAddFriend(@Query("firendLoginCode") String firendLoginCode, @Query("token") String token, @Query("v") String version);

    /**
     * Unlike getRelation, the wire key here is friendLoginCode, even though the Java parameter
     * keeps the firendLoginCode spelling. Changing either call's key changes what the server
     * receives.
     */
    @GET("friend/getFriendGrifRole")
    Observable<CommonResponse<FriendGrifRoleResponse>> getFriendGrifRole(@Query("friendLoginCode") String firendLoginCode, @Query("token") String token, @Query("v") String version);

    @GET("recharge/getRechargeType")
    Observable<CommonResponse<List<RechargeTypeResponse>>> getRechargeType(@Query("type") int type, @Query("token") String token, @Query("v") String version);

    @POST("aliPay/pay")
    @FormUrlEncoded
    Observable<CommonResponse<AliPayResponse>> getAliPay(@FieldMap Map<String, Object> map);

    @POST("wxPay/pay")
    @FormUrlEncoded
    Observable<CommonResponse<WecharPayResponse>> getWxPay(@FieldMap Map<String, Object> map);

    /**
     * Paged like the other log calls. page and size are primitive ints, so they are always present
     * in the URL.
     */
    @GET("recharge/getRechargeLog")
    Observable<CommonResponse<List<RechargeLogResponse>>> getRechargeLog(@Query("page") int page, @Query("size") int size, @Query("token") String token, @Query("v") String version);

    @POST("common/sendMsg")
    @FormUrlEncoded
    Observable<CommonResponse> getSendMsg(@FieldMap Map<String, Object> map);

    /**
     * A PUT whose data all sits in the query string. share_id and targetType are ints and are
     * always sent, so a report that refers to no share still carries share_id=0, for example.
     */
    @PUT("user/report")
    Observable<CommonResponse> getUserReport(@Query("token") String token, @Query("logincode")String logincode, @Query("type")int type, @Query("content")String content, @Query("attachmentids")String attachmentids, @Query("share_id")int share_id, @Query("targetType")int targetType, @Query("v") String version);

    /**
     * Both id and commentId are required ints. A caller that passes 0 for commentId still sends
     * commentId=0, not an absent parameter.
     */
    @PUT("share/addShareComment")
    Observable<CommonResponse> getAddShareComment(@Query("id") int id, @Query("commentId") int commentId, @Query("content")String content, @Query("token")String token, @Query("v") String version);

    @DELETE("share/deleteShareComment")
    Observable<CommonResponse> getDeleteShareComment(@Query("id") int id, @Query("commentId")int commentId, @Query("token")String token, @Query("v") String version);

    /**
     * gold is a String, so the caller chooses its text format. A null value removes the gold
     * parameter from the URL rather than sending zero.
     */
    @GET("withdraw/getGoldByMoney")
    Observable<CommonResponse<GoldByMoneyResponse>> getGoldByMoney(@Query("gold") String gold, @Query("token") String token, @Query("v") String version);

    @POST("withdraw/withdraw")
    @FormUrlEncoded
    Observable<CommonResponse> getWithdraw(@FieldMap Map<String, Object> map);

    /**
     * size is the only selector. The response is a list of QuestionResponse, the same model
     * getMyAnswer returns.
     */
    @POST("wandering/getQuestion")
    Observable<CommonResponse<List<QuestionResponse>>> getQuestion(@Query("size") int size, @Query("token") String token, @Query("v") String version);

    @POST("wandering/getUserQuestion")
    Observable<CommonResponse<List<PeopleResponse>>> getUserQuestion(@Query("size") int size, @Query("token") String token, @Query("v") String version);

    /**
     * attachmentId is expected to come from an earlier upload, since it is an int reference, not
     * file data.
     */
    @PUT("wandering/addAnswer")
    Observable<CommonResponse> addAnswer(@Query("attachmentId") int attachmentId, @Query("questionId") int questionId, @Query("token") String token, @Query("v") String version);

    @POST("wandering/getMyAnswer")
    Observable<CommonResponse<List<QuestionResponse>>> getMyAnswer(@Query("state") int state, @Query("token") String token, @Query("v") String version);

    @DELETE("wandering/deleteAnswer")
    Observable<CommonResponse> deleteAnswer(@Query("id") int id, @Query("token") String token, @Query("v") String version);

    @FormUrlEncoded
    @POST("gift/buy")
    Observable<CommonResponse> buyGift(@FieldMap Map<String, Object> map);

    /**
     * Takes only v and no token. With a null version, Retrofit drops the only parameter, and the
     * request goes to common/appVersion with no query string.
     */
    @GET("common/appVersion")
    Observable<CommonResponse<AppversionResponse>> getAppversion(@Query("v") String version);

    /**
     * Each MultipartBody.Part is added as given, so the caller must build each part with its own
     * form name and file name. type, token and v go in the URL, not in the multipart body.
     */
    @Multipart
    @POST("common/upload")
    Observable<CommonResponse<List<CommonUploadResponse>>> getCommonUpload(@Part List<MultipartBody.Part> files, @Query("type") String type, @Query("token") String token, @Query("v") String version);

    @FormUrlEncoded
    @POST("user/approvals")
    Observable<CommonResponse> getApprovals(@FieldMap Map<String, Object> map);

    /**
     * Returns GiftResponse items, a different model from the BuyGiftResponse list that getAllGift
     * returns.
     */
    @GET("gift/getGiftByUser")
    Observable<CommonResponse<List<GiftResponse>>> getGiftByUser(@Query("token") String token, @Query("v") String version);

    @GET("withdraw/getWithdrawLog")
    Observable<CommonResponse<List<WithdrawLogResponse>>> getWithdrawLog(@Query("page") int page, @Query("size") int size, @Query("token") String token, @Query("v") String version);

    @FormUrlEncoded
    @POST("voiceRoom/addRoom")
    Observable<CommonResponse> addRoom(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("voiceRoom/modifyRoom")
    Observable<CommonResponse> modifyRoom(@FieldMap Map<String, Object> map);

    @DELETE("voiceRoom/deleteRoom")
    Observable<CommonResponse> deleteRoom(@Query("roomId") int roomId, @Query("token") String token, @Query("v") String version);

    /**
     * One of the few field-map calls that returns a typed payload, a list of CheckRoomResponse.
     */
    @POST("voiceRoom/check")
    @FormUrlEncoded
    Observable<CommonResponse<List<CheckRoomResponse>>> checkVoiceRoom(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("voiceRoom/setRoomState")
    Observable<CommonResponse> setRoomState(@FieldMap Map<String, Object> map);

    @GET("voiceRoom/getMyRoom")
    Observable<CommonResponse<RoomResponse>> getMyRoom(@Query("token") String token, @Query("v") String version);

    /**
     * roomId is an int here and in the other voice-room query calls, while group calls identify
     * groups with a String groupId.
     */
    @GET("voiceRoom/getRoomById")
    Observable<CommonResponse<RoomResponse>> getRoomById(@Query("roomId") int roomId, @Query("token") String token, @Query("v") String version);

    /**
     * Query parameters are appended in declaration order, so the URL reads typeId, token, page,
     * size, then v.
     */
    @GET("voiceRoom/getRoom")
    Observable<CommonResponse<List<RoomResponse>>> getRoom(@Query("typeId") int typeId, @Query("token") String token, @Query("page") int page, @Query("size") int size, @Query("v") String version);

    /**
     * time is an int sent in the query of a body-less POST. Its unit is not fixed by this
     * interface.
     */
    @POST("chat/changeChatState")
    Observable<CommonResponse> getChangeChatState(@Query("roomId") int roomId, @Query("time") int time, @Query("token") String token, @Query("v") String version);

    @POST("share/getShareComment")
    Observable<CommonResponse<List<ShareCommentResponse>>> getShareComment(@Query("id") int id, @Query("token") String token, @Query("v") String version);

    @GET("chat/getRandomUser")
    Observable<CommonResponse<RandomUser>> getRandomUser(@Query("token") String token, @Query("v") String version);

    /**
     * Sends the current token and gets back a UserInfo, the same payload type the login calls
     * return.
     */
    @POST("token/refresh")
    Observable<CommonResponse<UserInfo>> getRefreshToken(@Query("token") String token, @Query("v") String version);

    @GET("voiceRoom/getRoomLog")
    Observable<CommonResponse<List<RoomResponse>>> getRoomLog(@Query("token") String token, @Query("page") int page, @Query("size") int size, @Query("v") String version);

    /**
     * state is an int flag sent in the query of a PUT, which has no body.
     */
    @PUT("share/setShareLike")
    Observable<CommonResponse> getShareSetShareLike(@Query("id")int id, @Query("state")int state, @Query("token") String token, @Query("v") String version);

    /**
     * The whole proposal text travels in the URL, so its length is bounded by what the URL path
     * allows, not by a request body.
     */
    @PUT("user/addProposal")
    Observable<CommonResponse> addProposal(@Query("content")String content, @Query("token") String token, @Query("v") String version);

    @GET("share/getShareLog")
    Observable<CommonResponse<List<PeopleResponse>>> getShareLog(@Query("page")int page, @Query("size")int size, @Query("token") String token, @Query("v") String version);

    @GET("voiceRoom/getRoomTypes")
    Observable<CommonResponse<List<RoomTypeResponse>>> getRoomTypes(@Query("token") String token, @Query("v") String version);

    @GET("voiceRoom/getRoomFollow")
    Observable<CommonResponse<List<RoomResponse>>> getRoomFollow(@Query("token") String token, @Query("page") int page, @Query("size") int size, @Query("v") String version);

    @FormUrlEncoded
    @POST("voiceRoom/setRoomFollow")
    Observable<CommonResponse> setRoomFollow(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("voiceRoom/setRoomUserRole")
    Observable<CommonResponse> setRoomUserRole(@FieldMap Map<String, Object> map);

    /**
     * Looks up one user's role in one room, selected by the pair roomId and logincode.
     */
    @GET("voiceRoom/getRoomUserRole")
    Observable<CommonResponse<RoomUserRoleResponse>> getRoomUserRole(@Query("roomId") int roomId, @Query("logincode") String logincode, @Query("token") String token, @Query("v") String version);

    @FormUrlEncoded
    @POST("gift/reward")
    Observable<CommonResponse> getRewardGift(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("gift/giftExchange")
    Observable<CommonResponse> giftExchange(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("gift/scoreExchange")
    Observable<CommonResponse> scoreExchange(@FieldMap Map<String, Object> map);

    /**
     * Returns a single BuyGiftResponse for one id, unlike getAllGift, which returns the whole
     * list.
     */
    @GET("gift/get")
    Observable<CommonResponse<BuyGiftResponse>> getGift(@Query("id") int id, @Query("token") String token, @Query("v") String version);

    /**
     * Shares the SignInResponse list type with getSignInLog but takes no paging parameters.
     */
    @GET("user/checkSignIn")
    Observable<CommonResponse<List<SignInResponse>>> checkSignIn(@Query("token") String token, @Query("v") String version);

    @GET("user/checkLevel")
    Observable<CommonResponse<CheckLevelResponse>> checkLevel(@Query("token") String token, @Query("v") String version);

    /**
     * type picks which gift log is returned, alongside the usual page and size ints.
     */
    @GET("gift/getGiftLog")
    Observable<CommonResponse<List<GiftLogResponse>>> getGiftLog(@Query("type") int type, @Query("token") String token, @Query("page") int page, @Query("size") int size, @Query("v") String version);

    /**
     * A form-encoded POST that returns a typed UserAnchorStateResponse rather than a bare
     * envelope.
     */
    @FormUrlEncoded
    @POST("voiceRoom/setUserAnchorState")
    Observable<CommonResponse<UserAnchorStateResponse>> setUserAnchorState(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("voiceRoom/setUserOnlineState")
    Observable<CommonResponse> setUserOnlineState(@FieldMap Map<String, Object> map);

    /**
     * groupId is a String, so a null value drops it from the URL instead of failing in Java.
     */
    @GET("group/getGroup")
    Observable<CommonResponse<GroupResponse>> getGroup(@Query("groupId")String groupId, @Query("token") String token, @Query("v") String version);

    @FormUrlEncoded
    @POST("group/changeOwnerAccount")
    Observable<CommonResponse> changeOwnerAccount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("group/changeGroup")
    Observable<CommonResponse> changeGroup(@FieldMap Map<String, Object> map);

    /**
     * A form-encoded PUT: the map is still sent as an application/x-www-form-urlencoded body even
     * though the verb is PUT. addGroupMember works the same way.
     */
    @FormUrlEncoded
    @PUT("group/addGroup")
    Observable<CommonResponse> addGroup(@FieldMap Map<String, Object> map);

    @GET("group/getGroupMember")
    Observable<CommonResponse<List<GroupMemberResponse>>> getGroupMember(@Query("groupId")String groupId, @Query("token") String token, @Query("v") String version);

    @FormUrlEncoded
    @PUT("group/addGroupMember")
    Observable<CommonResponse> addGroupMember(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("group/changeGroupMember")
    Observable<CommonResponse> changeGroupMember(@FieldMap Map<String, Object> map);

    @DELETE("group/deleteGroup")
    Observable<CommonResponse> deleteGroup(@Query("groupId")String groupId, @Query("token") String token, @Query("v") String version);

    /**
     * members is one String query value. How several members are joined inside it is left to the
     * caller.
     */
    @DELETE("group/deleteGroupMember")
    Observable<CommonResponse> deleteGroupMember(@Query("groupId")String groupId, @Query("members") String members, @Query("token") String token, @Query("v") String version);

    /**
     * Like the other field-map calls, it carries no token or v parameter of its own.
     */
    @FormUrlEncoded
    @POST("user/activitySignIn")
    Observable<CommonResponse> activitySignIn(@FieldMap Map<String, Object> map);
}
