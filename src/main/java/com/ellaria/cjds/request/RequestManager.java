/*
 * Wraps the IApiService endpoints behind one lazily created singleton, so callers pass plain
 * arguments or request objects plus a RequestObserver and never deal with Retrofit or threads
 * directly. Each endpoint method first gets a value from MD5.getMD5Password, built from the same
 * parameters it sends, and passes it as v. It then hands the Observable from apiService to
 * request, which applies RequestTransformer so subscription work runs on the io scheduler and
 * results arrive on the Android main thread. Request objects are flattened through Gson and
 * org.json, either into multipart text parts by getRequestBodyMap or into a String field map by
 * getBodyMap. Field-map calls add token and v to the map only after v has been computed, so
 * neither is part of getMD5Password's input.
 */
package com.ellaria.cjds.request;

import android.util.Log;

import com.google.gson.Gson;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.AddRoomRequest;
import com.ellaria.cjds.request.model.request.BuyGiftRequest;
import com.ellaria.cjds.request.model.request.ChangeFollowRequest;
import com.ellaria.cjds.request.model.request.ChangeRelationRequest;
import com.ellaria.cjds.request.model.request.LoginRequest;
import com.ellaria.cjds.request.model.request.MobileLoginRequest;
import com.ellaria.cjds.request.model.request.NearPeopleRequest;
import com.ellaria.cjds.request.model.request.PayRequest;
import com.ellaria.cjds.request.model.request.PositionRequest;
import com.ellaria.cjds.request.model.request.RegisterRequest;
import com.ellaria.cjds.request.model.request.ResetPasswordRequest;
import com.ellaria.cjds.request.model.request.RewardGiftRequest;
import com.ellaria.cjds.request.model.request.RoomFollowRequest;
import com.ellaria.cjds.request.model.request.RoomStateRequest;
import com.ellaria.cjds.request.model.request.RoomUserRoleRequest;
import com.ellaria.cjds.request.model.request.SearchMobileByCodeRequest;
import com.ellaria.cjds.request.model.request.SendMsgRequest;
import com.ellaria.cjds.request.model.request.SmsSendRequest;
import com.ellaria.cjds.request.model.request.UploadGroupInfoRequest;
import com.ellaria.cjds.request.model.request.UploadGroupMembeRequest;
import com.ellaria.cjds.request.model.request.UploadShareRequest;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.request.UserAnchorStateRequest;
import com.ellaria.cjds.request.model.request.UserChangeInfoRequest;
import com.ellaria.cjds.request.model.request.UserListRequest;
import com.ellaria.cjds.request.model.request.UserOnlineStateRequest;
import com.ellaria.cjds.request.model.request.WithdrawRequest;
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
import com.ellaria.cjds.request.service.IApiService;
import com.ellaria.cjds.utils.MD5;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {
    /**
     * Built once in the constructor and used by every endpoint method, so it keeps the server
     * address that was read when the instance was created.
     */
    private IApiService apiService;
    /**
     * The one shared instance. getInstance creates it on first use and deleteInstance clears it;
     * nothing else in the class assigns it.
     */
    private static RequestManager INSTANCE;

    private RequestManager() {
        // ServerConfig.getApiServer() is read only here. A changed server address takes effect
        // only after deleteInstance and a later getInstance build a new instance with a new
        // service.
        this.apiService = HttpManager.getInstance().createRetrofitService(ServerConfig.getApiServer(), IApiService.class);
    }

    /**
     * 释放单例
     */
    public static void deleteInstance() {
        // Only drops the reference. Subscriptions already made through the old instance are not
        // disposed here, and the next getInstance call builds a new RequestManager and a new
        // service.
        if (INSTANCE != null) {
            INSTANCE = null;
        }
    }

    public static RequestManager getInstance() {
        // Lazy creation: the service is built on the first call to getInstance, not when the class
        // loads.
        if (INSTANCE == null) {
            INSTANCE = new RequestManager();
        }
        return INSTANCE;
    }

    /**
     * 更新 token
     *
     * @param token
     * @param observer
     */
    public void getRefreshToken(String token, RequestObserver<CommonResponse<UserInfo>> observer) {
        // The no-argument form of getMD5Password is used when the endpoint takes nothing besides
        // the token. No endpoint method in this class ever puts the token into getMD5Password's
        // input.
        String v = MD5.getMD5Password();
        request(apiService.getRefreshToken(token, v), observer);
    }


    /**
     * 发送验证码
     *
     * @param smsSendRequest
     * @param observer
     */
    public void getSmsSend(SmsSendRequest smsSendRequest, RequestObserver<CommonResponse> observer) {
        // The request object is used twice. getMD5Password receives the object itself, and
        // getRequestBodyMap flattens the same object into multipart text parts, so both work from
        // the same field values.
        String v = MD5.getMD5Password(smsSendRequest);
        request(apiService.getSmsSend(getRequestBodyMap(smsSendRequest), v), observer);
    }

    /**
     * 注册
     *
     * @param registerRequest
     * @param observer
     */
    public void getUserRegister(RegisterRequest registerRequest, RequestObserver<CommonResponse> observer) {
        // Same pattern as the SMS call: v comes from the whole RegisterRequest, and its fields
        // travel as text parts.
        String v = MD5.getMD5Password(registerRequest);
        request(apiService.getUserRegister(getRequestBodyMap(registerRequest), v), observer);
    }

    /**
     * 重置密码
     *
     * @param resetPasswordRequest
     * @param observer
     */
    public void getUserRegister(ResetPasswordRequest resetPasswordRequest, RequestObserver<CommonResponse> observer) {
        // This overload has the same name as the registration method, but it takes a
        // ResetPasswordRequest and calls getUserResetPassword. Java chooses between the two by the
        // argument's static type.
        String v = MD5.getMD5Password(resetPasswordRequest);
        request(apiService.getUserResetPassword(getRequestBodyMap(resetPasswordRequest), v), observer);
    }

    /**
     * @param loginRequest
     * @param observer
     */
    public void getLogin(LoginRequest loginRequest, RequestObserver<CommonResponse<UserInfo>> observer) {
        String v = MD5.getMD5Password(loginRequest);
        // Same multipart pattern as registration. Because of RequestTransformer, the UserInfo
        // payload reaches the observer on the main thread.
        request(apiService.getUserLogin(getRequestBodyMap(loginRequest), v), observer);
    }

    /**
     * @param mobileLoginRequest
     * @param observer
     */
    public void getMobileLogin(MobileLoginRequest mobileLoginRequest, RequestObserver<CommonResponse<UserInfo>> observer) {
        String v = MD5.getMD5Password(mobileLoginRequest);
        // Identical flow to getLogin except for the request type and the service endpoint.
        request(apiService.getUserMobileLogin(getRequestBodyMap(mobileLoginRequest), v), observer);
    }

    /**
     * @param positionRequest
     * @param token
     * @param observer
     */
    public void getChangePosition(PositionRequest positionRequest, String token, RequestObserver<CommonResponse<PositionResponse>> observer) {
        String v = MD5.getMD5Password(positionRequest);
        // Unlike the login calls, this endpoint also takes the session token, passed as its own
        // argument beside the multipart map rather than inside it.
        request(apiService.getUserChangePosition(getRequestBodyMap(positionRequest), token, v), observer);
    }

    /**
     * @param token
     * @param observer
     */
    public void getUserGetNearByRegions(String token, RequestObserver<CommonResponse<List<NearByRegions>>> observer) {
        String v = MD5.getMD5Password();
        // No parameters besides the token, so the no-argument getMD5Password form is used.
        request(apiService.getUserGetNearByRegions(token, v), observer);
    }

    /**
     * 查询 版本信息
     *
     * @param observer
     */
    public void getAppversion(RequestObserver<CommonResponse<AppversionResponse>> observer) {
        String v = MD5.getMD5Password();
        // Takes neither token nor parameters; v is the only value sent.
        request(apiService.getAppversion(v), observer);
    }

    /**
     * 查询用户个人 配置
     *
     * @param token
     * @param observer
     */
    public void getAppConfig(String token, RequestObserver<CommonResponse<AppConfigResponse>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call, so v again comes from the no-argument form.
        request(apiService.getAppConfig(token, v), observer);
    }


    /**
     * 通过工号或者手机查询用户信息
     *
     * @param searchMobileByCodeRequest
     * @param token
     * @param observer
     */
    public void getSearchMobileByCode(SearchMobileByCodeRequest searchMobileByCodeRequest, String token, RequestObserver<CommonResponse<SearchMobileByCodeResponse>> observer) {
        String v = MD5.getMD5Password(searchMobileByCodeRequest);
        // The request object feeds both getMD5Password and getRequestBodyMap, and the token goes
        // alongside as its own argument.
        request(apiService.getSearchMobileByCode(getRequestBodyMap(searchMobileByCodeRequest), token, v), observer);
    }


    /**
     * 退出登录
     *
     * @param token
     * @param observer
     */
    public void getUserLogout(String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password();
        // Only the token and v are sent. The cached instance and its service remain after logout.
        request(apiService.getUserLogout(token, v), observer);
    }

    /**
     * 修改用户信息 有
     *
     * @param userChangeInfoRequest
     * @param token
     * @param observer
     */
    public void getUserChangeInfo(UserChangeInfoRequest userChangeInfoRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(userChangeInfoRequest);
        // Same multipart-plus-token pattern as getChangePosition.
        request(apiService.getUserChangeInfo(getRequestBodyMap(userChangeInfoRequest), token, v), observer);
    }

    /**
     * 查询用户信息 有
     *
     * @param loginCode
     * @param token
     * @param observer
     */
    public void getUserByLoginCode(String token, String loginCode, RequestObserver<CommonResponse<PeopleResponse>> observer) {
        // The map is built only as input for getMD5Password. loginCode is sent as its own
        // argument, so the value under "logincode" and the argument passed below must stay
        // identical or the two will disagree.
        Map<String, Object> map = new HashMap<>();
        map.put("logincode", loginCode);
        String v = MD5.getMD5Password(map);
        request(apiService.getUserByLoginCode(token, loginCode, v), observer);
    }

    /**
     * 上传图片
     *
     * @param parts    上传文件
     * @param type     类型
     * @param token    token
     * @param observer
     */
    public void getCommonUpload(List<MultipartBody.Part> parts, String type, String token, RequestObserver<CommonResponse<List<CommonUploadResponse>>> observer) {
        // Only type goes into getMD5Password. The file parts are not part of that input, so v does
        // not depend on what is uploaded.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        String v = MD5.getMD5Password(map);
        request(apiService.getCommonUpload(parts, type, token, v), observer);
    }


    /**
     * 查询所有动态信息 无
     *
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getShareAllShare(int page, int size, String token, RequestObserver<CommonResponse<List<ShareResponse>>> observer) {
        // page and size go into the map under the names the call uses. For page 1 and size 20 the
        // map holds {page=1, size=20} as Integer values, not Strings.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        request(apiService.getShareAllShare(page, size, token, v), observer);
    }


    /**
     * 查询动态
     *
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getShareShare(int page, int size, String token, RequestObserver<CommonResponse<List<ShareResponse>>> observer) {
        // Same paging input as getShareAllShare; only the service endpoint differs.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        request(apiService.getShareShare(page, size, token, v), observer);
    }

    /**
     * 自己发的动态
     *
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getMyShare(int page, int size, String token, RequestObserver<CommonResponse<List<ShareResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Same page/size map and arguments as the two share lists above.
        request(apiService.getMyShare(page, size, token, v), observer);
    }

    /**
     * 查询好友区域 动态
     *
     * @param loginCode
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getFriendShare(int page, int size, String loginCode, String token, RequestObserver<CommonResponse<List<ShareResponse>>> observer) {
        // Three entries this time. The key is lowercase "logincode" even though the parameter is
        // loginCode, and the same value is passed to the call.
        Map<String, Object> map = new HashMap<>();
        map.put("logincode", loginCode);
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        request(apiService.getFriendShare(page, size, loginCode, token, v), observer);
    }

    /**
     * 根据用户查询自己发的动态
     *
     * @param loginCode
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getShareByCode(int page, int size, String loginCode, String token, RequestObserver<CommonResponse<List<ShareResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("logincode", loginCode);
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Same inputs as getFriendShare; only the endpoint differs.
        request(apiService.getShareByCode(page, size, loginCode, token, v), observer);
    }


    /**
     * 查询日志
     *
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getShareLog(int page, int size, String token, RequestObserver<CommonResponse<List<PeopleResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Paged like the share lists, but the observer is typed for PeopleResponse items rather
        // than ShareResponse.
        request(apiService.getShareLog(page, size, token, v), observer);
    }


    /**
     * 点赞动态
     *
     * @param id
     * @param state
     * @param token
     * @param observer
     */
    public void getShareSetShareLike(int id, int state, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("state", state);
        String v = MD5.getMD5Password(map);
        // state is forwarded unchanged as an int. This method does not restrict or check its
        // value.
        request(apiService.getShareSetShareLike(id, state, token, v), observer);
    }

    /**
     * 删除动态
     *
     * @param id
     * @param token
     * @param observer
     */
    public void getShareDeleteInfo(int id, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String v = MD5.getMD5Password(map);
        // Single-key map; the same id is passed as the call's first argument.
        request(apiService.getShareDeleteInfo(id, token, v), observer);
    }

    /**
     * 动态评论列表
     *
     * @param id
     * @param token
     * @param observer
     */
    public void getShareComment(int id, String token, RequestObserver<CommonResponse<List<ShareCommentResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String v = MD5.getMD5Password(map);
        // Same single "id" input as deletion. The result is a list of comments.
        request(apiService.getShareComment(id, token, v), observer);
    }


    /**
     * 添加动态评论
     *
     * @param commentId
     * @param id
     * @param content
     * @param token
     * @param observer
     */
    public void getAddShareComment(int id, int commentId, String content, String token, RequestObserver<CommonResponse> observer) {

        // content goes into both the map and the call without change. This method does no
        // trimming, empty check or length check.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("content", content);
        map.put("id", id);
        String v = MD5.getMD5Password(map);
        request(apiService.getAddShareComment(id, commentId, content, token, v), observer);
    }


    /**
     * 删除评论
     *
     * @param commentId
     * @param id
     * @param token
     * @param observer
     */
    public void getDeleteShareComment(int id, int commentId, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("id", id);
        String v = MD5.getMD5Password(map);
        // Same ids as when adding a comment, without content. Both values must match between the
        // map and the call.
        request(apiService.getDeleteShareComment(id, commentId, token, v), observer);
    }


    /**
     * 添加好友
     *
     * @param firendLoginCode
     * @param token
     * @param observer
     */
    public void getAddFriend(String firendLoginCode, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("firendLoginCode", firendLoginCode);
        String v = MD5.getMD5Password(map);
        // The one-entry map feeds getMD5Password. The friend's code is then passed as a separate
        // argument to the service.
        request(apiService.getAddFriend(firendLoginCode, token, v), observer);
    }


    /**
     * 删除好友
     *
     * @param firendLoginCode
     * @param token
     * @param observer
     */
    public void getDeleteFriend(String firendLoginCode, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("firendLoginCode", firendLoginCode);
        String v = MD5.getMD5Password(map);
        // Same key and value handling as getAddFriend; only the endpoint differs.
        request(apiService.getDeleteFriend(firendLoginCode, token, v), observer);
    }


    /**
     * 设置好友关系
     *
     * @param changeRelationRequest
     * @param token
     * @param observer
     */
    public void getChangeRelation(ChangeRelationRequest changeRelationRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(changeRelationRequest);
        // ChangeRelationRequest follows the multipart pattern, with the token as a separate
        // argument.
        request(apiService.getChangeRelation(getRequestBodyMap(changeRelationRequest), token, v), observer);
    }

    /**
     * 设置关注/取消关注
     *
     * @param changeFollowRequest
     * @param token
     * @param observer
     */
    public void getChangeFollow(ChangeFollowRequest changeFollowRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(changeFollowRequest);
        // Same multipart pattern for the follow request.
        request(apiService.getChangeFollow(getRequestBodyMap(changeFollowRequest), token, v), observer);
    }

    /**
     * 检查关注/好友
     *
     * @param firendLoginCode
     * @param token
     * @param observer
     */
    public void getRelation(String firendLoginCode, String token, RequestObserver<CommonResponse<RelationResponse>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("firendLoginCode", firendLoginCode);
        String v = MD5.getMD5Password(map);
        // Uses the same map key as the add and delete friend calls, with a relation result
        // returned.
        request(apiService.getRelation(firendLoginCode, token, v), observer);
    }


    /**
     * @param nearPeopleRequest
     * @param token
     * @param observer
     */
    public void getNearByPeople(NearPeopleRequest nearPeopleRequest, String token, RequestObserver<CommonResponse<List<PeopleResponse>>> observer) {
        String v = MD5.getMD5Password(nearPeopleRequest);
        // getMD5Password receives the whole NearPeopleRequest, but the service gets only latitude,
        // longitude, page, size and type as separate arguments. Any change to the request class
        // has to be matched in this argument list.
        request(apiService.getNearByPeople(nearPeopleRequest.getLatitude(), nearPeopleRequest.getLongitude(), nearPeopleRequest.getPage(), nearPeopleRequest.getSize(), nearPeopleRequest.getType(), token, v), observer);
    }

    /**
     * 上报
     *
     * @param uploadUserRreportRequest
     * @param token
     * @param observer
     */
    public void getUserReport(UploadUserRreportRequest uploadUserRreportRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(uploadUserRreportRequest);
        // The report object goes whole to getMD5Password, while six of its getters plus token and
        // v become separate call arguments. The order of these arguments must match the service
        // method's parameter order.
        request(apiService.getUserReport(token, uploadUserRreportRequest.getLogincode(), uploadUserRreportRequest.getType(),
                uploadUserRreportRequest.getContent(), uploadUserRreportRequest.getAttachmentids(), uploadUserRreportRequest.getShare_id(), uploadUserRreportRequest.getTargetType(), v), observer);
    }

    /**
     * 新增动态
     *
     * @param uploadShareRequest
     * @param token
     * @param observer
     */
    public void getShareAddInfo(UploadShareRequest uploadShareRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(uploadShareRequest);
        // As with reports, the object feeds getMD5Password and seven getters are passed one by
        // one. A mix-up in argument order would send values to the wrong parameters without any
        // compile error where types match.
        request(apiService.getShareAddInfo(token, uploadShareRequest.getState(),
                uploadShareRequest.getLimit(), uploadShareRequest.getContent(), uploadShareRequest.getAttachmentids(), uploadShareRequest.getLatitude(), uploadShareRequest.getLongitude(), uploadShareRequest.getAddress(), v), observer);
    }


    /**
     * 查询用户问题
     *
     * @param size
     * @param token
     * @param observer
     */
    public void getUserQuestion(int size, String token, RequestObserver<CommonResponse<List<PeopleResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Only size is sent; there is no page parameter for this list.
        request(apiService.getUserQuestion(size, token, v), observer);
    }

    /**
     * 查询用户自己的问题
     *
     * @param size
     * @param token
     * @param observer
     */
    public void getQuestion(int size, String token, RequestObserver<CommonResponse<List<QuestionResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Same single-key input as getUserQuestion, but a different endpoint and result type.
        request(apiService.getQuestion(size, token, v), observer);
    }

    /**
     * 新增 回答
     *
     * @param attachmentId
     * @param questionId
     * @param token
     * @param observer
     */
    public void addAnswer(int attachmentId, int questionId, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentId", attachmentId);
        map.put("questionId", questionId);
        String v = MD5.getMD5Password(map);
        // Both ids are ints; the same values go into the map and the call.
        request(apiService.addAnswer(attachmentId, questionId, token, v), observer);
    }

    /**
     * 自己回答列表
     *
     * @param state
     * @param token
     * @param observer
     */
    public void getMyAnswer(int state, String token, RequestObserver<CommonResponse<List<QuestionResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        String v = MD5.getMD5Password(map);
        // state is the only filter passed, and it is sent unchanged.
        request(apiService.getMyAnswer(state, token, v), observer);
    }

    /**
     * 删除回答
     *
     * @param id
     * @param token
     * @param observer
     */
    public void deleteAnswer(int id, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String v = MD5.getMD5Password(map);
        // Single id, same pattern as the other delete calls.
        request(apiService.deleteAnswer(id, token, v), observer);
    }

    /**
     * 随机取用户
     *
     * @param token
     * @param observer
     */
    public void getRandomUser(String token, RequestObserver<CommonResponse<RandomUser>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call using the no-argument getMD5Password.
        request(apiService.getRandomUser(token, v), observer);
    }

    /**
     * 改变聊天状态
     *
     * @param roomId
     * @param time
     * @param token
     * @param observer
     */
    public void getChangeChatState(int roomId, int time, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("time", time);
        String v = MD5.getMD5Password(map);
        // roomId and time are both sent as ints. This method does not restrict time.
        request(apiService.getChangeChatState(roomId, time, token, v), observer);
    }


    /**
     * 新增 提案
     *
     * @param content
     * @param token
     * @param observer
     */
    public void addProposal(String content, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        String v = MD5.getMD5Password(map);
        // Free-text content goes into the map and the call unchanged.
        request(apiService.addProposal(content, token, v), observer);
    }

    /**
     * 用户 关注 列表
     *
     * @param token
     * @param observer
     */
    public void getFollow(String token, RequestObserver<CommonResponse<List<PeopleResponse>>> observer) {
        String v = MD5.getMD5Password();
        // Token-only list call.
        request(apiService.getFollow(token, v), observer);
    }


    /**
     * 新增群聊
     *
     * @param uploadGroupRequest
     * @param token
     * @param observer
     */
    public void addGroup(UploadGroupInfoRequest uploadGroupRequest, String token, RequestObserver<CommonResponse> observer) {

        // v is computed from the request object before the map exists. getBodyMap then turns each
        // field into a String, so an int field with value 3 is sent as "3".
        String v = MD5.getMD5Password(uploadGroupRequest);
        Map<String, Object> map = getBodyMap(uploadGroupRequest);
        // token and v are added after getMD5Password has run. Putting them in earlier would not
        // change v, because v came from the object and not from this map.
        map.put("token", token);
        map.put("v", v);
        request(apiService.addGroup(map), observer);
    }


    /**
     * 修改群聊  名称/群logo
     *
     * @param body
     * @param token
     * @param observer
     */
    public void changeGroup(Map<String, Object> body, String token, RequestObserver<CommonResponse> observer) {

        // The caller's own map is used and modified. After this method returns, that map contains
        // token and v, so passing it again would feed those keys into the next getMD5Password
        // call.
        String v = MD5.getMD5Password(body);
        body.put("token", token);
        body.put("v", v);
        request(apiService.changeGroup(body), observer);
    }


    /**
     * changeOwnerAccount
     *
     * @param body
     * @param token
     * @param observer
     */
    public void changeOwnerAccount(Map<String, Object> body, String token, RequestObserver<CommonResponse> observer) {

        // Same in-place change of the caller's map as changeGroup. v is computed first, then token
        // and v are added to that same map.
        String v = MD5.getMD5Password(body);
        body.put("token", token);
        body.put("v", v);
        request(apiService.changeOwnerAccount(body), observer);
    }


    /**
     * changeGroupMember
     *
     * @param uploadGroupMembeRequest
     * @param token
     * @param observer
     */
    public void changeGroupMember(UploadGroupMembeRequest uploadGroupMembeRequest, String token, RequestObserver<CommonResponse> observer) {

        // Flattens the member request into a String map, then adds token and v after computing v.
        String v = MD5.getMD5Password(uploadGroupMembeRequest);
        Map<String, Object> map = getBodyMap(uploadGroupMembeRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.changeGroupMember(map), observer);
    }

    /**
     * addGroupMember
     *
     * @param uploadGroupMembeRequest
     * @param token
     * @param observer
     */
    public void addGroupMember(UploadGroupMembeRequest uploadGroupMembeRequest, String token, RequestObserver<CommonResponse> observer) {

        // Same request type and map building as changeGroupMember; only the endpoint differs.
        String v = MD5.getMD5Password(uploadGroupMembeRequest);
        Map<String, Object> map = getBodyMap(uploadGroupMembeRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.addGroupMember(map), observer);
    }


    /**
     * 充值类型
     *
     * @param token
     * @param observer
     */
    public void getRechargeType(String token, RequestObserver<CommonResponse<List<RechargeTypeResponse>>> observer) {
        // The value 2 is written in two places, the map and the call argument. Both must change
        // together or getMD5Password's input and the sent type will differ.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        String v = MD5.getMD5Password(map);
        request(apiService.getRechargeType(2, token, v), observer);
    }


    /**
     * 充值 日志
     *
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getRechargeLog(int page, int size, String token, RequestObserver<CommonResponse<List<RechargeLogResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Paged log using the usual page/size map.
        request(apiService.getRechargeLog(page, size, token, v), observer);
    }


    /**
     * 提现 日志
     *
     * @param page
     * @param size
     * @param token
     * @param observer
     */
    public void getWithdrawLog(int page, int size, String token, RequestObserver<CommonResponse<List<WithdrawLogResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Same paging pattern as the recharge log.
        request(apiService.getWithdrawLog(page, size, token, v), observer);
    }

    /**
     * 金额 换算 金币
     *
     * @param gold
     * @param token
     * @param observer
     */
    public void getGoldByMoney(String gold, String token, RequestObserver<CommonResponse<GoldByMoneyResponse>> observer) {
        // gold is a String here, so the map holds the text exactly as given rather than a number.
        Map<String, Object> map = new HashMap<>();
        map.put("gold", gold);
        String v = MD5.getMD5Password(map);
        request(apiService.getGoldByMoney(gold, token, v), observer);
    }


    /**
     * 申请提现
     *
     * @param withdrawRequest
     * @param token
     * @param observer
     */
    public void getWithdraw(WithdrawRequest withdrawRequest, String token, RequestObserver<CommonResponse> observer) {

        // Form-map pattern. All withdraw fields are sent as Strings produced by getBodyMap.
        String v = MD5.getMD5Password(withdrawRequest);
        Map<String, Object> map = getBodyMap(withdrawRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.getWithdraw(map), observer);
    }

    /**
     * getGroupMember 群成员查询
     *
     * @param groupId
     * @param token
     * @param observer
     */
    public void getGroupMember(String groupId, String token, RequestObserver<CommonResponse<List<GroupMemberResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        String v = MD5.getMD5Password(map);
        // groupId is a String in this class, unlike the int ids used for rooms and shares.
        request(apiService.getGroupMember(groupId, token, v), observer);
    }

    /**
     * getAliPay
     *
     * @param payRequest
     * @param token
     * @param observer
     */
    public void getAliPay(PayRequest payRequest, String token, RequestObserver<CommonResponse<AliPayResponse>> observer) {

        // getAliPay and getWxPay build identical maps from the same PayRequest; only the endpoint
        // and response type differ.
        String v = MD5.getMD5Password(payRequest);
        Map<String, Object> map = getBodyMap(payRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.getAliPay(map), observer);
    }

    /**
     * getWxPay
     *
     * @param payRequest
     * @param token
     * @param observer
     */
    public void getWxPay(PayRequest payRequest, String token, RequestObserver<CommonResponse<WecharPayResponse>> observer) {

        // Same map as getAliPay. The result is typed as WecharPayResponse.
        String v = MD5.getMD5Password(payRequest);
        Map<String, Object> map = getBodyMap(payRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.getWxPay(map), observer);
    }

    /**
     * 群聊成员删除
     *
     * @param groupMemberResponse
     * @param token
     * @param observer
     */
    public void deleteGroupMember(GroupMemberResponse groupMemberResponse, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(groupMemberResponse);
        // getMD5Password receives the GroupMemberResponse object, while the call sends only its
        // group id and logincode.
        request(apiService.deleteGroupMember(groupMemberResponse.getGroupId(), groupMemberResponse.getLogincode(), token, v), observer);
    }

    /**
     * 群聊删除
     *
     * @param groupId
     * @param token
     * @param observer
     */
    public void deleteGroup(String groupId, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        String v = MD5.getMD5Password(map);
        // Same single groupId input as getGroupMember.
        request(apiService.deleteGroup(groupId, token, v), observer);
    }

    /**
     * getGroup
     *
     * @param groupId
     * @param token
     * @param observer
     */
    public void getGroup(String groupId, String token, RequestObserver<CommonResponse<GroupResponse>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        String v = MD5.getMD5Password(map);
        // Same key and value as deleteGroup, returning one group's details.
        request(apiService.getGroup(groupId, token, v), observer);
    }

    /**
     * getSendMsg
     *
     * @param sendMsgRequest
     * @param token
     * @param observer
     */
    public void getSendMsg(SendMsgRequest sendMsgRequest, String token, RequestObserver<CommonResponse> observer) {

        // Form-map pattern. Message fields reach the server as the Strings produced by getBodyMap.
        String v = MD5.getMD5Password(sendMsgRequest);
        Map<String, Object> map = getBodyMap(sendMsgRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.getSendMsg(map), observer);
    }

    /**
     * getUserListByLoginCode
     *
     * @param userListRequest
     * @param token
     * @param observer
     */
    public void getUserListByLoginCode(UserListRequest userListRequest, String token, RequestObserver<CommonResponse<List<PeopleResponse>>> observer) {

        // The list request is flattened to a String map; any list-typed field in it becomes its
        // JSON array text through getString.
        String v = MD5.getMD5Password(userListRequest);
        Map<String, Object> map = getBodyMap(userListRequest);
        map.put("token", token);
        map.put("v", v);
        request(apiService.getUserListByLoginCode(map), observer);
    }

    /**
     * 礼物交易日志
     *
     * @param type
     * @param token
     * @param page
     * @param size
     * @param observer
     */
    public void getGiftLog(int type, String token, int page, int size, RequestObserver<CommonResponse<List<GiftLogResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("type", type);
        String v = MD5.getMD5Password(map);
        // The map holds page, size and type, while the call takes type, token, page and size in
        // that order. Only the call's argument order decides which parameter gets which value.
        request(apiService.getGiftLog(type, token, page, size, v), observer);
    }

    /**
     * 我已购买的礼物
     *
     * @param token
     * @param observer
     */
    public void getGiftByUser(String token, RequestObserver<CommonResponse<List<GiftResponse>>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call for the user's own gifts.
        request(apiService.getGiftByUser(token, v), observer);
    }

    /**
     * 查询所有礼物
     *
     * @param token
     * @param observer
     */
    public void getAllGift(String token, RequestObserver<CommonResponse<List<BuyGiftResponse>>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call for the full gift list.
        request(apiService.getAllGift(token, v), observer);
    }


    /**
     * 查询单个礼物
     *
     * @param id
     * @param token
     * @param observer
     */
    public void getGift(int id, String token, RequestObserver<CommonResponse<BuyGiftResponse>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String v = MD5.getMD5Password(map);
        // Single id input, same as the other lookups by id.
        request(apiService.getGift(id, token, v), observer);
    }

    /**
     * 赠送礼物
     *
     * @param rewardGiftRequest
     * @param token
     * @param observer
     */
    public void getRewardGift(RewardGiftRequest rewardGiftRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(rewardGiftRequest);
        Map<String, Object> map = getBodyMap(rewardGiftRequest);
        map.put("token", token);
        map.put("v", v);
        // Form-map pattern. v comes from the RewardGiftRequest object, and token and v are added
        // afterwards.
        request(apiService.getRewardGift(map), observer);
    }

    /**
     * 购买礼物
     *
     * @param buyGiftRequest
     * @param token
     * @param observer
     */
    public void buyGift(BuyGiftRequest buyGiftRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(buyGiftRequest);
        Map<String, Object> map = getBodyMap(buyGiftRequest);
        map.put("token", token);
        map.put("v", v);
        // buyGift, scoreExchange and giftExchange take the same BuyGiftRequest and build the same
        // map; only the endpoint differs.
        request(apiService.buyGift(map), observer);
    }


    /**
     * 积分兑换
     *
     * @param buyGiftRequest
     * @param token
     * @param observer
     */
    public void scoreExchange(BuyGiftRequest buyGiftRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(buyGiftRequest);
        Map<String, Object> map = getBodyMap(buyGiftRequest);
        map.put("token", token);
        map.put("v", v);
        // Same map as buyGift, sent to the score exchange endpoint.
        request(apiService.scoreExchange(map), observer);

    }

    /**
     * 礼物兑换
     *
     * @param buyGiftRequest
     * @param token
     * @param observer
     */
    public void giftExchange(BuyGiftRequest buyGiftRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(buyGiftRequest);
        Map<String, Object> map = getBodyMap(buyGiftRequest);
        map.put("token", token);
        map.put("v", v);
        // Same map as buyGift, sent to the gift exchange endpoint.
        request(apiService.giftExchange(map), observer);
    }


    /**
     * 查询语音房间
     *
     * @param token
     * @param observer
     */
    public void checkVoiceRoom(String token, RequestObserver<CommonResponse<List<CheckRoomResponse>>> observer) {
        // The no-argument getMD5Password is used, and then a new map holding only token and v is
        // sent as the form body.
        String v = MD5.getMD5Password();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("v", v);
        request(apiService.checkVoiceRoom(map), observer);
    }

    /**
     * 房间 类型列表
     *
     * @param token
     * @param observer
     */
    public void getRoomTypes(String token, RequestObserver<CommonResponse<List<RoomTypeResponse>>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call listing room types.
        request(apiService.getRoomTypes(token, v), observer);
    }


    /**
     * 根据类型获取房间列表
     *
     * @param typeId
     * @param token
     * @param page
     * @param size
     * @param observer
     */
    public void getRoom(int typeId, String token, int page, int size, RequestObserver<CommonResponse<List<RoomResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // typeId, page and size go into the map, and the same three values are passed to the call
        // along with the token.
        request(apiService.getRoom(typeId, token, page, size, v), observer);
    }

    /**
     * getRoomFollow
     *
     * @param token
     * @param page
     * @param size
     * @param observer
     */
    public void getRoomFollow(String token, int page, int size, RequestObserver<CommonResponse<List<RoomResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Paged call with no type filter.
        request(apiService.getRoomFollow(token, page, size, v), observer);
    }

    /**
     * getRoomLog
     *
     * @param token
     * @param page
     * @param size
     * @param observer
     */
    public void getRoomLog(String token, int page, int size, RequestObserver<CommonResponse<List<RoomResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Same paging input as getRoomFollow against a different endpoint.
        request(apiService.getRoomLog(token, page, size, v), observer);
    }

    /**
     * deleteRoom
     *
     * @param roomId
     * @param token
     * @param observer
     */
    public void deleteRoom(int roomId, String token, RequestObserver<CommonResponse> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        String v = MD5.getMD5Password(map);
        // Single roomId key; the same int goes to the call.
        request(apiService.deleteRoom(roomId, token, v), observer);
    }

    /**
     * 我的房间
     *
     * @param token
     * @param observer
     */
    public void getMyRoom(String token, RequestObserver<CommonResponse<RoomResponse>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call returning one room.
        request(apiService.getMyRoom(token, v), observer);
    }

    /**
     * 房间详情
     *
     * @param id
     * @param token
     * @param observer
     */
    public void getRoomById(int id, String token, RequestObserver<CommonResponse<RoomResponse>> observer) {
        // The map key is "roomId" even though the parameter is named id. The same id value is
        // passed to the call.
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", id);
        String v = MD5.getMD5Password(map);
        request(apiService.getRoomById(id, token, v), observer);
    }

    /**
     * getApprovals
     *
     * @param card
     * @param name
     * @param attachmentId
     * @param token
     * @param observer
     */
    public void getApprovals(String card, String name, int attachmentId, String token, RequestObserver<CommonResponse> observer) {
        // The three fields are put in first and v is computed from them. Only then are token and v
        // added, so the map that is sent has five entries while getMD5Password saw three.
        Map<String, Object> map = new HashMap<>();
        map.put("attachmentId", attachmentId);
        map.put("card", card);
        map.put("name", name);
        String v = MD5.getMD5Password(map);
        map.put("token", token);
        map.put("v", v);
        // attachmentId keeps its Integer type in this map, unlike getBodyMap maps, where every
        // value is a String.
        request(apiService.getApprovals(map), observer);
    }

    /**
     * 新增房间
     *
     * @param uploadAddRoomRequest
     * @param token
     * @param observer
     */
    public void addRoom(AddRoomRequest uploadAddRoomRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(uploadAddRoomRequest);
        Map<String, Object> map = getBodyMap(uploadAddRoomRequest);
        map.put("token", token);
        map.put("v", v);
        // addRoom and modifyRoom take the same AddRoomRequest and build the same map; only the
        // endpoint differs.
        request(apiService.addRoom(map), observer);
    }

    /**
     * modifyRoom
     *
     * @param uploadAddRoomRequest
     * @param token
     * @param observer
     */
    public void modifyRoom(AddRoomRequest uploadAddRoomRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(uploadAddRoomRequest);
        Map<String, Object> map = getBodyMap(uploadAddRoomRequest);
        map.put("token", token);
        map.put("v", v);
        // Same map as addRoom, sent to the modify endpoint.
        request(apiService.modifyRoom(map), observer);
    }


    /**
     * setRoomFollow
     *
     * @param roomFollowRequest
     * @param token
     * @param observer
     */
    public void setRoomFollow(RoomFollowRequest roomFollowRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(roomFollowRequest);
        Map<String, Object> map = getBodyMap(roomFollowRequest);
        map.put("token", token);
        map.put("v", v);
        // Form-map pattern for the room follow state.
        request(apiService.setRoomFollow(map), observer);
    }

    /**
     * setRoomState
     *
     * @param roomStateRequest
     * @param token
     * @param observer
     */
    public void setRoomState(RoomStateRequest roomStateRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(roomStateRequest);
        Map<String, Object> map = getBodyMap(roomStateRequest);
        map.put("token", token);
        map.put("v", v);
        // Form-map pattern for the room state.
        request(apiService.setRoomState(map), observer);
    }

    /**
     * setUserAnchorState
     *
     * @param userAnchorStateRequest
     * @param token
     * @param observer
     */
    public void setUserAnchorState(UserAnchorStateRequest userAnchorStateRequest, String token, RequestObserver<CommonResponse<UserAnchorStateResponse>> observer) {
        String v = MD5.getMD5Password(userAnchorStateRequest);
        Map<String, Object> map = getBodyMap(userAnchorStateRequest);
        map.put("token", token);
        map.put("v", v);
        // Same form-map pattern, but the observer expects a UserAnchorStateResponse payload.
        request(apiService.setUserAnchorState(map), observer);
    }

    /**
     * setUserOnlineState
     *
     * @param userOnlineStateRequest
     * @param token
     * @param observer
     */
    public void setUserOnlineState(UserOnlineStateRequest userOnlineStateRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(userOnlineStateRequest);
        Map<String, Object> map = getBodyMap(userOnlineStateRequest);
        map.put("token", token);
        map.put("v", v);
        // Form-map pattern for the online state.
        request(apiService.setUserOnlineState(map), observer);
    }

    /**
     * setRoomUserRole
     *
     * @param roomUserRoleRequest
     * @param token
     * @param observer
     */
    public void setRoomUserRole(RoomUserRoleRequest roomUserRoleRequest, String token, RequestObserver<CommonResponse> observer) {
        String v = MD5.getMD5Password(roomUserRoleRequest);
        Map<String, Object> map = getBodyMap(roomUserRoleRequest);
        map.put("token", token);
        map.put("v", v);
        // Form-map pattern for assigning a room role.
        request(apiService.setRoomUserRole(map), observer);
    }


    /**
     * getRoomUserRole
     *
     * @param roomId
     * @param loginCode
     * @param token
     * @param observer
     */
    public void getRoomUserRole(int roomId, String loginCode, String token, RequestObserver<CommonResponse<RoomUserRoleResponse>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("logincode", loginCode);
        map.put("roomId", roomId);
        String v = MD5.getMD5Password(map);
        // The map uses "logincode" and "roomId". The call receives roomId first, then loginCode.
        request(apiService.getRoomUserRole(roomId, loginCode, token, v), observer);
    }


    /**
     * 查询是否签到
     *
     * @param token
     * @param observer
     */
    public void checkSignIn(String token, RequestObserver<CommonResponse<List<SignInResponse>>> observer) {
        String v = MD5.getMD5Password();
        // Token-only check returning a list of sign-in entries.
        request(apiService.checkSignIn(token, v), observer);
    }

    /**
     * 查询签到日志
     *
     * @param token
     * @param page
     * @param size
     * @param observer
     */
    public void getSignInLog(String token, int page, int size, RequestObserver<CommonResponse<List<SignInResponse>>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        String v = MD5.getMD5Password(map);
        // Paged sign-in log using the usual page/size map.
        request(apiService.getSignInLog(token, page, size, v), observer);
    }

    /**
     * 签到
     *
     * @param token
     * @param observer
     */
    public void activitySignIn(String token, RequestObserver<CommonResponse> observer) {
        // v comes from the no-argument form, then a map with only token and v is sent, the same as
        // checkVoiceRoom.
        String v = MD5.getMD5Password();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("v", v);
        request(apiService.activitySignIn(map), observer);
    }


    /**
     * 查询等级信息
     *
     * @param token
     * @param observer
     */
    public void checkLevel(String token, RequestObserver<CommonResponse<CheckLevelResponse>> observer) {
        String v = MD5.getMD5Password();
        // Token-only call.
        request(apiService.checkLevel(token, v), observer);
    }

    /**
     * 好友礼物角色
     *
     * @param friendLogincode
     * @param token
     * @param observer
     */
    public void getFriendGrifRole(String friendLogincode, String token, RequestObserver<CommonResponse<FriendGrifRoleResponse>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("friendLoginCode", friendLogincode);
        // The map key here is "friendLoginCode", a different spelling from the key used by
        // getAddFriend. Each endpoint keeps its own key, so they cannot be merged.
        String v = MD5.getMD5Password(map);
        request(apiService.getFriendGrifRole(friendLogincode, token, v), observer);
    }


    /**
     * T ties the Observable's element type to the observer's, so a mismatched response type is a
     * compile error. subscribe(observer) returns nothing, so no Disposable is handed back from
     * here.
     */
    private <T> void request(Observable<T> o, RequestObserver<T> observer) {
        // A new RequestTransformer is created for each call. The request starts when subscribe is
        // reached.
        o.compose(new RequestTransformer<T>())
                .subscribe(observer);
    }

    private static Map<String, RequestBody> getRequestBodyMap(Object body) {
        // params starts empty. If a JSONException occurs partway through, the entries already
        // added are still returned.
        Map<String, RequestBody> params = new HashMap<>();
        try {
            Gson gson = new Gson();

            // Gson writes the object using its field names. With default settings it leaves out
            // null fields, so they produce no part at all.
            String jsonStr = gson.toJson(body);

            // Re-parsing gives an iterable key set. A null body serializes to "null", which is not
            // a JSON object, so this throws, the exception is caught below, and an empty map is
            // returned.
            JSONObject jsonObject = new JSONObject(jsonStr);

            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {

                String key = keys.next();
                // getString turns any value into text. An int 7 becomes "7", true becomes "true",
                // and a nested object or array becomes its JSON text.
                String value = jsonObject.getString(key);
                // values may hold passwords or payment data, so only the key is logged
                Log.d("RequestBodyMap", "key: " + key);
                // Each value becomes a text/plain part through parseRequestBody, under the same
                // key Gson produced.
                params.put(key, parseRequestBody(value));
            }
        } catch (JSONException e) {
            // The exception is only printed. Callers get no signal and go on with the map as it
            // stands.
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Same flattening as getRequestBodyMap, but values stay Strings. It returns a mutable HashMap
     * so callers can add token and v afterwards.
     */
    private static Map<String, Object> getBodyMap(Object body) {
        Map<String, Object> params = new HashMap<>();
        try {
            Gson gson = new Gson();

            String jsonStr = gson.toJson(body);

            JSONObject jsonObject = new JSONObject(jsonStr);

            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {

                String key = keys.next();
                // For a field count with value 12, getString yields "12". Every value in the
                // result is a String, whatever the field's Java type.
                String value = jsonObject.getString(key);
                // values may hold passwords or payment data, so only the key is logged
                Log.d("RequestBodyMap", "key: " + key);
                params.put(key, value);
            }
        } catch (JSONException e) {
            // As in getRequestBodyMap, a failure leaves a partial or empty map without telling the
            // caller.
            e.printStackTrace();
        }
        return params;
    }

    public static RequestBody parseRequestBody(String string) {
        // Wraps the string as a body with media type text/plain. getRequestBodyMap uses it for
        // every part it builds.
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }

    /**
     * A non-static inner class, so each instance holds a reference to the enclosing
     * RequestManager. request creates one per call.
     */
    private class RequestTransformer<T> implements ObservableTransformer<T, T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn moves the upstream's subscription work to the io pool, and unsubscribeOn
            // does the same for disposal. observeOn delivers onNext, onError and onComplete on the
            // Android main thread.
            return upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Builds a query-style string with keys in sorted order. For {b=2, a=1} the result is
     * "a=1&b=2".
     */
    public static String getParamsOrderByKey(Map<String, String> params) {
        List<String> list = new ArrayList<String>(params.size());
        list.addAll(params.keySet());
        // Natural String order is case-sensitive, so "Z" sorts before "a".
        Collections.sort(list);
        // With an empty map the loop never runs and "" is returned.
        String s = "";
        for (String key : list) {
            // An empty s marks the first pair, so no leading & is written. A null value is
            // appended as the text "null" by string concatenation.
            if (s.equals("")) {
                //第一次
                s = s + key + "=" + params.get(key);
            } else {
                // Each later pair is prefixed with &, so n keys produce n-1 separators.
                s = s + "&" + key + "=" + params.get(key);
            }
        }
        // Keys and values are not URL-encoded, so an & or = inside a value passes through as
        // written.
        return s;
    }
}
