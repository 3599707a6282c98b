// Stand-in for the app's API server: voice rooms (eligibility check, create, edit, delete, live
// state, types, follows, visit logs, who is in the room, seats and roles), the random voice match,
// and the voice questions with answers under review.
package com.ellaria.cjds.stubserver;

import static com.ellaria.cjds.stubserver.ApiStore.fail;
import static com.ellaria.cjds.stubserver.ApiStore.m;

import com.ellaria.cjds.stubserver.ApiStore.Answer;
import com.ellaria.cjds.stubserver.ApiStore.Question;
import com.ellaria.cjds.stubserver.ApiStore.Room;
import com.ellaria.cjds.stubserver.ApiStore.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomRoutes {

    /** Server room roles: 1 normal, 2 seat muted, 3 banned. */
    static final String[] ROLE_LABELS = {"", "正常", "禁麦", "禁言"};
    static final String[] ANSWER_LABELS = {"待审核", "已通过", "未通过"};
    /** How long a user waits in the random match before the wait is dropped. */
    static final long MATCH_WAIT = 300_000;

    private RoomRoutes() {
    }

    static void register(ApiStubServer s) {
        ApiStore st = s.store;

        // Each check: code 200 passed, 100 missing, 101 under review, 102 refused.
        s.on("POST", "voiceRoom/check", r -> {
            ApiStore.Approval a = r.user.approval;
            int code = a == null ? 100 : a.state == 1 ? 200 : a.state == 0 ? 101 : 102;
            String value = a == null ? "未认证" : a.state == 1 ? "已认证" : a.state == 0 ? "审核中" : "未通过";
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(m("code", code, "label", "实名认证", "type", "verification", "value", value));
            return out;
        });

        s.on("POST", "voiceRoom/addRoom", r -> {
            if (r.user.approval == null || r.user.approval.state != 1) throw fail("请先完成实名认证");
            for (Room x : st.rooms.values()) if (x.ownerId == r.user.id) throw fail("你已经创建过房间了");
            int roomId = r.i("roomId");
            if (st.rooms.containsKey(roomId)) throw fail("房间号已存在");
            Room room = new Room();
            room.id = st.nextId();
            room.roomId = roomId;
            room.ownerId = r.user.id;
            room.time = System.currentTimeMillis();
            applyRoomFields(st, room, r);
            st.rooms.put(roomId, room);
            return null;
        });

        s.on("POST", "voiceRoom/modifyRoom", r -> {
            Room room = ownRoom(st, r, r.i("roomId"));
            applyRoomFields(st, room, r);
            return null;
        });

        s.on("DELETE", "voiceRoom/deleteRoom", r -> {
            Room room = ownRoom(st, r, r.i("roomId"));
            st.rooms.remove(room.roomId);
            return null;
        });

        // state 1 = live, 0 = off air (everyone leaves the room and the seats).
        s.on("POST", "voiceRoom/setRoomState", r -> {
            Room room = ownRoom(st, r, r.i("roomId"));
            int state = r.i("state");
            if (state != 0 && state != 1) throw fail("参数错误：state");
            room.state = state;
            if (state == 0) {
                room.online.clear();
                room.seats.clear();
            }
            room.modified = System.currentTimeMillis();
            return null;
        });

        s.on("GET", "voiceRoom/getMyRoom", r -> {
            for (Room x : st.rooms.values()) if (x.ownerId == r.user.id) return roomJson(st, x, r.user);
            // No room: an empty room (no roomId), which the "my rooms" tab reads as "none yet".
            return m();
        });

        s.on("GET", "voiceRoom/getRoomById", r -> roomJson(st, room(st, r.i("roomId")), r.user));

        // typeId 0 = every type; live rooms first, then the newest.
        s.on("GET", "voiceRoom/getRoom", r -> {
            int typeId = r.i("typeId", 0);
            List<Room> list = new ArrayList<>();
            for (Room x : st.rooms.values()) if (typeId == 0 || x.typeId == typeId) list.add(0, x);
            list.sort((a, b) -> b.state - a.state);
            return roomsJson(st, ApiStore.page(list, r), r.user);
        });

        s.on("GET", "voiceRoom/getRoomTypes", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ApiStore.RoomType t : st.roomTypes) {
                out.add(m("id", t.id, "state", 1, "titleAttid", 0, "bodyAttid", 0, "name", t.name,
                        "createtime", ApiStore.time(0), "modifytime", ApiStore.time(0), "titleUrl", "", "bodyUrl", "",
                        "stateLabel", "正常"));
            }
            return out;
        });

        s.on("POST", "voiceRoom/setRoomFollow", r -> {
            Room room = room(st, r.i("roomId"));
            String key = r.opt("follow") != null ? "follow" : r.opt("state") != null ? "state" : "stat";
            if (r.i(key) == 1) room.followers.add(r.user.id);
            else room.followers.remove(r.user.id);
            return null;
        });

        s.on("GET", "voiceRoom/getRoomFollow", r -> {
            List<Room> list = new ArrayList<>();
            for (Room x : st.rooms.values()) if (x.followers.contains(r.user.id)) list.add(x);
            return roomsJson(st, ApiStore.page(list, r), r.user);
        });

        // Rooms I entered, latest visit first, one row per room still existing.
        s.on("GET", "voiceRoom/getRoomLog", r -> {
            Map<Integer, Room> latest = new LinkedHashMap<>();
            for (int i = st.roomVisits.size() - 1; i >= 0; i--) {
                ApiStore.RoomVisit v = st.roomVisits.get(i);
                Room x = st.rooms.get(v.roomId);
                if (v.userId == r.user.id && x != null) latest.putIfAbsent(v.roomId, x);
            }
            return roomsJson(st, ApiStore.page(new ArrayList<>(latest.values()), r), r.user);
        });

        // state 1 = entered the room, 2 = left it.
        s.on("POST", "voiceRoom/setUserOnlineState", r -> {
            Room room = room(st, r.i("roomId"));
            User u = selfOrOwner(st, r, room);
            int state = r.i("state");
            if (state == 1) {
                if (room.state != 1 && u.id != room.ownerId) throw fail("房间未开播");
                room.online.add(u.id);
                ApiStore.RoomVisit v = new ApiStore.RoomVisit();
                v.roomId = room.roomId;
                v.userId = u.id;
                v.time = System.currentTimeMillis();
                st.roomVisits.add(v);
            } else if (state == 2) {
                room.online.remove(u.id);
                room.seats.remove(u.id);
            } else {
                throw fail("参数错误：state");
            }
            return null;
        });

        // state 1 = take a seat (the answer's id is the seat: 0 for the owner, else the lowest free
        // one), 0 = leave the seat.
        s.on("POST", "voiceRoom/setUserAnchorState", r -> {
            Room room = room(st, r.i("roomId"));
            User u = selfOrOwner(st, r, room);
            int state = r.i("state");
            if (state == 0) {
                room.seats.remove(u.id);
                return m("id", -1);
            }
            if (state != 1) throw fail("参数错误：state");
            if (room.seats.containsKey(u.id)) return m("id", room.seats.get(u.id));
            if (u.id != room.ownerId && room.roles.getOrDefault(u.id, 1) != 1) throw fail("你已被禁止上麦");
            int seat = 0;
            if (u.id != room.ownerId) {
                seat = -1;
                for (int i = 1; i < Math.max(room.seatCount, 2) && seat < 0; i++) {
                    if (!room.seats.containsValue(i)) seat = i;
                }
                if (seat < 0) throw fail("麦位已满");
            }
            room.seats.put(u.id, seat);
            room.online.add(u.id);
            return m("id", seat);
        });

        s.on("POST", "voiceRoom/setRoomUserRole", r -> {
            Room room = ownRoom(st, r, r.i("roomId"));
            User u = st.needUser(r.str("logincode"));
            int role = r.i("role");
            if (role < 1 || role > 3) throw fail("参数错误：role");
            if (u.id == room.ownerId) throw fail("不能修改房主的权限");
            room.roles.put(u.id, role);
            if (role != 1) room.seats.remove(u.id);
            return null;
        });

        s.on("GET", "voiceRoom/getRoomUserRole", r -> {
            Room room = room(st, r.i("roomId"));
            User u = st.needUser(r.str("logincode"));
            int role = room.roles.getOrDefault(u.id, 1);
            return m("anchor", room.seats.containsKey(u.id) ? 1 : 0, "role", role, "id", room.id, "roomId", room.roomId,
                    "userId", u.id, "state", 1, "createtime", ApiStore.time(room.time), "stateLabel", "正常",
                    "roleLabel", ROLE_LABELS[role]);
        });

        // Random voice match: the first caller waits with a room id; the next caller is paired
        // with them and gets the same room id and the waiting user.
        s.on("GET", "chat/getRandomUser", r -> {
            long now = System.currentTimeMillis();
            if (st.waitingUser != null && now - st.waitingSince > MATCH_WAIT) st.waitingUser = null;
            Long waiting = st.waitingUser;
            if (waiting != null && waiting != r.user.id) {
                User other = st.users.get(waiting);
                if (!other.blacks.contains(r.user.id) && !r.user.blacks.contains(other.id)) {
                    st.waitingUser = null;
                    return m("user", st.userJson(other, r.user), "room_Id", st.waitingRoom);
                }
            }
            if (waiting == null || waiting != r.user.id) {
                st.waitingUser = r.user.id;
                st.waitingRoom = 100000 + ApiStore.RANDOM.nextInt(900000);
            }
            st.waitingSince = now;
            return m("room_Id", st.waitingRoom);
        });

        // The match ended (or was left) after `time` seconds: the wait is dropped and the end kept.
        s.on("POST", "chat/changeChatState", r -> {
            int roomId = r.i("roomId");
            if (st.waitingUser != null && st.waitingUser == r.user.id && st.waitingRoom == roomId) st.waitingUser = null;
            st.chatStates.add(m("userId", r.user.id, "roomId", roomId, "time", r.i("time", 0), "createtime", ApiStore.now()));
            return null;
        });

        // ---- voice questions ----

        s.on("POST", "wandering/getQuestion", r -> {
            List<Question> open = new ArrayList<>();
            for (Question q : st.questions) if (activeAnswer(st, r.user, q.id) == null) open.add(q);
            if (open.isEmpty()) throw fail("没有可以回答的问题了");
            Collections.shuffle(open, ApiStore.RANDOM);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Question q : open.subList(0, Math.min(open.size(), Math.max(1, r.i("size", 1))))) {
                out.add(m("id", q.id, "questionId", q.id, "content", q.content, "questionUrl", q.questionUrl));
            }
            return out;
        });

        s.on("PUT", "wandering/addAnswer", r -> {
            Question q = question(st, r.i("questionId"));
            ApiStore.Attachment a = st.attachment(r.i("attachmentId"));
            if (a == null || a.ownerId != r.user.id) throw fail("回答录音不存在");
            if (activeAnswer(st, r.user, q.id) != null) throw fail("你已经回答过这个问题了");
            Answer ans = new Answer();
            ans.id = st.nextId();
            ans.userId = r.user.id;
            ans.questionId = q.id;
            ans.attachmentId = a.id;
            ans.time = System.currentTimeMillis();
            st.answers.put(ans.id, ans);
            return null;
        });

        // state 0 under review, 1 passed, 2 refused.
        s.on("POST", "wandering/getMyAnswer", r -> {
            int state = r.i("state");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Answer ans : st.answers.values()) {
                if (ans.userId != r.user.id || ans.state != state) continue;
                Question q = question(st, ans.questionId);
                out.add(m("id", ans.id, "state", ans.state, "questionId", q.id, "content", q.content,
                        "questionUrl", q.questionUrl, "attachmentId", ans.attachmentId, "ansUrl", url(st, ans),
                        "createtime", ApiStore.time(ans.time), "stateLabel", ANSWER_LABELS[ans.state]));
            }
            return out;
        });

        s.on("DELETE", "wandering/deleteAnswer", r -> {
            Answer ans = st.answers.get(r.i("id"));
            if (ans == null || ans.userId != r.user.id) throw ApiStore.missing("回答不存在");
            st.answers.remove(ans.id);
            return null;
        });

        // Other people with passed answers, in random order, each with those answers.
        s.on("POST", "wandering/getUserQuestion", r -> {
            List<User> people = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u == r.user || u.blacks.contains(r.user.id) || r.user.blacks.contains(u.id)) continue;
                for (Answer ans : st.answers.values()) {
                    if (ans.userId == u.id && ans.state == 1) {
                        people.add(u);
                        break;
                    }
                }
            }
            Collections.shuffle(people, ApiStore.RANDOM);
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : people.subList(0, Math.min(people.size(), Math.max(1, r.i("size", 4))))) {
                Map<String, Object> j = st.userJson(u, r.user);
                List<Map<String, Object>> answers = new ArrayList<>();
                for (Answer ans : st.answers.values()) {
                    if (ans.userId != u.id || ans.state != 1) continue;
                    Question q = question(st, ans.questionId);
                    answers.add(m("id", ans.id, "state", ans.state, "userId", u.id, "attachmentId", ans.attachmentId,
                            "wanderingId", q.id, "url", url(st, ans), "createtime", ApiStore.time(ans.time),
                            "nickname", u.nickname, "questionName", q.content, "questionUrl", q.questionUrl,
                            "stateLabel", ANSWER_LABELS[ans.state]));
                }
                j.put("wanderingAnswers", answers);
                out.add(j);
            }
            return out;
        });
    }

    static Room room(ApiStore st, int roomId) {
        Room room = st.rooms.get(roomId);
        if (room == null) throw ApiStore.missing("房间不存在");
        return room;
    }

    static Room ownRoom(ApiStore st, ApiStubServer.Req r, int roomId) {
        Room room = room(st, roomId);
        if (room.ownerId != r.user.id) throw fail("只有房主可以进行该操作");
        return room;
    }

    /** The user named by "logincode" (default the caller); only the owner may act for others. */
    static User selfOrOwner(ApiStore st, ApiStubServer.Req r, Room room) {
        String code = r.opt("logincode");
        User u = code == null ? r.user : st.needUser(code);
        if (u != r.user && room.ownerId != r.user.id) throw fail("只有房主可以进行该操作");
        return u;
    }

    static void applyRoomFields(ApiStore st, Room room, ApiStubServer.Req r) {
        String name = r.str("name");
        int count = r.i("count");
        if (count < 1) throw fail("麦位数量错误");
        int typeId = r.i("typeId");
        boolean found = false;
        for (ApiStore.RoomType t : st.roomTypes) found |= t.id == typeId;
        if (!found) throw fail("房间类型不存在");
        room.name = name;
        room.notice = r.opt("notice") == null ? "" : r.opt("notice");
        room.typeId = typeId;
        room.seatCount = count;
        room.needRequest = r.i("need", 0) == 1 ? 1 : 0;
        room.modified = System.currentTimeMillis();
    }

    static List<Map<String, Object>> roomsJson(ApiStore st, List<Room> rooms, User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room x : rooms) out.add(roomJson(st, x, viewer));
        return out;
    }

    static Map<String, Object> roomJson(ApiStore st, Room room, User viewer) {
        User owner = st.users.get(room.ownerId);
        String typeName = "";
        for (ApiStore.RoomType t : st.roomTypes) if (t.id == room.typeId) typeName = t.name;
        List<User> online = new ArrayList<>();
        for (long id : room.online) online.add(st.users.get(id));
        return m("id", room.id, "state", room.state, "needRequest", room.needRequest, "seatCount", room.seatCount,
                "vroomTypeId", room.typeId, "follow", room.followers.contains(viewer.id) ? 1 : 2,
                "onlineQty", room.online.size(), "ownerUser", owner.logincode, "roomName", room.name,
                "roomId", String.valueOf(room.roomId), "createtime", ApiStore.time(room.time),
                "modifytime", ApiStore.time(room.modified), "notice", room.notice, "owner", owner.nickname,
                "roomType", typeName, "bodyUrl", "", "titleUrl", "", "stateLabel", room.state == 1 ? "直播中" : "未上播",
                "needRequestLabel", room.needRequest == 1 ? "需要申请" : "自由上麦", "users", st.usersJson(online, viewer));
    }

    static Question question(ApiStore st, int id) {
        for (Question q : st.questions) if (q.id == id) return q;
        throw ApiStore.missing("问题不存在");
    }

    /** The user's answer to the question that is under review or passed, if any. */
    static Answer activeAnswer(ApiStore st, User u, int questionId) {
        for (Answer a : st.answers.values()) {
            if (a.userId == u.id && a.questionId == questionId && a.state != 2) return a;
        }
        return null;
    }

    static String url(ApiStore st, Answer ans) {
        ApiStore.Attachment a = st.attachment(ans.attachmentId);
        return a == null ? "" : a.url;
    }
}
