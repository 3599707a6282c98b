// Stand-in for the Tencent IM cloud behind the IM SDK (com.tencent.imsdk): one in-memory store shared by the
// whole JVM (accounts, profiles, friends, requests, black lists, groups, conversations, messages). Not an SDK
// class; the SDK stand-ins (TIMManager, TIMFriendshipManager, TIMGroupManager ...) delegate to it.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.friendship.TIMDelFriendType;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.friendship.TIMPendencyType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps an IM backend in static fields guarded by LOCK. These hold accounts, each with a profile,
 * friends, a black list, conversations and pins. They also hold groups with their members, pending
 * friend and group requests, and counters for seq values and generated group ids. Operations
 * change the store under the lock and post their callbacks to the main looper. Those that add
 * messages gather the logged-in user's share in a Batch, which is dispatched to the listeners once
 * the lock is released. Unlike the hosted service, all data lives only in this process and is gone
 * when it ends.
 */
public final class InMemoryCloud {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_USER_SIG_INVALID = 70003;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_OWNER_CANNOT_QUIT = 10009;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_ALREADY_MEMBER = 10013;
    public static final int ERR_JOIN_FORBIDDEN = 10014;
    public static final int ERR_NOT_GROUP_MEMBER = 10015;
    public static final int ERR_PENDENCY_HANDLED = 10016;
    public static final int ERR_GROUP_ID_USED = 10021;
    public static final int ERR_BLOCKED_BY_RECEIVER = 20007;
    public static final int ERR_NOT_FRIEND = 30006;
    public static final int ERR_PENDENCY_NOT_FOUND = 30614;

    /** Peer id of each account's conversation that holds group system notices. */
    public static final String SYSTEM_PEER = "@TIM#SYSTEM";

    static final String ALLOW_ANY = "AllowType_Type_AllowAny";
    static final String NEED_CONFIRM = "AllowType_Type_NeedConfirm";
    static final String DENY_ANY = "AllowType_Type_DenyAny";

    static final Object LOCK = new Object();

    /** Told (on the main thread) whenever the logged-in user's conversations, pins, profiles or login change. */
    public interface ChangeListener {
        void onCloudChanged();

        /** The logged-in user's session was dropped: the same account logged in on another device. */
        default void onForceOffline() {
        }
    }

    private static final class FriendRel {
        String remark = "";
        String wording = "";
        String source = "";
        long addTime;
    }

    private static final class Account {
        final TIMUserProfile profile = new TIMUserProfile();
        final LinkedHashMap<String, FriendRel> friends = new LinkedHashMap<>();
        final LinkedHashMap<String, Long> black = new LinkedHashMap<>();
        final LinkedHashMap<String, TIMConversation> convs = new LinkedHashMap<>();
        final LinkedHashSet<String> pinned = new LinkedHashSet<>();

        Account(String id) {
            profile.identifier = id;
        }
    }

    private static final class FriendPendency {
        long seq;
        String from;
        String to;
        String wording;
        String source;
        String remark;
        long time;
    }

    private static final class Group {
        String id;
        String type;
        String name;
        String face = "";
        String notice = "";
        String intro = "";
        String owner;
        TIMGroupAddOpt addOpt = TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;
        long createTime;
        final LinkedHashMap<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();

        int roleOf(String user) {
            TIMGroupMemberInfo m = members.get(user);
            return m == null ? TIMGroupMemberRoleType.ROLE_TYPE_NOT_MEMBER : m.role;
        }
    }

    /** What one operation produced for the logged-in user, dispatched after the lock is released. */
    private static final class Batch {
        final List<TIMMessage> msgs = new ArrayList<>();
        boolean changed;
    }

    private static String currentUser = "";
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
    private static final List<FriendPendency> friendPendencies = new ArrayList<>();
    private static final List<TIMGroupPendencyItem> groupPendencies = new ArrayList<>();
    private static long seqCounter;
    private static long groupCounter;
    private static final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private static final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    private InMemoryCloud() {
    }

    /** Forgets every account, group and message and logs out; registered listeners stay, group ids are not reused. */
    public static void reset() {
        synchronized (LOCK) {
            currentUser = "";
            accounts.clear();
            groups.clear();
            friendPendencies.clear();
            groupPendencies.clear();
            seqCounter = 0;
            // groupCounter goes on: the cloud never hands out a group id twice, and the app server
            // (which outlives a reset) keys its groups by these ids.
        }
        Batch b = new Batch();
        b.changed = true;
        dispatch(b);
    }

    // ------------------------------------------------------------------ threading helpers

    public static void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void success(final TIMCallBack cb) {
        if (cb != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess();
                }
            });
        }
    }

    public static <T> void success(final TIMValueCallBack<T> cb, final T value) {
        if (cb != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess(value);
                }
            });
        }
    }

    public static void error(final TIMCallBack cb, final int code, final String desc) {
        if (cb != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    cb.onError(code, desc);
                }
            });
        }
    }

    public static <T> void error(final TIMValueCallBack<T> cb, final int code, final String desc) {
        if (cb != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    cb.onError(code, desc);
                }
            });
        }
    }

    public static void addChangeListener(ChangeListener l) {
        if (l != null && !changeListeners.contains(l)) {
            changeListeners.add(l);
        }
    }

    public static void removeChangeListener(ChangeListener l) {
        changeListeners.remove(l);
    }

    static void addMessageListener(TIMMessageListener l) {
        if (l != null && !messageListeners.contains(l)) {
            messageListeners.add(l);
        }
    }

    static void removeMessageListener(TIMMessageListener l) {
        messageListeners.remove(l);
    }

    private static void dispatch(Batch b) {
        if (b.msgs.isEmpty() && !b.changed) {
            return;
        }
        final List<TIMMessage> msgs = new ArrayList<>(b.msgs);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!msgs.isEmpty()) {
                    for (TIMMessageListener l : messageListeners) {
                        l.onNewMessages(new ArrayList<>(msgs));
                    }
                }
                for (ChangeListener l : changeListeners) {
                    l.onCloudChanged();
                }
            }
        });
    }

    private static void changed() {
        Batch b = new Batch();
        b.changed = true;
        dispatch(b);
    }

    // ------------------------------------------------------------------ store helpers (call with LOCK held)

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Account account(String id) {
        Account a = accounts.get(id);
        if (a == null) {
            a = new Account(id);
            accounts.put(id, a);
        }
        return a;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String key(TIMConversationType type, String peer) {
        return type.value() + ":" + peer;
    }

    private static TIMConversation conv(Account a, TIMConversationType type, String peer) {
        String k = key(type, peer);
        TIMConversation c = a.convs.get(k);
        if (c == null) {
            c = new TIMConversation(a.profile.identifier, type, peer);
            a.convs.put(k, c);
        }
        return c;
    }

    private static TIMMessage newMessage(String sender, TIMElem elem) {
        TIMMessage m = new TIMMessage();
        m.sender = sender;
        // One counter numbers every message and every request in the whole store, so seq values
        // rise across all conversations; the hosted service numbers group messages within each
        // group.
        m.seq = ++seqCounter;
        m.msgId = "msg-" + m.seq;
        m.timestamp = now();
        m.status = TIMMessageStatus.SendSucc;
        if (elem != null) {
            m.addElement(elem);
        }
        return m;
    }

    /** Puts a copy of src into owner's conversation with peer. */
    private static void deliver(String owner, TIMConversationType type, String peer, TIMMessage src,
                                boolean countUnread, Batch b) {
        Account a = account(owner);
        TIMConversation c = conv(a, type, peer);
        TIMMessage m = src.copyFor(owner);
        m.conversation = c;
        m.status = TIMMessageStatus.SendSucc;
        c.messages.add(m);
        if (countUnread && !owner.equals(m.sender)) {
            c.unread++;
        }
        if (owner.equals(currentUser)) {
            if (!owner.equals(m.sender)) {
                b.msgs.add(m);
            }
            b.changed = true;
        }
    }

    private static void groupTips(Group g, TIMGroupTipsType tipsType, String opUser, Collection<String> users,
                                  Batch b) {
        TIMGroupTipsElem e = new TIMGroupTipsElem();
        e.tipsType = tipsType;
        e.groupId = g.id;
        e.groupName = g.name;
        e.opUser = opUser;
        e.userList = new ArrayList<>(users);
        TIMMessage m = newMessage(opUser, e);
        for (String member : g.members.keySet()) {
            deliver(member, TIMConversationType.Group, g.id, m, false, b);
        }
    }

    private static void groupSystem(String to, Group g, TIMGroupSystemElemType subtype, String opUser,
                                    String reason, Batch b) {
        TIMGroupSystemElem e = new TIMGroupSystemElem();
        e.subtype = subtype;
        e.groupId = g.id;
        e.opUser = opUser;
        e.opReason = reason == null ? "" : reason;
        e.opUserInfo = account(opUser).profile.copy();
        TIMMessage m = newMessage(opUser, e);
        deliver(to, TIMConversationType.System, SYSTEM_PEER, m, false, b);
    }

    private static TIMGroupMemberInfo addMember(Group g, String user, int role) {
        account(user);
        TIMGroupMemberInfo m = new TIMGroupMemberInfo(user);
        m.role = role;
        m.joinTime = now();
        g.members.put(user, m);
        return m;
    }

    // ------------------------------------------------------------------ login and profiles

    public static String loginUser() {
        synchronized (LOCK) {
            return currentUser;
        }
    }

    static void login(String identifier, String userSig, TIMCallBack cb) {
        if (isEmpty(identifier)) {
            error(cb, ERR_INVALID_PARAMETERS, "identifier is empty");
            return;
        }
        // Any non-empty userSig is accepted here; the hosted service verifies the signature
        // against the app's key and rejects forged or expired ones.
        if (userSig == null || userSig.isEmpty()) {
            error(cb, ERR_USER_SIG_INVALID, "userSig is empty");
            return;
        }
        synchronized (LOCK) {
            account(identifier);
            currentUser = identifier;
        }
        changed();
        success(cb);
    }

    static void logout(TIMCallBack cb) {
        synchronized (LOCK) {
            currentUser = "";
        }
        changed();
        success(cb);
    }

    /** A copy of the profile of an account the cloud knows, or null. */
    public static TIMUserProfile profileOf(String id) {
        if (isEmpty(id)) {
            return null;
        }
        synchronized (LOCK) {
            Account a = accounts.get(id);
            return a == null ? null : a.profile.copy();
        }
    }

    static TIMUserProfile selfProfile() {
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                return null;
            }
            return account(currentUser).profile.copy();
        }
    }

    static void getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        TIMUserProfile p = selfProfile();
        if (p == null) {
            error(cb, ERR_NOT_LOGGED_IN, "not logged in");
        } else {
            success(cb, p);
        }
    }

    private static String text(Object v) {
        if (v instanceof byte[]) {
            return new String((byte[]) v, StandardCharsets.UTF_8);
        }
        return v == null ? "" : String.valueOf(v);
    }

    static void modifySelfProfile(Map<String, Object> values, TIMCallBack cb) {
        if (values == null) {
            error(cb, ERR_INVALID_PARAMETERS, "no profile values");
            return;
        }
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String k = e.getKey();
                Object v = e.getValue();
                // Any key starting with Tag_Profile_Custom_ is accepted here; the hosted service
                // only takes custom profile fields that were first set up for the app in its
                // console.
                boolean known = "Tag_Profile_IM_Nick".equals(k) || "Tag_Profile_IM_Image".equals(k)
                        || "Tag_Profile_IM_SelfSignature".equals(k) || "Tag_Profile_IM_Location".equals(k)
                        || (k != null && k.startsWith("Tag_Profile_Custom_"));
                if ("Tag_Profile_IM_AllowType".equals(k)) {
                    String t = text(v);
                    if (!ALLOW_ANY.equals(t) && !NEED_CONFIRM.equals(t) && !DENY_ANY.equals(t)) {
                        error(cb, ERR_INVALID_PARAMETERS, "unknown allow type " + t);
                        return;
                    }
                } else if ("Tag_Profile_IM_BirthDay".equals(k) || "Tag_Profile_IM_Gender".equals(k)) {
                    if (!(v instanceof Number) && !(v instanceof String)) {
                        error(cb, ERR_INVALID_PARAMETERS, k + " must be a number");
                        return;
                    }
                    if (v instanceof String) {
                        try {
                            Long.parseLong((String) v);
                        } catch (NumberFormatException ex) {
                            error(cb, ERR_INVALID_PARAMETERS, k + " must be a number");
                            return;
                        }
                    }
                } else if (!known) {
                    error(cb, ERR_INVALID_PARAMETERS, "unsupported profile field " + k);
                    return;
                }
            }
            TIMUserProfile p = account(currentUser).profile;
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String k = e.getKey();
                Object v = e.getValue();
                if ("Tag_Profile_IM_Nick".equals(k)) {
                    p.nickName = text(v);
                } else if ("Tag_Profile_IM_Image".equals(k)) {
                    p.faceUrl = text(v);
                } else if ("Tag_Profile_IM_SelfSignature".equals(k)) {
                    p.selfSignature = text(v);
                } else if ("Tag_Profile_IM_Location".equals(k)) {
                    p.location = text(v);
                } else if ("Tag_Profile_IM_AllowType".equals(k)) {
                    p.allowType = text(v);
                } else if ("Tag_Profile_IM_BirthDay".equals(k)) {
                    p.birthday = v instanceof Number ? ((Number) v).longValue() : Long.parseLong((String) v);
                } else if ("Tag_Profile_IM_Gender".equals(k)) {
                    p.gender = v instanceof Number ? ((Number) v).intValue() : Integer.parseInt((String) v);
                } else {
                    p.customInfo.put(k, v instanceof byte[] ? (byte[]) v : text(v).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        changed();
        success(cb);
    }

    static void getUsersProfile(List<String> ids, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> out = new ArrayList<>();
        synchronized (LOCK) {
            if (ids != null) {
                for (String id : ids) {
                    if (!isEmpty(id)) {
                        out.add(account(id).profile.copy());
                    }
                }
            }
        }
        success(cb, out);
    }

    // ------------------------------------------------------------------ friends

    private static void removePendencies(String a, String b) {
        Iterator<FriendPendency> it = friendPendencies.iterator();
        while (it.hasNext()) {
            FriendPendency p = it.next();
            if ((p.from.equals(a) && p.to.equals(b)) || (p.from.equals(b) && p.to.equals(a))) {
                it.remove();
            }
        }
    }

    private static FriendRel rel(String remark, String wording, String source) {
        FriendRel r = new FriendRel();
        r.remark = remark == null ? "" : remark;
        r.wording = wording == null ? "" : wording;
        r.source = source == null ? "" : source;
        r.addTime = now();
        return r;
    }

    static void addFriend(TIMFriendRequest req, TIMValueCallBack<TIMFriendResult> cb) {
        TIMFriendResult result;
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String to = req == null ? null : req.getIdentifier();
            if (isEmpty(to) || to.equals(me)) {
                error(cb, ERR_INVALID_PARAMETERS, "invalid identifier");
                return;
            }
            Account a = account(me);
            Account b = account(to);
            if (a.friends.containsKey(to)) {
                result = new TIMFriendResult(to, 30001, "Err_SNS_FriendAdd_Friend_Exist");
            } else if (a.black.containsKey(to)) {
                result = new TIMFriendResult(to, 30515, "Err_SNS_FriendAdd_Peer_In_Self_Blacklist");
            } else if (b.black.containsKey(me)) {
                result = new TIMFriendResult(to, 30525, "Err_SNS_FriendAdd_Self_In_Peer_Blacklist");
            } else if (DENY_ANY.equals(b.profile.allowType)) {
                result = new TIMFriendResult(to, 30516, "Err_SNS_FriendAdd_Peer_Deny_Any");
            } else if (ALLOW_ANY.equals(b.profile.allowType)) {
                a.friends.put(to, rel(req.getRemark(), req.getAddWording(), req.getAddSource()));
                if (!b.friends.containsKey(me)) {
                    b.friends.put(me, rel("", req.getAddWording(), req.getAddSource()));
                }
                removePendencies(me, to);
                result = new TIMFriendResult(to, 0, "");
            } else if (b.friends.containsKey(me)) {
                // They already hold me as a friend: nothing left for them to confirm.
                a.friends.put(to, rel(req.getRemark(), req.getAddWording(), req.getAddSource()));
                removePendencies(me, to);
                result = new TIMFriendResult(to, 0, "");
            } else {
                Iterator<FriendPendency> it = friendPendencies.iterator();
                while (it.hasNext()) {
                    FriendPendency p = it.next();
                    if (p.from.equals(me) && p.to.equals(to)) {
                        it.remove();
                    }
                }
                FriendPendency p = new FriendPendency();
                p.seq = ++seqCounter;
                p.from = me;
                p.to = to;
                p.wording = req.getAddWording();
                p.source = req.getAddSource();
                p.remark = req.getRemark();
                p.time = now();
                friendPendencies.add(p);
                result = new TIMFriendResult(to, 30539, "Err_SNS_FriendAdd_Need_Confirm");
            }
        }
        success(cb, result);
    }

    static void doResponse(TIMFriendResponse r, TIMValueCallBack<TIMFriendResult> cb) {
        TIMFriendResult result;
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String from = r == null ? null : r.getIdentifier();
            if (isEmpty(from)) {
                error(cb, ERR_INVALID_PARAMETERS, "invalid identifier");
                return;
            }
            int type = r.getResponseType();
            if (type != TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE
                    && type != TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD
                    && type != TIMFriendResponse.TIM_FRIEND_RESPONSE_REJECT) {
                error(cb, ERR_INVALID_PARAMETERS, "unknown response type " + type);
                return;
            }
            FriendPendency found = null;
            for (FriendPendency p : friendPendencies) {
                if (p.from.equals(from) && p.to.equals(me)) {
                    found = p;
                    break;
                }
            }
            if (found == null) {
                result = new TIMFriendResult(from, ERR_PENDENCY_NOT_FOUND, "Err_SNS_FriendResponse_No_Pendency");
            } else {
                friendPendencies.remove(found);
                if (type != TIMFriendResponse.TIM_FRIEND_RESPONSE_REJECT) {
                    account(from).friends.put(me, rel(found.remark, found.wording, found.source));
                    if (type == TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD) {
                        account(me).friends.put(from, rel(r.getRemark(), found.wording, found.source));
                    }
                }
                result = new TIMFriendResult(from, 0, "");
            }
        }
        success(cb, result);
    }

    static void getPendencyList(TIMFriendPendencyRequest req, TIMValueCallBack<TIMFriendPendencyResponse> cb) {
        TIMFriendPendencyResponse resp;
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            int type = req == null ? TIMPendencyType.TIM_PENDENCY_COME_IN : req.getTimPendencyGetType();
            long cursor = req == null ? 0 : req.getSeq();
            long perPage = req == null ? 0 : req.getNumPerPage();
            List<FriendPendency> matching = new ArrayList<>();
            long incoming = 0;
            for (FriendPendency p : friendPendencies) {
                boolean in = p.to.equals(me);
                boolean out = p.from.equals(me);
                if (in) {
                    incoming++;
                }
                boolean wanted = (in && type != TIMPendencyType.TIM_PENDENCY_SEND_OUT)
                        || (out && type != TIMPendencyType.TIM_PENDENCY_COME_IN);
                if (wanted && (cursor <= 0 || p.seq < cursor)) {
                    matching.add(p);
                }
            }
            Collections.reverse(matching);
            int n = perPage <= 0 ? matching.size() : (int) Math.min(perPage, matching.size());
            List<TIMFriendPendencyItem> items = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                FriendPendency p = matching.get(i);
                boolean in = p.to.equals(me);
                String other = in ? p.from : p.to;
                items.add(new TIMFriendPendencyItem(other,
                        in ? TIMPendencyType.TIM_PENDENCY_COME_IN : TIMPendencyType.TIM_PENDENCY_SEND_OUT,
                        p.wording, p.source, p.time, account(other).profile.nickName));
            }
            long nextSeq = 0;
            long nextTime = 0;
            if (n < matching.size() && n > 0) {
                nextSeq = matching.get(n - 1).seq;
                nextTime = Math.max(1, matching.get(n - 1).time);
            }
            resp = new TIMFriendPendencyResponse(items, nextSeq, nextTime, incoming);
        }
        success(cb, resp);
    }

    static void getFriendList(TIMValueCallBack<List<TIMFriend>> cb) {
        List<TIMFriend> out = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Map.Entry<String, FriendRel> e : account(currentUser).friends.entrySet()) {
                FriendRel r = e.getValue();
                out.add(new TIMFriend(e.getKey(), r.remark, r.wording, r.source, r.addTime,
                        account(e.getKey()).profile.copy()));
            }
        }
        success(cb, out);
    }

    static void deleteFriends(List<String> ids, int delType, TIMValueCallBack<List<TIMFriendResult>> cb) {
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Account a = account(me);
            for (String id : ids == null ? Collections.<String>emptyList() : ids) {
                if (id != null && a.friends.remove(id) != null) {
                    if (delType == TIMDelFriendType.TIM_FRIEND_DEL_BOTH) {
                        account(id).friends.remove(me);
                    }
                    out.add(new TIMFriendResult(id, 0, ""));
                } else {
                    out.add(new TIMFriendResult(id, ERR_NOT_FRIEND, "Err_SNS_FriendDelete_Not_Friend"));
                }
            }
        }
        changed();
        success(cb, out);
    }

    static void addBlackList(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) {
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Account a = account(me);
            for (String id : ids == null ? Collections.<String>emptyList() : ids) {
                if (isEmpty(id) || id.equals(me)) {
                    out.add(new TIMFriendResult(id, ERR_INVALID_PARAMETERS, "invalid identifier"));
                    continue;
                }
                a.black.put(id, now());
                a.friends.remove(id);
                account(id).friends.remove(me);
                removePendencies(me, id);
                out.add(new TIMFriendResult(id, 0, ""));
            }
        }
        changed();
        success(cb, out);
    }

    static void deleteBlackList(List<String> ids, TIMValueCallBack<List<TIMFriendResult>> cb) {
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Account a = account(currentUser);
            for (String id : ids == null ? Collections.<String>emptyList() : ids) {
                if (id != null && a.black.remove(id) != null) {
                    out.add(new TIMFriendResult(id, 0, ""));
                } else {
                    out.add(new TIMFriendResult(id, ERR_INVALID_PARAMETERS, "not in black list"));
                }
            }
        }
        success(cb, out);
    }

    static void getBlackList(TIMValueCallBack<List<TIMFriend>> cb) {
        List<TIMFriend> out = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Map.Entry<String, Long> e : account(currentUser).black.entrySet()) {
                out.add(new TIMFriend(e.getKey(), "", "", "", e.getValue(), account(e.getKey()).profile.copy()));
            }
        }
        success(cb, out);
    }

    static void modifyFriend(String id, Map<String, Object> values, TIMCallBack cb) {
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            FriendRel r = account(currentUser).friends.get(id);
            if (r == null) {
                error(cb, ERR_NOT_FRIEND, "not a friend: " + id);
                return;
            }
            if (values != null) {
                for (String k : values.keySet()) {
                    if (!"Tag_SNS_IM_Remark".equals(k)) {
                        error(cb, ERR_INVALID_PARAMETERS, "unsupported friend field " + k);
                        return;
                    }
                }
                if (values.containsKey("Tag_SNS_IM_Remark")) {
                    r.remark = text(values.get("Tag_SNS_IM_Remark"));
                }
            }
        }
        changed();
        success(cb);
    }

    /** The remark the logged-in user gave this friend, "" when none or not a friend. */
    public static String remarkOf(String id) {
        synchronized (LOCK) {
            if (currentUser.isEmpty() || id == null) {
                return "";
            }
            FriendRel r = account(currentUser).friends.get(id);
            return r == null ? "" : r.remark;
        }
    }

    // ------------------------------------------------------------------ groups

    static void createGroup(TIMGroupManager.CreateGroupParam p, TIMValueCallBack<String> cb) {
        String id;
        Batch b = new Batch();
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (p == null || isEmpty(p.groupName)) {
                error(cb, ERR_INVALID_PARAMETERS, "group name is empty");
                return;
            }
            if (!isEmpty(p.groupId)) {
                if (groups.containsKey(p.groupId)) {
                    error(cb, ERR_GROUP_ID_USED, "group id already used: " + p.groupId);
                    return;
                }
                id = p.groupId;
            } else {
                do {
                    id = "@TGS#" + (++groupCounter);
                } while (groups.containsKey(id));
            }
            Group g = new Group();
            g.id = id;
            g.type = p.groupType == null ? "" : p.groupType;
            g.name = p.groupName;
            g.face = p.faceUrl == null ? "" : p.faceUrl;
            g.notice = p.notification == null ? "" : p.notification;
            g.intro = p.introduction == null ? "" : p.introduction;
            if (p.addOption != null) {
                g.addOpt = p.addOption;
            }
            g.owner = me;
            g.createTime = now();
            addMember(g, me, TIMGroupMemberRoleType.ROLE_TYPE_OWNER);
            List<String> invited = new ArrayList<>();
            for (TIMGroupMemberInfo m : p.members) {
                if (m == null || isEmpty(m.user) || g.members.containsKey(m.user)) {
                    continue;
                }
                int role = m.role == TIMGroupMemberRoleType.ROLE_TYPE_ADMIN ? m.role : TIMGroupMemberRoleType.ROLE_TYPE_NORMAL;
                addMember(g, m.user, role).nameCard = m.nameCard;
                invited.add(m.user);
            }
            groups.put(id, g);
            groupTips(g, TIMGroupTipsType.Join, me, g.members.keySet(), b);
            for (String u : invited) {
                groupSystem(u, g, TIMGroupSystemElemType.INVITED_TO_GROUP, me, "", b);
            }
        }
        dispatch(b);
        success(cb, id);
    }

    /** Group and membership checks shared by the calls below; returns an error code or 0. */
    private static int check(String groupId, boolean mustBeMember) {
        if (currentUser.isEmpty()) {
            return ERR_NOT_LOGGED_IN;
        }
        Group g = groupId == null ? null : groups.get(groupId);
        if (g == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (mustBeMember && !g.members.containsKey(currentUser)) {
            return ERR_NOT_GROUP_MEMBER;
        }
        return 0;
    }

    private static String describe(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_NOT_GROUP_MEMBER:
                return "not a group member";
            case ERR_NO_PERMISSION:
                return "no permission";
            default:
                return "error " + code;
        }
    }

    static void modifyGroupInfo(TIMGroupManager.ModifyGroupInfoParam p, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(p == null ? null : p.groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(p.groupId);
            if (g.roleOf(currentUser) < TIMGroupMemberRoleType.ROLE_TYPE_ADMIN) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            if (p.groupName != null && isEmpty(p.groupName)) {
                error(cb, ERR_INVALID_PARAMETERS, "group name is empty");
                return;
            }
            if (p.groupName != null) {
                g.name = p.groupName;
            }
            if (p.notification != null) {
                g.notice = p.notification;
            }
            if (p.introduction != null) {
                g.intro = p.introduction;
            }
            if (p.faceUrl != null) {
                g.face = p.faceUrl;
            }
            if (p.addOption != null) {
                g.addOpt = p.addOption;
            }
            groupTips(g, TIMGroupTipsType.ModifyGroupInfo, currentUser, Collections.<String>emptyList(), b);
        }
        dispatch(b);
        success(cb);
    }

    static void modifyMemberInfo(TIMGroupManager.ModifyMemberInfoParam p, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(p == null ? null : p.groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(p.groupId);
            TIMGroupMemberInfo target = p.identifier == null ? null : g.members.get(p.identifier);
            if (target == null) {
                error(cb, ERR_NOT_GROUP_MEMBER, "target is not a group member");
                return;
            }
            int myRole = g.roleOf(currentUser);
            boolean self = currentUser.equals(target.user);
            if (p.roleType != null) {
                if (myRole != TIMGroupMemberRoleType.ROLE_TYPE_OWNER || self) {
                    error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                    return;
                }
                if (p.roleType != TIMGroupMemberRoleType.ROLE_TYPE_ADMIN
                        && p.roleType != TIMGroupMemberRoleType.ROLE_TYPE_NORMAL) {
                    error(cb, ERR_INVALID_PARAMETERS, "role must be 200 or 300");
                    return;
                }
            }
            if (p.nameCard != null && !self
                    && (myRole < TIMGroupMemberRoleType.ROLE_TYPE_ADMIN || myRole <= target.role)) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            if (p.receiveMessageOpt != null && !self) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            if (p.roleType != null && p.roleType != target.role) {
                target.role = p.roleType;
                groupTips(g, p.roleType == TIMGroupMemberRoleType.ROLE_TYPE_ADMIN ? TIMGroupTipsType.SetAdmin
                        : TIMGroupTipsType.CancelAdmin, currentUser, Collections.singletonList(target.user), b);
            }
            if (p.nameCard != null) {
                target.nameCard = p.nameCard;
                groupTips(g, TIMGroupTipsType.ModifyMemberInfo, currentUser, Collections.singletonList(target.user), b);
            }
            if (p.receiveMessageOpt != null) {
                target.receiveMessageOpt = p.receiveMessageOpt;
            }
        }
        dispatch(b);
        success(cb);
    }

    static void modifyGroupOwner(String groupId, String newOwner, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(groupId);
            if (!currentUser.equals(g.owner)) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            TIMGroupMemberInfo target = newOwner == null ? null : g.members.get(newOwner);
            if (target == null) {
                error(cb, ERR_NOT_GROUP_MEMBER, "new owner is not a group member");
                return;
            }
            if (!newOwner.equals(g.owner)) {
                g.members.get(g.owner).role = TIMGroupMemberRoleType.ROLE_TYPE_NORMAL;
                target.role = TIMGroupMemberRoleType.ROLE_TYPE_OWNER;
                g.owner = newOwner;
                groupTips(g, TIMGroupTipsType.ModifyGroupInfo, currentUser, Collections.singletonList(newOwner), b);
            }
        }
        dispatch(b);
        success(cb);
    }

    static void inviteGroupMember(String groupId, List<String> users,
                                  TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        List<TIMGroupMemberResult> out = new ArrayList<>();
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(groupId);
            List<String> added = new ArrayList<>();
            for (String u : users == null ? Collections.<String>emptyList() : users) {
                if (isEmpty(u)) {
                    out.add(new TIMGroupMemberResult(u, TIMGroupMemberResult.RESULT_FAIL));
                } else if (g.members.containsKey(u)) {
                    out.add(new TIMGroupMemberResult(u, TIMGroupMemberResult.RESULT_ALREADY_MEMBER));
                } else {
                    addMember(g, u, TIMGroupMemberRoleType.ROLE_TYPE_NORMAL);
                    added.add(u);
                    out.add(new TIMGroupMemberResult(u, TIMGroupMemberResult.RESULT_SUCC));
                }
            }
            if (!added.isEmpty()) {
                groupTips(g, TIMGroupTipsType.Join, currentUser, added, b);
                for (String u : added) {
                    groupSystem(u, g, TIMGroupSystemElemType.INVITED_TO_GROUP, currentUser, "", b);
                }
            }
        }
        dispatch(b);
        success(cb, out);
    }

    static void deleteGroupMember(TIMGroupManager.DeleteMemberParam p,
                                  TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        List<TIMGroupMemberResult> out = new ArrayList<>();
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(p == null ? null : p.groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(p.groupId);
            int myRole = g.roleOf(currentUser);
            if (myRole < TIMGroupMemberRoleType.ROLE_TYPE_ADMIN) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            List<String> removed = new ArrayList<>();
            for (String u : p.members) {
                TIMGroupMemberInfo m = u == null ? null : g.members.get(u);
                if (m == null || u.equals(currentUser) || m.role >= myRole) {
                    out.add(new TIMGroupMemberResult(u, TIMGroupMemberResult.RESULT_FAIL));
                } else {
                    g.members.remove(u);
                    removed.add(u);
                    out.add(new TIMGroupMemberResult(u, TIMGroupMemberResult.RESULT_SUCC));
                }
            }
            if (!removed.isEmpty()) {
                groupTips(g, TIMGroupTipsType.Kick, currentUser, removed, b);
                for (String u : removed) {
                    groupSystem(u, g, TIMGroupSystemElemType.KICK_OFF_FROM_GROUP, currentUser, p.reason, b);
                }
            }
        }
        dispatch(b);
        success(cb, out);
    }

    static void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(groupId, false);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(groupId);
            String me = currentUser;
            if (g.members.containsKey(me)) {
                error(cb, ERR_ALREADY_MEMBER, "already a group member");
                return;
            }
            if (g.addOpt == TIMGroupAddOpt.TIM_GROUP_ADD_FORBID) {
                error(cb, ERR_JOIN_FORBIDDEN, "the group accepts no join requests");
                return;
            }
            if (g.addOpt == TIMGroupAddOpt.TIM_GROUP_ADD_ANY) {
                addMember(g, me, TIMGroupMemberRoleType.ROLE_TYPE_NORMAL);
                groupTips(g, TIMGroupTipsType.Join, me, Collections.singletonList(me), b);
            } else {
                Iterator<TIMGroupPendencyItem> it = groupPendencies.iterator();
                while (it.hasNext()) {
                    TIMGroupPendencyItem item = it.next();
                    if (!item.isHandled() && item.getGroupId().equals(groupId) && item.getFromUser().equals(me)) {
                        it.remove();
                    }
                }
                groupPendencies.add(new TIMGroupPendencyItem(++seqCounter, groupId, me, reason, now()));
                for (TIMGroupMemberInfo m : g.members.values()) {
                    if (m.role >= TIMGroupMemberRoleType.ROLE_TYPE_ADMIN) {
                        groupSystem(m.user, g, TIMGroupSystemElemType.ADD_GROUP_REQUEST, me, reason, b);
                    }
                }
            }
        }
        dispatch(b);
        success(cb);
    }

    /** Used by TIMGroupPendencyItem.accept / refuse. */
    public static void handleGroupPendency(TIMGroupPendencyItem item, boolean accept, String msg, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(item == null ? null : item.getGroupId(), true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(item.getGroupId());
            if (g.roleOf(currentUser) < TIMGroupMemberRoleType.ROLE_TYPE_ADMIN) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            if (item.isHandled()) {
                error(cb, ERR_PENDENCY_HANDLED, "the request was already answered");
                return;
            }
            item.markHandled(currentUser, accept);
            String from = item.getFromUser();
            if (accept && !g.members.containsKey(from)) {
                addMember(g, from, TIMGroupMemberRoleType.ROLE_TYPE_NORMAL);
                groupTips(g, TIMGroupTipsType.Join, currentUser, Collections.singletonList(from), b);
            }
            groupSystem(from, g, accept ? TIMGroupSystemElemType.ADD_GROUP_ACCEPT
                    : TIMGroupSystemElemType.ADD_GROUP_REFUSE, currentUser, msg, b);
        }
        dispatch(b);
        success(cb);
    }

    static void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> cb) {
        TIMGroupPendencyListGetSucc result;
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            long cursor = param == null ? 0 : param.getTimestamp();
            long perPage = param == null ? 0 : param.getNumPerPage();
            List<TIMGroupPendencyItem> matching = new ArrayList<>();
            for (TIMGroupPendencyItem item : groupPendencies) {
                Group g = groups.get(item.getGroupId());
                boolean mine = item.getFromUser().equals(me);
                boolean canHandle = g != null && g.roleOf(me) >= TIMGroupMemberRoleType.ROLE_TYPE_ADMIN;
                if ((mine || canHandle) && (cursor <= 0 || item.getSeq() < cursor)) {
                    matching.add(item);
                }
            }
            Collections.reverse(matching);
            int n = perPage <= 0 ? matching.size() : (int) Math.min(perPage, matching.size());
            // The next-page cursor is the seq of the last item returned (opaque to callers).
            long next = n < matching.size() && n > 0 ? matching.get(n - 1).getSeq() : 0;
            result = new TIMGroupPendencyListGetSucc(new ArrayList<>(matching.subList(0, n)), next);
        }
        success(cb, result);
    }

    static void quitGroup(String groupId, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(groupId);
            if (currentUser.equals(g.owner)) {
                error(cb, ERR_OWNER_CANNOT_QUIT, "the owner cannot quit; dismiss the group instead");
                return;
            }
            g.members.remove(currentUser);
            groupTips(g, TIMGroupTipsType.Quit, currentUser, Collections.singletonList(currentUser), b);
        }
        dispatch(b);
        success(cb);
    }

    static void deleteGroup(String groupId, TIMCallBack cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            int code = check(groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            Group g = groups.get(groupId);
            if (!currentUser.equals(g.owner)) {
                error(cb, ERR_NO_PERMISSION, describe(ERR_NO_PERMISSION));
                return;
            }
            for (String u : g.members.keySet()) {
                if (!u.equals(currentUser)) {
                    groupSystem(u, g, TIMGroupSystemElemType.DELETE_GROUP, currentUser, "", b);
                }
            }
            groups.remove(groupId);
            Iterator<TIMGroupPendencyItem> it = groupPendencies.iterator();
            while (it.hasNext()) {
                if (it.next().getGroupId().equals(groupId)) {
                    it.remove();
                }
            }
            b.changed = true;
        }
        dispatch(b);
        success(cb);
    }

    static void getGroupInfo(List<String> ids, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        List<TIMGroupDetailInfoResult> out = new ArrayList<>();
        synchronized (LOCK) {
            for (String id : ids == null ? Collections.<String>emptyList() : ids) {
                Group g = id == null ? null : groups.get(id);
                if (g == null) {
                    out.add(new TIMGroupDetailInfoResult(id, ERR_GROUP_NOT_FOUND, "group not found"));
                } else {
                    TIMGroupMemberInfo self = g.members.get(currentUser);
                    out.add(new TIMGroupDetailInfoResult(g.id, g.name, g.type, g.owner, g.face, g.notice, g.intro,
                            g.createTime, g.members.size(), g.addOpt, self == null ? 0 : self.joinTime,
                            self == null ? 0 : self.role));
                }
            }
        }
        success(cb, out);
    }

    /** Name of a group, "" when it does not exist. */
    public static String groupNameOf(String groupId) {
        synchronized (LOCK) {
            Group g = groupId == null ? null : groups.get(groupId);
            return g == null ? "" : g.name;
        }
    }

    /** Face URL of a group, "" when it does not exist. */
    public static String groupFaceOf(String groupId) {
        synchronized (LOCK) {
            Group g = groupId == null ? null : groups.get(groupId);
            return g == null ? "" : g.face;
        }
    }

    static void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> cb) {
        List<TIMGroupBaseInfo> out = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                error(cb, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Group g : groups.values()) {
                TIMGroupMemberInfo self = g.members.get(currentUser);
                if (self != null) {
                    TIMGroupBaseInfo info = new TIMGroupBaseInfo();
                    info.groupId = g.id;
                    info.groupName = g.name;
                    info.groupType = g.type;
                    info.faceUrl = g.face;
                    info.selfRole = self.role;
                    info.recvOpt = self.receiveMessageOpt;
                    out.add(info);
                }
            }
        }
        success(cb, out);
    }

    static void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        synchronized (LOCK) {
            int code = check(groupId, false);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            for (TIMGroupMemberInfo m : groups.get(groupId).members.values()) {
                out.add(m.copy());
            }
        }
        success(cb, out);
    }

    static void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupMemberInfo> cb) {
        TIMGroupMemberInfo self;
        synchronized (LOCK) {
            int code = check(groupId, true);
            if (code != 0) {
                error(cb, code, describe(code));
                return;
            }
            self = groups.get(groupId).members.get(currentUser).copy();
        }
        success(cb, self);
    }

    // ------------------------------------------------------------------ conversations and messages

    static List<TIMConversation> conversationList() {
        List<TIMConversation> out = new ArrayList<>();
        synchronized (LOCK) {
            if (currentUser.isEmpty()) {
                return out;
            }
            for (TIMConversation c : account(currentUser).convs.values()) {
                if (!c.messages.isEmpty()) {
                    out.add(c);
                }
            }
        }
        Collections.sort(out, (x, y) -> Long.compare(y.getLastMsg().seq, x.getLastMsg().seq));
        return out;
    }

    static TIMConversation conversation(TIMConversationType type, String peer) {
        synchronized (LOCK) {
            if (currentUser.isEmpty() || type == null || isEmpty(peer)) {
                return new TIMConversation("", type == null ? TIMConversationType.Invalid : type, peer);
            }
            return conv(account(currentUser), type, peer);
        }
    }

    static boolean deleteConversation(TIMConversationType type, String peer) {
        boolean removed;
        synchronized (LOCK) {
            if (currentUser.isEmpty() || type == null || peer == null) {
                return false;
            }
            TIMConversation c = account(currentUser).convs.remove(key(type, peer));
            removed = c != null;
            if (c != null) {
                // The same object may still be held by a chat screen; empty it too.
                c.messages.clear();
                c.unread = 0;
            }
        }
        changed();
        return removed;
    }

    static void markRead(TIMConversation c) {
        synchronized (LOCK) {
            c.unread = 0;
            for (TIMMessage m : c.messages) {
                m.read = true;
            }
        }
        changed();
    }

    /** Pins or unpins the logged-in user's conversation with this id (user or group). */
    public static void setPinned(String peer, boolean pinned) {
        synchronized (LOCK) {
            if (currentUser.isEmpty() || peer == null) {
                return;
            }
            Account a = account(currentUser);
            if (pinned) {
                a.pinned.add(peer);
            } else {
                a.pinned.remove(peer);
            }
        }
        changed();
    }

    public static boolean isPinned(String peer) {
        synchronized (LOCK) {
            return !currentUser.isEmpty() && peer != null && account(currentUser).pinned.contains(peer);
        }
    }

    /**
     * Server-side send, as the IM cloud's admin interface would do it: a C2C message from sender to receiver,
     * whoever is logged in (e.g. the app server's system notices, or another party in tests). Nothing is
     * delivered when the receiver has blocked the sender. Returns the message as sent (id, time), or null.
     */
    public static TIMMessage sendC2CAs(String sender, String receiver, TIMElem... elems) {
        Batch b = new Batch();
        TIMMessage m;
        synchronized (LOCK) {
            if (isEmpty(sender) || isEmpty(receiver) || elems == null || elems.length == 0
                    || account(receiver).black.containsKey(sender)) {
                return null;
            }
            m = newMessage(sender, null);
            for (TIMElem e : elems) {
                m.addElement(e);
            }
            deliver(sender, TIMConversationType.C2C, receiver, m, false, b);
            if (!receiver.equals(sender)) {
                deliver(receiver, TIMConversationType.C2C, sender, m, true, b);
            }
        }
        dispatch(b);
        return m;
    }

    /**
     * The account logs in on another device. When it is the one logged in here, the cloud drops this side's
     * session and tells the change listeners it was forced offline; another identifier changes nothing here.
     */
    public static void loginOnOtherDevice(String identifier) {
        // The hosted service ends the session by itself when the account signs in elsewhere and
        // then tells the app; here a caller has to trigger it, and only
        // ChangeListener.onForceOffline is told.
        synchronized (LOCK) {
            if (isEmpty(identifier) || !identifier.equals(currentUser)) {
                return;
            }
            currentUser = "";
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (ChangeListener l : changeListeners) {
                    l.onForceOffline();
                }
            }
        });
        changed();
    }

    /** Server-side send into a group from one of its members; null when the group or membership is missing. */
    public static TIMMessage sendGroupAs(String sender, String groupId, TIMElem... elems) {
        Batch b = new Batch();
        TIMMessage m;
        synchronized (LOCK) {
            Group g = groupId == null ? null : groups.get(groupId);
            if (g == null || sender == null || !g.members.containsKey(sender) || elems == null || elems.length == 0) {
                return null;
            }
            m = newMessage(sender, null);
            for (TIMElem e : elems) {
                m.addElement(e);
            }
            for (TIMGroupMemberInfo mem : g.members.values()) {
                if (mem.user.equals(sender) || mem.receiveMessageOpt != TIMGroupReceiveMessageOpt.NotReceive) {
                    deliver(mem.user, TIMConversationType.Group, g.id, m, true, b);
                }
            }
        }
        dispatch(b);
        return m;
    }

    static void sendMessage(TIMConversation c, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        Batch b = new Batch();
        synchronized (LOCK) {
            String me = currentUser;
            if (me.isEmpty() || !me.equals(c.owner)) {
                if (msg != null) {
                    msg.status = TIMMessageStatus.SendFail;
                }
                error(cb, ERR_NOT_LOGGED_IN, "not logged in as the owner of this conversation");
                return;
            }
            if (msg == null || msg.elements.isEmpty()) {
                error(cb, ERR_INVALID_PARAMETERS, "empty message");
                return;
            }
            Group g = null;
            if (c.type == TIMConversationType.C2C) {
                if (account(c.peer).black.containsKey(me)) {
                    msg.status = TIMMessageStatus.SendFail;
                    error(cb, ERR_BLOCKED_BY_RECEIVER, "the receiver has blocked you");
                    return;
                }
            } else if (c.type == TIMConversationType.Group) {
                g = groups.get(c.peer);
                if (g == null) {
                    msg.status = TIMMessageStatus.SendFail;
                    error(cb, ERR_GROUP_NOT_FOUND, describe(ERR_GROUP_NOT_FOUND));
                    return;
                }
                if (!g.members.containsKey(me)) {
                    msg.status = TIMMessageStatus.SendFail;
                    error(cb, ERR_NOT_GROUP_MEMBER, describe(ERR_NOT_GROUP_MEMBER));
                    return;
                }
            } else {
                msg.status = TIMMessageStatus.SendFail;
                error(cb, ERR_INVALID_PARAMETERS, "cannot send to this conversation type");
                return;
            }
            msg.sender = me;
            msg.owner = me;
            msg.seq = ++seqCounter;
            msg.msgId = "msg-" + msg.seq;
            msg.timestamp = now();
            msg.status = TIMMessageStatus.SendSucc;
            msg.read = true;
            msg.conversation = c;
            if (!account(me).convs.containsValue(c)) {
                account(me).convs.put(key(c.type, c.peer), c);
            }
            c.messages.add(msg);
            b.changed = true;
            if (g == null) {
                if (!c.peer.equals(me)) {
                    deliver(c.peer, TIMConversationType.C2C, me, msg, true, b);
                }
            } else {
                for (TIMGroupMemberInfo m : g.members.values()) {
                    if (!m.user.equals(me) && m.receiveMessageOpt != TIMGroupReceiveMessageOpt.NotReceive) {
                        deliver(m.user, TIMConversationType.Group, g.id, msg, true, b);
                    }
                }
            }
        }
        dispatch(b);
        success(cb, msg);
    }
}
