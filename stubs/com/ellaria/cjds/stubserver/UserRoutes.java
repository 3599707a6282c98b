// Stand-in for the app's API server: account endpoints (SMS codes, registration, password and SMS
// login, token refresh, logout, profile, position, nearby regions and people, search, uploads,
// reports, feedback, real-name certification, sign-in, levels, app config and version).
package com.ellaria.cjds.stubserver;

import static com.ellaria.cjds.stubserver.ApiStore.fail;
import static com.ellaria.cjds.stubserver.ApiStore.m;

import com.ellaria.cjds.stubserver.ApiStore.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserRoutes {

    /** Radius for "nearby" people and regions, in metres. */
    static final double NEAR_RADIUS = 50000;

    private UserRoutes() {
    }

    static void register(ApiStubServer s) {
        ApiStore st = s.store;

        s.open("POST", "sms/send", r -> {
            String mobile = r.str("mobile", "mobile", "phone", "account");
            if (!mobile.matches("^1\\d{10}$")) throw fail("手机号码格式错误");
            String type = r.any("type", "event");
            User u = st.byMobile(mobile);
            if ("register".equals(type) && u != null) throw fail("该手机号已注册");
            if (("login".equals(type) || "resetPassword".equals(type)) && u == null) throw fail("该手机号未注册");
            ApiStore.Sms sms = new ApiStore.Sms();
            sms.code = String.format("%06d", ApiStore.RANDOM.nextInt(1000000));
            sms.type = type;
            sms.expires = System.currentTimeMillis() + ApiStore.SMS_TTL;
            st.sms.put(mobile, sms);
            ApiStubServer.recordSms(mobile, sms.code);
            return null;
        });

        s.open("POST", "user/register", r -> {
            String mobile = r.str("mobile", "mobile", "phone", "username", "account");
            String code = r.str("captcha", "captcha", "code", "smsCode");
            String password = r.str("password", "password", "pwd");
            if (password.length() < 6) throw fail("密码长度不得少于6位");
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
            checkCode(st, mobile, code, "register");
            User u = new User();
            u.id = st.users.size() + 1;
            u.logincode = String.valueOf(10000000L + u.id);
            u.mobile = mobile;
            u.password = hash(u.logincode, password);
            u.yxtoken = ApiStore.randomHex(24);
            u.nickname = r.any("nickname", "nickName") != null ? r.any("nickname", "nickName") : mobile;
            u.gender = r.any("gender", "sex");
            u.createTime = System.currentTimeMillis();
            st.users.put(u.id, u);
            return null;
        });

        s.open("POST", "user/resetPassword", r -> {
            String mobile = r.str("mobile", "mobile", "phone", "username", "account");
            String code = r.str("captcha", "captcha", "code", "smsCode");
            String password = r.str("password", "password", "pwd");
            if (password.length() < 6) throw fail("密码长度不得少于6位");
            User u = st.byMobile(mobile);
            if (u == null) throw fail("该手机号未注册");
            checkCode(st, mobile, code, "resetPassword");
            u.password = hash(u.logincode, password);
            st.sessions.values().removeIf(x -> x.userId == u.id);
            return null;
        });

        s.open("POST", "user/login", r -> {
            String account = r.str("account", "account", "mobile", "username");
            String password = r.str("password", "password", "pwd");
            User u = st.byMobile(account);
            if (u == null) u = st.byCode(account);
            if (u == null || !u.password.equals(hash(u.logincode, password))) throw fail("账号或密码错误");
            return st.selfJson(u, st.newSession(u));
        });

        s.open("POST", "user/mobileLogin", r -> {
            String mobile = r.str("mobile", "mobile", "phone");
            String code = r.str("captcha", "captcha", "code");
            User u = st.byMobile(mobile);
            if (u == null) throw fail("该手机号未注册");
            checkCode(st, mobile, code, "login");
            return st.selfJson(u, st.newSession(u));
        });

        s.on("POST", "token/refresh", r -> {
            String token = r.str("token");
            st.sessions.get(token).expires = System.currentTimeMillis() + ApiStore.TOKEN_TTL;
            r.user.loginTime = System.currentTimeMillis();
            return st.selfJson(r.user, token);
        });

        s.on("GET", "user/logout", r -> {
            st.sessions.remove(r.str("token"));
            return null;
        });

        s.on("POST", "user/changeInfo", r -> {
            User u = r.user;
            String nickname = r.p.get("nickname"); // "" is a nickname sent empty, not an absent one
            if (nickname != null) {
                if (nickname.trim().isEmpty()) throw fail("昵称不能为空");
                u.nickname = nickname;
            }
            if (r.opt("bio") != null) u.bio = r.opt("bio");
            if (r.opt("avatar") != null) u.avatar = r.opt("avatar");
            if (r.opt("province") != null) u.province = r.opt("province");
            if (r.opt("city") != null) u.city = r.opt("city");
            if (r.opt("birthday") != null) {
                if (ApiStore.age(r.opt("birthday")) == null) throw fail("生日格式错误");
                u.birthday = r.opt("birthday");
            }
            String gender = r.opt("gender");
            if (gender != null && !gender.equals(u.gender)) {
                if (u.gender != null) throw fail("性别注册后不可修改");
                u.gender = gender;
            }
            return null;
        });

        s.on("POST", "user/changePosition", r -> {
            User u = r.user;
            u.latitude = r.d("latitude", 0);
            u.longitude = r.d("longitude", 0);
            if (r.opt("latitude") == null || r.opt("longitude") == null) throw fail("缺少参数：latitude/longitude");
            u.hasPosition = true;
            return m("latitude", u.latitude, "longitude", u.longitude, "province", u.province, "city", u.city);
        });

        // Named places near the caller: the places people posted shares from, nearest first.
        s.on("GET", "user/getNearByRegions", r -> {
            User u = r.user;
            List<Map<String, Object>> out = new ArrayList<>();
            if (!u.hasPosition) return out;
            Map<String, ApiStore.Share> byName = new LinkedHashMap<>();
            for (ApiStore.Share sh : st.shares.values()) {
                if (sh.address == null || sh.address.isEmpty() || (sh.latitude == 0 && sh.longitude == 0)) continue;
                double dist = ApiStore.distance(u.latitude, u.longitude, sh.latitude, sh.longitude);
                if (dist <= NEAR_RADIUS) byName.putIfAbsent(sh.address, sh);
            }
            List<ApiStore.Share> list = new ArrayList<>(byName.values());
            list.sort(Comparator.comparingDouble(sh -> ApiStore.distance(u.latitude, u.longitude, sh.latitude, sh.longitude)));
            for (ApiStore.Share sh : list) out.add(m("name", sh.address, "latitude", sh.latitude, "longitude", sh.longitude));
            return out;
        });

        // type 1: everyone near the point; type 2: those active in the last 24 hours. Nearest first.
        s.on("GET", "user/getNearByPeople", r -> {
            double lat = r.d("latitude", 0), lng = r.d("longitude", 0);
            int type = r.i("type", 1);
            long since = System.currentTimeMillis() - 24L * 3600 * 1000;
            List<User> list = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u == r.user || !u.hasPosition) continue;
                if (u.blacks.contains(r.user.id) || r.user.blacks.contains(u.id)) continue;
                if (type == 2 && u.loginTime < since) continue;
                if (ApiStore.distance(lat, lng, u.latitude, u.longitude) <= NEAR_RADIUS) list.add(u);
            }
            list.sort(Comparator.comparingDouble(u -> ApiStore.distance(lat, lng, u.latitude, u.longitude)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : ApiStore.page(list, r)) {
                Map<String, Object> j = st.userJson(u, r.user);
                j.put("distance", ApiStore.distance(lat, lng, u.latitude, u.longitude));
                out.add(j);
            }
            return out;
        });

        s.on("POST", "user/searchMobileByCode", r -> {
            String key = r.str("code", "code", "logincode", "loginCode", "mobile", "content", "keyword");
            User u = st.byCode(key);
            if (u == null) u = st.byMobile(key);
            if (u == null) throw ApiStore.missing("没有找到该用户");
            return m("logincode", u.logincode, "nickName", u.nickname, "bio", u.bio, "avatar", u.avatar);
        });

        s.on("POST", "user/getUserByLoginCode", r -> st.userJson(st.needUser(r.str("logincode")), r.user));

        s.on("POST", "user/getUserListByLoginCode", r -> {
            List<User> list = new ArrayList<>();
            for (String code : ApiStore.codes(r.str("logincodes"))) {
                User u = st.byCode(code);
                if (u != null) list.add(u);
            }
            return st.usersJson(list, r.user);
        });

        s.on("POST", "common/upload", r -> {
            if (r.files.isEmpty()) throw fail("请选择要上传的文件");
            List<Map<String, Object>> out = new ArrayList<>();
            for (ApiStubServer.Upload f : r.files) {
                ApiStore.Attachment a = new ApiStore.Attachment();
                a.id = st.nextId();
                a.ownerId = r.user.id;
                a.filename = f.filename;
                a.contentType = f.contentType;
                a.type = r.opt("type");
                a.bytes = f.bytes;
                a.url = r.base + "files/" + a.id;
                st.attachments.put(a.id, a);
                out.add(st.attachmentJson(a));
            }
            return out;
        });

        s.open("GET", "common/appConfig", r -> new LinkedHashMap<>(st.config));

        s.open("GET", "common/appVersion", r -> new LinkedHashMap<>(st.version));

        s.on("PUT", "user/report", r -> {
            int type = r.i("type", -1);
            if (type < 0) throw fail("请选择举报类型");
            String target = r.opt("logincode");
            if (target != null) st.needUser(target);
            st.reports.add(m("userId", r.user.id, "logincode", target, "type", type, "content", r.opt("content"),
                    "attachmentids", r.opt("attachmentids"), "share_id", r.i("share_id", 0),
                    "targetType", r.i("targetType", 0), "createtime", ApiStore.now()));
            return null;
        });

        s.on("PUT", "user/addProposal", r -> {
            String content = r.opt("content");
            if (content == null || content.trim().isEmpty()) throw fail("反馈内容不能为空");
            st.proposals.add(m("userId", r.user.id, "content", content, "createtime", ApiStore.now()));
            return null;
        });

        s.on("POST", "user/approvals", r -> {
            User u = r.user;
            if (u.approval != null && u.approval.state == 1) throw fail("您已通过实名认证");
            String card = r.str("card"), name = r.str("name");
            if (!card.matches("^\\d{17}[\\dXx]$")) throw fail("身份证号码格式错误");
            int attachmentId = r.i("attachmentId", 0);
            if (attachmentId != 0 && st.attachment(attachmentId) == null) throw fail("证件照片不存在");
            ApiStore.Approval a = new ApiStore.Approval();
            a.card = card;
            a.name = name;
            a.attachmentId = attachmentId;
            a.time = System.currentTimeMillis();
            u.approval = a;
            return null;
        });

        s.on("POST", "user/activitySignIn", r -> {
            User u = r.user;
            Calendar today = Calendar.getInstance();
            for (ApiStore.SignIn x : st.signIns) {
                if (x.userId == u.id && sameDay(x.time, today.getTimeInMillis())) throw fail("今天已经签到过了");
            }
            int weekday = today.get(Calendar.DAY_OF_WEEK);
            ApiStore.SignIn si = new ApiStore.SignIn();
            si.id = st.nextId();
            si.userId = u.id;
            si.time = today.getTimeInMillis();
            si.score = rewardScore(weekday);
            si.gold = rewardGold(weekday);
            st.signIns.add(si);
            u.score += si.score;
            u.lvScore += si.score;
            u.money += si.gold;
            return null;
        });

        // The current week, Sunday (qty 1) to Saturday (qty 7), with each day's reward and state.
        s.on("GET", "user/checkSignIn", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
            for (int qty = 1; qty <= 7; qty++) {
                ApiStore.SignIn done = null;
                for (ApiStore.SignIn x : st.signIns) {
                    if (x.userId == r.user.id && sameDay(x.time, day.getTimeInMillis())) done = x;
                }
                out.add(m("id", done == null ? 0 : done.id, "state", 1, "userId", r.user.id,
                        "score", rewardScore(qty), "gold", rewardGold(qty), "isSignIn", done == null ? 0 : 1,
                        "qty", qty, "createtime", ApiStore.time(done == null ? day.getTimeInMillis() : done.time),
                        "nickname", r.user.nickname, "stateLabel", done == null ? "未签到" : "已签到"));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            return out;
        });

        s.on("GET", "user/getSignInLog", r -> {
            List<ApiStore.SignIn> mine = new ArrayList<>();
            for (ApiStore.SignIn x : st.signIns) if (x.userId == r.user.id) mine.add(0, x);
            List<Map<String, Object>> out = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            for (ApiStore.SignIn x : ApiStore.page(mine, r)) {
                c.setTimeInMillis(x.time);
                out.add(m("id", x.id, "state", 1, "userId", x.userId, "score", x.score, "gold", x.gold,
                        "isSignIn", 1, "qty", c.get(Calendar.DAY_OF_WEEK), "createtime", ApiStore.time(x.time),
                        "nickname", r.user.nickname, "stateLabel", "已签到"));
            }
            return out;
        });

        s.on("GET", "user/checkLevel", r -> {
            int score = ApiStore.levelIndex(r.user.lvScore), pay = ApiStore.levelIndex(r.user.lvPay);
            return m("scorelv", ApiStore.levelJson(score), "nextScorelv", ApiStore.levelJson(score + 1),
                    "paylv", ApiStore.levelJson(pay), "nextPaylv", ApiStore.levelJson(pay + 1));
        });
    }

    /** Daily sign-in reward: points every day, coins on Saturday (qty / DAY_OF_WEEK 7). */
    static int rewardScore(int weekday) {
        return weekday == Calendar.SATURDAY ? 0 : 10;
    }

    static int rewardGold(int weekday) {
        return weekday == Calendar.SATURDAY ? 5 : 0;
    }

    static boolean sameDay(long a, long b) {
        Calendar x = Calendar.getInstance(), y = Calendar.getInstance();
        x.setTimeInMillis(a);
        y.setTimeInMillis(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    static String hash(String salt, String password) {
        return ApiStore.md5(salt + ":" + password);
    }

    /** Checks and uses up the code sent to this phone for this purpose. */
    static void checkCode(ApiStore st, String mobile, String code, String type) {
        ApiStore.Sms sms = st.sms.get(mobile);
        if (sms == null || !sms.code.equals(code) || (sms.type != null && !sms.type.equals(type))) throw fail("验证码错误");
        if (sms.expires < System.currentTimeMillis()) {
            st.sms.remove(mobile);
            throw fail("验证码已过期，请重新获取");
        }
        st.sms.remove(mobile);
    }
}
