// Stand-in for the Tencent IM SDK (com.tencent.imsdk): profiles, friends, friend requests and black list, backed by InMemoryCloud.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's profile right now, or null when nobody is logged in. */
    public TIMUserProfile querySelfProfile() {
        return InMemoryCloud.selfProfile();
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        InMemoryCloud.getSelfProfile(callBack);
    }

    /**
     * Keys: Tag_Profile_IM_Nick, _Image, _SelfSignature, _AllowType (AllowType_Type_AllowAny / _NeedConfirm /
     * _DenyAny), _BirthDay (number), _Gender, _Location, and any Tag_Profile_Custom_* (String or byte[]).
     * Any other key refuses the whole change.
     */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        InMemoryCloud.modifySelfProfile(profile, callBack);
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate,
                                TIMValueCallBack<List<TIMUserProfile>> callBack) {
        InMemoryCloud.getUsersProfile(identifiers, callBack);
    }

    /**
     * Result codes: 0 added, 30539 waiting for the other side to confirm, 30001 already a friend
     * (info Err_SNS_FriendAdd_Friend_Exist), 30515 they are on my black list, 30525 I am on theirs,
     * 30516 they refuse all requests.
     */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> callBack) {
        InMemoryCloud.addFriend(request, callBack);
    }

    /** Answers a request the identifier sent me: response type 0 agree, 1 agree and add, 2 reject. */
    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> callBack) {
        InMemoryCloud.doResponse(response, callBack);
    }

    public void getPendencyList(TIMFriendPendencyRequest request,
                                TIMValueCallBack<TIMFriendPendencyResponse> callBack) {
        InMemoryCloud.getPendencyList(request, callBack);
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> callBack) {
        InMemoryCloud.getFriendList(callBack);
    }

    /** delType 1 removes them from my list only, 2 from both lists. */
    public void deleteFriends(List<String> identifiers, int delType,
                              TIMValueCallBack<List<TIMFriendResult>> callBack) {
        InMemoryCloud.deleteFriends(identifiers, delType, callBack);
    }

    /** Blocking also ends the friendship on both sides and drops pending requests between us. */
    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        InMemoryCloud.addBlackList(identifiers, callBack);
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        InMemoryCloud.deleteBlackList(identifiers, callBack);
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> callBack) {
        InMemoryCloud.getBlackList(callBack);
    }

    /** Keys: Tag_SNS_IM_Remark. The identifier must be on my friend list. */
    public void modifyFriend(String identifier, HashMap<String, Object> values, TIMCallBack callBack) {
        InMemoryCloud.modifyFriend(identifier, values, callBack);
    }
}
