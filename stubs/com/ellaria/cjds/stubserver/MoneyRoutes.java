// Stand-in for the app's API server: gifts, coins and points (buy, pay with points, exchange to
// coins, give), gift logs, recharge types, payment orders and their records, withdrawal quotes,
// withdrawals and their records. Payment orders are created and recorded, but nothing here ever
// marks one paid: every order stays unpaid and adds no coins.
package com.ellaria.cjds.stubserver;

import static com.ellaria.cjds.stubserver.ApiStore.fail;
import static com.ellaria.cjds.stubserver.ApiStore.m;

import com.ellaria.cjds.stubserver.ApiStore.Gift;
import com.ellaria.cjds.stubserver.ApiStore.GiftLog;
import com.ellaria.cjds.stubserver.ApiStore.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MoneyRoutes {

    /** Coins per yuan when withdrawing, and the service charge taken from the cash amount. */
    static final int COINS_PER_YUAN = 10;
    static final double SERVICE_RATE = 0.1;

    private MoneyRoutes() {
    }

    static void register(ApiStubServer s) {
        ApiStore st = s.store;

        s.on("GET", "gift/getAll", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Gift g : st.gifts) out.add(st.giftJson(g));
            return out;
        });

        s.on("GET", "gift/get", r -> st.giftJson(st.gift(r.i("id"))));

        s.on("GET", "gift/getGiftByUser", r -> {
            User u = r.user;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : u.gifts.entrySet()) {
                if (e.getValue() <= 0) continue;
                Gift g = st.gift(e.getKey());
                String time = ApiStore.time(u.giftRowTime.getOrDefault(g.id, 0L));
                out.add(m("id", g.id, "giftId", g.id, "money", g.price, "qty", e.getValue(), "state", 1, "userId", u.id,
                        "recoveryPrice", g.recoveryPrice, "url", "", "giftStr", g.name, "userStr", u.nickname,
                        "createtime", time, "modifytime", time, "stateLabel", "正常"));
            }
            return out;
        });

        s.on("POST", "gift/buy", r -> {
            Gift g = st.gift(r.i("id"));
            int qty = qty(r);
            int cost = g.price * qty;
            if (r.user.money < cost) throw fail("金币不足，请先充值");
            r.user.money -= cost;
            r.user.lvPay += cost;
            st.addGifts(r.user, g.id, qty);
            st.log(1, r.user.id, 0, r.user.id, g.id, qty, cost, 0);
            return null;
        });

        s.on("POST", "gift/scoreExchange", r -> {
            Gift g = st.gift(r.i("id"));
            int qty = qty(r);
            int cost = g.score * qty;
            if (r.user.score < cost) throw fail("积分不足");
            r.user.score -= cost;
            st.addGifts(r.user, g.id, qty);
            st.log(5, r.user.id, 0, r.user.id, g.id, qty, 0, cost);
            return null;
        });

        s.on("POST", "gift/giftExchange", r -> {
            Gift g = st.gift(r.i("id"));
            int qty = qty(r);
            takeGifts(r.user, g, qty);
            int gold = g.recoveryPrice * qty;
            r.user.money += gold;
            st.log(4, r.user.id, r.user.id, 0, g.id, qty, gold, 0);
            return null;
        });

        s.on("POST", "gift/reward", r -> {
            Gift g = st.gift(r.i("id"));
            int qty = qty(r);
            User to = st.needUser(r.str("logincode"));
            if (to == r.user) throw fail("不能给自己送礼物");
            if (to.blacks.contains(r.user.id)) throw fail("对方已将你加入黑名单");
            takeGifts(r.user, g, qty);
            st.addGifts(to, g.id, qty);
            st.log(3, r.user.id, r.user.id, to.id, g.id, qty, g.price * qty, 0);
            return null;
        });

        // type 1 bought with coins, 2 received, 3 given, 4 exchanged to coins, 5 bought with points.
        s.on("GET", "gift/getGiftLog", r -> {
            int type = r.i("type");
            long me = r.user.id;
            List<GiftLog> list = new ArrayList<>();
            for (GiftLog l : st.giftLogs) {
                boolean mine = type == 2 ? l.source == 3 && l.toUserId == me
                        : type == 3 ? l.source == 3 && l.fromUserId == me
                        : l.source == type && l.userId == me;
                if (mine) list.add(0, l);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (GiftLog l : ApiStore.page(list, r)) out.add(logJson(st, l, type));
            return out;
        });

        s.on("GET", "recharge/getRechargeType", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (ApiStore.RechargeType t : st.rechargeTypes) {
                out.add(m("id", t.id, "state", 1, "give", t.give, "total", t.total, "price", t.price, "title", t.title,
                        "createtime", ApiStore.time(0), "stateLabel", "上架"));
            }
            return out;
        });

        s.on("POST", "aliPay/pay", r -> {
            ApiStore.Order o = order(st, r, "alipay");
            ApiStore.RechargeType t = type(st, o.rechargeTypeId);
            // Alipay's app payment expects a merchant-signed order string that carries app_id,
            // method, charset, sign_type, version and sign, with out_trade_no, total_amount and
            // subject inside a biz_content JSON. This string has those three fields at top level
            // and no signature, so it is not a request Alipay accepts.
            String orderString = "out_trade_no=" + o.orderNo + "&total_amount=" + money(t.price)
                    + "&subject=" + t.title + "&timestamp=" + ApiStore.time(o.time);
            return m("code", ApiStubServer.OK, "msg", orderString);
        });

        s.on("POST", "wxPay/pay", r -> {
            ApiStore.Order o = order(st, r, "wechat");
            String nonce = ApiStore.randomHex(16);
            String timestamp = String.valueOf(o.time / 1000);
            String prepay = "wx" + o.orderNo;
            // In WeChat Pay's app payment, the sign covers appid, noncestr, package, partnerid,
            // prepayid and timestamp, joined as sorted key=value pairs with the merchant key
            // appended. Here the sign is an MD5 of prepayid, nonce and timestamp only. The appid
            // and partnerid are fixed strings, and WeChat never issued this prepayid, so the
            // WeChat SDK would not accept it.
            return m("appid", "WX_APP_ID_PLACEHOLDER", "partnerid", "stub", "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp,
                    "sign", ApiStore.md5(prepay + nonce + timestamp).toUpperCase(Locale.ROOT), "orderNo", o.orderNo);
        });

        s.on("GET", "recharge/getRechargeLog", r -> {
            List<ApiStore.Order> list = new ArrayList<>();
            for (ApiStore.Order o : st.orders) if (o.userId == r.user.id) list.add(0, o);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ApiStore.Order o : ApiStore.page(list, r)) {
                ApiStore.RechargeType t = type(st, o.rechargeTypeId);
                out.add(m("id", o.id, "userId", o.userId, "rechargeTypeId", t.id, "title", t.title, "price", t.price,
                        "total", t.total, "give", t.give, "orderNo", o.orderNo, "payType", o.payType,
                        "payTypeLabel", "alipay".equals(o.payType) ? "支付宝" : "微信", "state", o.state,
                        "stateLabel", o.state == 1 ? "已支付" : "未支付", "createtime", ApiStore.time(o.time)));
            }
            return out;
        });

        s.on("GET", "withdraw/getGoldByMoney", r -> {
            int gold = gold(r.str("gold"));
            double[] q = quote(gold);
            return m("serviceCharge", money(q[1]), "money", money(q[2]), "rate", money(q[0]));
        });

        s.on("POST", "withdraw/withdraw", r -> {
            if (!Integer.valueOf(1).equals(st.config.get("exchangeState"))) throw fail("暂未开放提现");
            String zfbLogin = r.str("zfbLogin"), zfbName = r.str("zfbName");
            int gold = gold(r.str("gold"));
            if (gold <= 0) throw fail("提现金币数量错误");
            if (r.user.money < gold) throw fail("金币不足");
            double[] q = quote(gold);
            int min = ((Number) st.config.get("minWithdrawal")).intValue();
            if (q[0] < min) throw fail("提现金额不能少于" + min + "元");
            r.user.money -= gold;
            ApiStore.Withdraw w = new ApiStore.Withdraw();
            w.id = st.nextId();
            w.userId = r.user.id;
            w.gold = gold;
            w.zfbLogin = zfbLogin;
            w.zfbName = zfbName;
            w.money = q[2];
            w.serviceCharge = q[1];
            w.time = System.currentTimeMillis();
            st.withdraws.add(w);
            return null;
        });

        s.on("GET", "withdraw/getWithdrawLog", r -> {
            List<ApiStore.Withdraw> list = new ArrayList<>();
            for (ApiStore.Withdraw w : st.withdraws) if (w.userId == r.user.id) list.add(0, w);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ApiStore.Withdraw w : ApiStore.page(list, r)) {
                out.add(m("id", w.id, "userId", w.userId, "gold", w.gold, "money", w.money, "serviceCharge", w.serviceCharge,
                        "zfbLogin", w.zfbLogin, "zfbName", w.zfbName, "state", w.state, "stateLabel", "审核中",
                        "createtime", ApiStore.time(w.time)));
            }
            return out;
        });
    }

    static int qty(ApiStubServer.Req r) {
        int qty = r.i("qty");
        if (qty <= 0) throw fail("数量必须大于0");
        return qty;
    }

    static void takeGifts(User u, Gift g, int qty) {
        int have = u.gifts.getOrDefault(g.id, 0);
        if (have < qty) throw fail("礼物数量不足");
        u.gifts.put(g.id, have - qty);
    }

    static ApiStore.RechargeType type(ApiStore st, int id) {
        for (ApiStore.RechargeType t : st.rechargeTypes) if (t.id == id) return t;
        throw ApiStore.missing("充值套餐不存在");
    }

    static ApiStore.Order order(ApiStore st, ApiStubServer.Req r, String payType) {
        ApiStore.RechargeType t = type(st, r.i("id"));
        ApiStore.Order o = new ApiStore.Order();
        o.id = st.nextId();
        o.userId = r.user.id;
        o.rechargeTypeId = t.id;
        o.payType = payType;
        o.ip = r.opt("ip");
        o.time = System.currentTimeMillis();
        o.orderNo = String.valueOf(o.time) + o.id;
        st.orders.add(o);
        return o;
    }

    static int gold(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw fail("提现金币数量错误");
        }
    }

    /** {cash before charge, service charge, cash paid out} in yuan. */
    static double[] quote(int gold) {
        double rate = Math.round(gold * 100.0 / COINS_PER_YUAN) / 100.0;
        double charge = Math.round(rate * SERVICE_RATE * 100) / 100.0;
        return new double[]{rate, charge, Math.round((rate - charge) * 100) / 100.0};
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static Map<String, Object> logJson(ApiStore st, GiftLog l, int type) {
        User from = l.fromUserId == 0 ? null : st.users.get(l.fromUserId);
        User to = l.toUserId == 0 ? null : st.users.get(l.toUserId);
        User shown = type == 2 ? from : type == 3 ? to : st.users.get(l.userId);
        String[] labels = {"", "金币购买", "收到礼物", "赠送礼物", "兑换金币", "积分兑换"};
        return m("avatar", shown == null ? "" : shown.avatar, "createtime", ApiStore.time(l.time),
                "fromUserName", from == null ? "" : from.nickname, "giftName", st.gift(l.giftId).name,
                "sourceLabel", labels[Math.min(Math.max(type, 0), 5)], "stateLabel", "成功",
                "toUserName", to == null ? "" : to.nickname, "fromUserId", l.fromUserId, "giftId", l.giftId,
                "qty", l.qty, "id", l.id, "source", l.source, "score", l.score, "gold", l.gold, "state", 1,
                "userId", l.userId, "toUserId", l.toUserId);
    }
}
