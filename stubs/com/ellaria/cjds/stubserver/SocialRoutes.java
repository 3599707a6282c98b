// Stand-in for the app's API server: social endpoints (friends, follows, relation and black list,
// add-friend records, groups with members, roles and owner transfer, admin messages, shares with
// likes, comments and visit logs).
package com.ellaria.cjds.stubserver;

import static com.ellaria.cjds.stubserver.ApiStore.fail;
import static com.ellaria.cjds.stubserver.ApiStore.m;

import com.ellaria.cjds.stubserver.ApiStore.Comment;
import com.ellaria.cjds.stubserver.ApiStore.Group;
import com.ellaria.cjds.stubserver.ApiStore.Member;
import com.ellaria.cjds.stubserver.ApiStore.Share;
import com.ellaria.cjds.stubserver.ApiStore.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.tencent.imsdk.InMemoryCloud;
import com.tencent.imsdk.TIMCustomElem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SocialRoutes {
    /** IM account the server's system notices come from. */
    static final String SYSTEM_ACCOUNT = "admin";

    private SocialRoutes() {
    }

    static void register(ApiStubServer s) {
        ApiStore st = s.store;

        // ---- friends, follows, black list ----

        s.on("POST", "friend/changeFollow", r -> {
            User other = other(st, r, r.str("firendLoginCode"));
            if (r.i("stat") == 1) r.user.follows.add(other.id);
            else r.user.follows.remove(other.id);
            return null;
        });

        // relation 2 = put on my black list, 1 = take off it.
        s.on("POST", "friend/changeRelation", r -> {
            User other = other(st, r, r.str("firendLoginCode"));
            int relation = r.i("relation");
            if (relation == 2) r.user.blacks.add(other.id);
            else if (relation == 1) r.user.blacks.remove(other.id);
            else throw fail("参数错误：relation");
            return null;
        });

        s.on("GET", "friend/getFollow", r -> {
            List<User> list = new ArrayList<>();
            for (long id : r.user.follows) list.add(st.users.get(id));
            return st.usersJson(list, r.user);
        });

        s.on("GET", "friend/getRelation", r -> {
            User other = other(st, r, r.str("firendLoginCode"));
            boolean black = r.user.blacks.contains(other.id);
            boolean follow = r.user.follows.contains(other.id);
            return m("id", 0, "state", 1, "userId", r.user.id, "friendId", other.id,
                    "relation", black ? 2 : 1, "stat", follow ? 1 : 0,
                    "createtime", ApiStore.now(), "modifytime", ApiStore.now(),
                    "statLabel", follow ? "已关注" : "未关注", "relationLabel", black ? "黑名单" : "正常", "stateLabel", "正常");
        });

        // Called when a friend request is accepted: the friendship is recorded on both sides.
        s.on("PUT", "friend/addFriend", r -> {
            User other = other(st, r, r.str("firendLoginCode"));
            if (other.blacks.contains(r.user.id)) throw fail("对方已将你加入黑名单");
            r.user.friends.add(other.id);
            other.friends.add(r.user.id);
            st.friendRecords.add(m("userId", r.user.id, "friendId", other.id, "createtime", ApiStore.now()));
            return null;
        });

        s.on("DELETE", "friend/deleteFriend", r -> {
            User other = other(st, r, r.str("firendLoginCode"));
            r.user.friends.remove(other.id);
            other.friends.remove(r.user.id);
            return null;
        });

        // friend: 0 = the other side has me on its black list, 1 = friends, 2 = not friends.
        // giveGift: 1 once I have given this user a gift (chat is then open without a friendship).
        s.on("GET", "friend/getFriendGrifRole", r -> {
            User other = st.needUser(r.str("friendLoginCode"));
            int friend = other.blacks.contains(r.user.id) ? 0 : r.user.friends.contains(other.id) ? 1 : 2;
            int give = 0;
            for (ApiStore.GiftLog l : st.giftLogs) {
                if (l.source == 3 && l.fromUserId == r.user.id && l.toUserId == other.id) give = 1;
            }
            return m("giveGift", give, "friend", friend);
        });

        // ---- groups ----

        s.on("PUT", "group/addGroup", r -> {
            String groupId = r.str("groupId");
            if (st.groups.containsKey(groupId)) throw fail("群组已存在");
            Group g = new Group();
            g.id = st.nextId();
            g.groupId = groupId;
            g.ownerId = r.user.id;
            g.name = r.str("name");
            g.type = r.i("type", 1);
            applyGroupFields(g, r);
            g.time = g.modified = System.currentTimeMillis();
            st.groups.put(groupId, g);
            addMember(st, g, r.user, 0, null);
            return null;
        });

        s.on("POST", "group/changeGroup", r -> {
            Group g = group(st, r.str("groupId"));
            Member me = g.members.get(r.user.id);
            if (me == null) throw fail("你不是该群成员");
            if (r.opt("name") != null) g.name = r.opt("name");
            applyGroupFields(g, r);
            g.modified = System.currentTimeMillis();
            return null;
        });

        s.on("POST", "group/changeOwnerAccount", r -> {
            Group g = group(st, r.str("groupId"));
            if (g.ownerId != r.user.id) throw fail("只有群主可以转让群");
            User to = st.needUser(r.str("ownerAccount"));
            Member target = g.members.get(to.id);
            if (target == null) throw fail("新群主必须是群成员");
            g.members.get(r.user.id).role = 2;
            target.role = 0;
            g.ownerId = to.id;
            g.modified = System.currentTimeMillis();
            return null;
        });

        s.on("GET", "group/getGroup", r -> {
            Group g = group(st, r.str("groupId"));
            User owner = st.users.get(g.ownerId);
            return m("id", g.id, "state", 1, "type", g.type, "applyjoinoption", g.applyJoinOption,
                    "shutupallmember", g.shutup, "qty", g.members.size(), "user_id", g.ownerId,
                    "join", g.members.containsKey(r.user.id) ? 1 : 0, "groupId", g.groupId,
                    "ownerAccount", owner.logincode, "name", g.name, "introduction", g.introduction,
                    "attachmentids", g.attachmentids, "notification", g.notification, "faceurl", g.faceUrl,
                    "createtime", ApiStore.time(g.time), "modifytime", ApiStore.time(g.modified),
                    "userStr", owner.nickname, "stateLabel", "正常", "typeLabel", "群聊",
                    "shutupallmemberLabel", g.shutup == 1 ? "全员禁言" : "正常", "applyjoinoptionLabel", "");
        });

        s.on("GET", "group/getGroupMember", r -> {
            Group g = group(st, r.str("groupId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Member mb : g.members.values()) {
                User u = st.users.get(mb.userId);
                out.add(m("id", mb.id, "state", 1, "userId", u.id, "role", mb.role, "namecard", mb.namecard,
                        "groupId", g.groupId, "logincode", u.logincode, "createtime", ApiStore.time(mb.time),
                        "modifytime", ApiStore.time(mb.modified), "userStr", u.nickname, "userInfo", st.userJson(u, r.user)));
            }
            return out;
        });

        // A member may bring in others; anyone may add themselves (joining by the group QR code).
        s.on("PUT", "group/addGroupMember", r -> {
            Group g = group(st, r.str("groupId"));
            List<String> codes = memberCodes(r.opt("members"));
            if (codes.isEmpty() && r.opt("logincode") != null) codes.add(r.opt("logincode"));
            if (codes.isEmpty()) throw fail("缺少参数：members");
            boolean isMember = g.members.containsKey(r.user.id);
            int role = r.i("role", 2) == 1 && isMember && g.members.get(r.user.id).role == 0 ? 1 : 2;
            for (String code : codes) {
                User u = st.needUser(code);
                if (!isMember && u != r.user) throw fail("你不是该群成员");
                if (!g.members.containsKey(u.id)) addMember(st, g, u, role, null);
            }
            return null;
        });

        // Owner sets roles (1 admin / 2 member); everyone may set their own name card.
        s.on("POST", "group/changeGroupMember", r -> {
            Group g = group(st, r.str("groupId"));
            Member me = g.members.get(r.user.id);
            if (me == null) throw fail("你不是该群成员");
            User target = st.needUser(r.str("logincode"));
            Member mb = g.members.get(target.id);
            if (mb == null) throw fail("该用户不是群成员");
            boolean owner = me.role == 0;
            if (target != r.user && !owner && me.role != 1) throw fail("没有权限修改该成员");
            if (r.opt("nameCard") != null) mb.namecard = r.opt("nameCard");
            if (owner && mb.role != 0 && r.opt("role") != null) {
                int role = r.i("role");
                if (role != 1 && role != 2) throw fail("参数错误：role");
                mb.role = role;
            }
            mb.modified = System.currentTimeMillis();
            return null;
        });

        s.on("DELETE", "group/deleteGroup", r -> {
            Group g = group(st, r.str("groupId"));
            if (g.ownerId != r.user.id) throw fail("只有群主可以解散群");
            st.groups.remove(g.groupId);
            return null;
        });

        // Owner and admins remove others; anyone may remove themselves (leaving). The owner can only
        // leave by dissolving the group or handing it over first.
        s.on("DELETE", "group/deleteGroupMember", r -> {
            Group g = group(st, r.str("groupId"));
            Member me = g.members.get(r.user.id);
            if (me == null) throw fail("你不是该群成员");
            for (String code : memberCodes(r.str("members"))) {
                User u = st.needUser(code);
                Member mb = g.members.get(u.id);
                if (mb == null) continue;
                if (mb.role == 0) throw fail("不能移除群主");
                if (u != r.user && !(me.role == 0 || (me.role == 1 && mb.role == 2))) throw fail("没有权限移除该成员");
                g.members.remove(u.id);
            }
            return null;
        });

        // Server-side notice to each listed user (e.g. a group invitation), kept as a record and sent
        // through the IM cloud as a system message: a custom element described "SYSTEM" whose data is
        // {"type": type, "data": content}, from the system account.
        s.on("POST", "common/sendMsg", r -> {
            List<String> codes = memberCodes(r.str("members"));
            if (codes.isEmpty()) throw fail("缺少参数：members");
            for (String code : codes) {
                User to = st.needUser(code);
                st.adminMessages.add(m("from", r.user.logincode, "to", to.logincode, "type", r.opt("type"),
                        "desc", r.opt("desc"), "content", r.opt("content"), "ext", r.opt("ext"), "createtime", ApiStore.now()));
                TIMCustomElem elem = new TIMCustomElem();
                elem.setDesc("SYSTEM");
                elem.setData(new Gson().toJson(m("type", r.opt("type"), "data", r.opt("content"))).getBytes(StandardCharsets.UTF_8));
                InMemoryCloud.sendC2CAs(SYSTEM_ACCOUNT, to.logincode, elem);
            }
            return null;
        });

        // ---- shares ----

        s.on("PUT", "share/addInfo", r -> {
            String content = r.opt("content");
            String attachmentids = r.opt("attachmentids");
            if ((content == null || content.trim().isEmpty()) && ApiStore.ids(attachmentids).length == 0) {
                throw fail("动态内容不能为空");
            }
            for (int id : ApiStore.ids(attachmentids)) {
                if (st.attachment(id) == null) throw fail("附件不存在：" + id);
            }
            int limit = r.i("limit", 0);
            if (limit < 0 || limit > 2) throw fail("参数错误：limit");
            Share sh = new Share();
            sh.id = st.nextId();
            sh.userId = r.user.id;
            sh.state = r.i("state", 1);
            sh.limit = limit;
            sh.content = content == null ? "" : content;
            sh.attachmentids = attachmentids == null ? "" : attachmentids;
            sh.address = r.opt("address");
            sh.latitude = r.d("latitude", 0);
            sh.longitude = r.d("longitude", 0);
            sh.time = System.currentTimeMillis();
            st.shares.put(sh.id, sh);
            return null;
        });

        s.on("DELETE", "share/deleteInfo", r -> {
            Share sh = share(st, r.i("id"));
            if (sh.userId != r.user.id) throw fail("只能删除自己的动态");
            st.shares.remove(sh.id);
            st.comments.values().removeIf(c -> c.shareId == sh.id);
            return null;
        });

        s.on("GET", "share/getAllShare", r -> sharesJson(st, r, sh -> true));
        s.on("POST", "share/getShare", r -> sharesJson(st, r,
                sh -> sh.userId == r.user.id || r.user.friends.contains(sh.userId) || r.user.follows.contains(sh.userId)));
        s.on("POST", "share/getMyShare", r -> sharesJson(st, r, sh -> sh.userId == r.user.id));
        s.on("POST", "share/getFriendShare", r -> userShares(st, r));
        s.on("GET", "share/getShareByCode", r -> userShares(st, r));

        // state 1 = like, 2 = take the like back.
        s.on("PUT", "share/setShareLike", r -> {
            Share sh = visibleShare(st, r, r.i("id"));
            int state = r.i("state");
            if (state == 1) sh.likes.add(r.user.id);
            else if (state == 2) sh.likes.remove(r.user.id);
            else throw fail("参数错误：state");
            return null;
        });

        // commentId 0 = a comment on the share, otherwise a reply to that comment.
        s.on("PUT", "share/addShareComment", r -> {
            Share sh = visibleShare(st, r, r.i("id"));
            String content = r.opt("content");
            if (content == null || content.trim().isEmpty()) throw fail("评论不能为空");
            Comment c = new Comment();
            c.id = st.nextId();
            c.shareId = sh.id;
            c.userId = r.user.id;
            c.content = content;
            c.time = System.currentTimeMillis();
            int parentId = r.i("commentId", 0);
            if (parentId != 0) {
                Comment parent = st.comments.get(parentId);
                if (parent == null || parent.shareId != sh.id) throw ApiStore.missing("评论不存在");
                c.commentId = parent.id;
                c.rootId = parent.rootId == 0 ? parent.id : parent.rootId;
                c.replyToUserId = parent.rootId == 0 ? 0 : parent.userId;
            }
            st.comments.put(c.id, c);
            return null;
        });

        s.on("DELETE", "share/deleteShareComment", r -> {
            Share sh = share(st, r.i("id"));
            Comment c = st.comments.get(r.i("commentId"));
            if (c == null || c.shareId != sh.id) throw ApiStore.missing("评论不存在");
            if (c.userId != r.user.id && sh.userId != r.user.id) throw fail("无权删除该评论");
            st.comments.remove(c.id);
            return null;
        });

        s.on("POST", "share/getShareComment", r -> {
            Share sh = visibleShare(st, r, r.i("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Comment c : st.comments.values()) {
                if (c.shareId != sh.id || c.rootId != 0) continue;
                Map<String, Object> j = commentJson(st, c);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Comment x : st.comments.values()) if (x.rootId == c.id) replies.add(commentJson(st, x));
                j.put("comments", replies);
                out.add(j);
            }
            return out;
        });

        // Who looked at my share pages, latest visit first, one row per visitor.
        s.on("GET", "share/getShareLog", r -> {
            Map<Long, Long> latest = new LinkedHashMap<>();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                ApiStore.Visit v = st.visits.get(i);
                if (v.ownerId == r.user.id) latest.putIfAbsent(v.visitorId, v.time);
            }
            List<Map.Entry<Long, Long>> rows = new ArrayList<>(latest.entrySet());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : ApiStore.page(rows, r)) {
                Map<String, Object> j = st.userJson(st.users.get(e.getKey()), r.user);
                j.put("visittime", ApiStore.time(e.getValue()));
                out.add(j);
            }
            return out;
        });
    }

    interface ShareFilter {
        boolean test(Share sh);
    }

    static User other(ApiStore st, ApiStubServer.Req r, String logincode) {
        User u = st.needUser(logincode);
        if (u == r.user) throw fail("不能对自己进行该操作");
        return u;
    }

    static Group group(ApiStore st, String groupId) {
        Group g = st.groups.get(groupId);
        if (g == null) throw ApiStore.missing("群组不存在");
        return g;
    }

    static void applyGroupFields(Group g, ApiStubServer.Req r) {
        if (r.opt("introduction") != null) g.introduction = r.opt("introduction");
        if (r.opt("notification") != null) g.notification = r.opt("notification");
        String face = r.any("faceUrl", "faceurl");
        if (face != null) g.faceUrl = face;
        if (r.opt("attachmentids") != null) g.attachmentids = r.opt("attachmentids");
        String option = r.any("applyJoinOption", "applyjoinoption");
        if (option != null) g.applyJoinOption = r.i(r.opt("applyJoinOption") != null ? "applyJoinOption" : "applyjoinoption");
        String shut = r.any("shutUpAllMember", "shutupallmember");
        if (shut != null) g.shutup = r.i(r.opt("shutUpAllMember") != null ? "shutUpAllMember" : "shutupallmember");
    }

    static void addMember(ApiStore st, Group g, User u, int role, String namecard) {
        Member mb = new Member();
        mb.id = st.nextId();
        mb.userId = u.id;
        mb.role = role;
        mb.namecard = namecard == null ? "" : namecard;
        mb.time = mb.modified = System.currentTimeMillis();
        g.members.put(u.id, mb);
    }

    /** Member lists come as "a,b" or as a JSON array of ids or of objects with an "account". */
    static List<String> memberCodes(String raw) {
        if (raw == null) return new ArrayList<>();
        String t = raw.trim();
        if (!t.startsWith("[")) return ApiStore.codes(t);
        List<String> out = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(t).getAsJsonArray()) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
            else if (e.isJsonObject() && e.getAsJsonObject().has("account")) out.add(e.getAsJsonObject().get("account").getAsString());
        }
        return out;
    }

    static Share share(ApiStore st, int id) {
        Share sh = st.shares.get(id);
        if (sh == null) throw ApiStore.missing("动态不存在");
        return sh;
    }

    /** limit 0 = everyone, 1 = friends, 2 = only the author. */
    static boolean visible(ApiStore st, Share sh, User viewer) {
        if (sh.userId == viewer.id) return true;
        User owner = st.users.get(sh.userId);
        if (owner.blacks.contains(viewer.id) || viewer.blacks.contains(owner.id)) return false;
        return sh.limit == 0 || (sh.limit == 1 && owner.friends.contains(viewer.id));
    }

    static Share visibleShare(ApiStore st, ApiStubServer.Req r, int id) {
        Share sh = share(st, id);
        if (!visible(st, sh, r.user)) throw fail("没有权限查看该动态");
        return sh;
    }

    static List<Map<String, Object>> userShares(ApiStore st, ApiStubServer.Req r) {
        User owner = st.needUser(r.str("logincode"));
        if (owner != r.user && r.page() == 1) {
            ApiStore.Visit v = new ApiStore.Visit();
            v.ownerId = owner.id;
            v.visitorId = r.user.id;
            v.time = System.currentTimeMillis();
            st.visits.add(v);
        }
        return sharesJson(st, r, sh -> sh.userId == owner.id);
    }

    /** Visible shares passing the filter, newest first, one page. */
    static List<Map<String, Object>> sharesJson(ApiStore st, ApiStubServer.Req r, ShareFilter filter) {
        List<Share> list = new ArrayList<>();
        for (Share sh : st.shares.values()) if (filter.test(sh) && visible(st, sh, r.user)) list.add(0, sh);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Share sh : ApiStore.page(list, r)) out.add(shareJson(st, sh, r.user));
        return out;
    }

    static Map<String, Object> shareJson(ApiStore st, Share sh, User viewer) {
        User u = st.users.get(sh.userId);
        int comments = 0;
        for (Comment c : st.comments.values()) if (c.shareId == sh.id) comments++;
        List<Map<String, Object>> files = new ArrayList<>();
        for (int id : ApiStore.ids(sh.attachmentids)) {
            ApiStore.Attachment a = st.attachment(id);
            if (a != null) files.add(st.attachmentJson(a));
        }
        String[] limits = {"所有人", "好友", "自己"};
        return m("id", sh.id, "state", sh.state, "userId", u.id, "limit", sh.limit, "likeqty", sh.likes.size(),
                "commentqty", comments, "liked", sh.likes.contains(viewer.id) ? 1 : 0, "title", sh.content,
                "logincode", u.logincode, "address", sh.address, "createtime", ApiStore.time(sh.time),
                "modifytime", ApiStore.time(sh.time), "attachmentids", sh.attachmentids, "userName", u.nickname,
                "avater", u.avatar, "stateLabel", "正常", "limitLabel", limits[sh.limit],
                "userLvPayName", String.valueOf(ApiStore.levelIndex(u.lvPay) + 1),
                "userLvscoreName", String.valueOf(ApiStore.levelIndex(u.lvScore) + 1),
                "latitude", sh.latitude, "longitude", sh.longitude, "userLvPay", u.lvPay, "userLvScore", u.lvScore,
                "uploadFile", files);
    }

    /**
     * nickname is sent as "logincode_nickname": the comment row shows the part after the first "_"
     * (ShareCommentResponse.getUserNickName). formUser is the name of the replied-to user for a
     * reply to a reply.
     */
    static Map<String, Object> commentJson(ApiStore st, Comment c) {
        User u = st.users.get(c.userId);
        User to = c.replyToUserId == 0 ? null : st.users.get(c.replyToUserId);
        return m("id", c.id, "state", 1, "userId", u.id, "shareId", c.shareId, "commentId", c.commentId,
                "title", c.content, "formUser", to == null ? "" : to.nickname, "avatar", u.avatar, "name", u.nickname,
                "createtime", ApiStore.time(c.time), "nickname", u.logincode + "_" + u.nickname, "stateLabel", "正常",
                "userLvPayName", String.valueOf(ApiStore.levelIndex(u.lvPay) + 1),
                "userLvScoreName", String.valueOf(ApiStore.levelIndex(u.lvScore) + 1),
                "userLvPay", u.lvPay, "userLvScore", u.lvScore);
    }
}
