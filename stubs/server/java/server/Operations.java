/*
 * Part of the stand-in for the app's API and mall servers: runs one operation. operations.tsv says
 * for each requestCode or mall path which operation it is (save, saveall, update, unset, delete,
 * show, list, count, toggle, order, orders, pay, refund, login, codelogin, register, code, checkcode, passwd, phone,
 * upload, sport, glycemicday, medday), on which kind of record, the id field, the renames from posted to stored and answered
 * field names ("a=b|c" copies a to b and c, "a=" names a field unset clears, "+a=v" sets a to v,
 * "a=b[]" keeps a's comma-separated values as the list b,
 * "a=b:n" copies the first n characters) and the shape of the answer's data (obj,
 * obj? (none when not found), arr, page:<key>[.<key>], str:<field>, num, none, count:<field>, wrap:<key>, url,
 * days, join:<list>=<kind>.<field>[#<count field>], list:<field>,.. after a save, status:<field> of a toggle). Every answer comes from the stored records.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

class Operations {

    /** Sent with every request, never part of a record. */
    private static final Set<String> META = new HashSet<>(Arrays.asList(
            "requestCode", "device", "sign", "timestamp", "nonce", "versionName", "versionCode", "appCode"));
    private static final List<String> PAGE_KEYS = Arrays.asList("pageNo", "page", "pageNum", "curPage", "currentPage", "pageIndex");
    private static final List<String> SIZE_KEYS = Arrays.asList("pageSize", "rows", "size", "limit", "paging");
    private static final List<String> FROM_KEYS = Arrays.asList("beginTime", "startTime", "beginDate", "startDate");
    private static final List<String> TO_KEYS = Arrays.asList("endTime", "endDate");
    private static final Set<String> SEARCH_KEYS = new HashSet<>(Arrays.asList("keyword", "keyWord", "search", "searchKey", "searchContent"));
    private static final List<String> PHONE_KEYS = Arrays.asList("phone", "moble", "mobile", "account", "newMoble");
    private static final Set<String> USER_KEYS = new HashSet<>(Arrays.asList("userId", "userid", "patientId", "pmId", "uname"));
    private static final Set<String> SECRETS = new HashSet<>(Arrays.asList("password", "pwd", "passwordOld", "passwordNew", "validateCode"));
    private static final String USERS = "user";
    /** Filters posted as a comma-separated list of the values wanted (the mall's order statuses). */
    private static final Set<String> ANY_OF_KEYS = new HashSet<>(Arrays.asList("intStatus"));

    static class Row {
        String key;
        String op;
        String kind;
        String id;
        Map<String, String> renames = new LinkedHashMap<>();
        String answer;
    }

    private final Store store;
    private final Map<String, Row> rows = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Operations(Store store, File table) {
        this.store = store;
        try {
            List<String> lines = Files.readAllLines(table.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                if (line.startsWith("#") || line.startsWith("key\t") || line.trim().isEmpty()) {
                    continue;
                }
                String[] c = line.split("\t", -1);
                Row r = new Row();
                r.key = c[0];
                r.op = c[1];
                r.kind = c[2];
                r.id = c[3].isEmpty() ? "id" : c[3];
                for (String pair : c[4].split(",")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        r.renames.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
                r.answer = c[5];
                rows.put(r.key, r);
            }
        } catch (IOException e) {
            throw new IllegalStateException("operations table not found: " + table.getAbsolutePath(), e);
        }
    }

    static JSONObject envelope(int result, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("result", result);
        o.put("returnCode", result);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    private static JSONObject ok(Object data) {
        return envelope(1, "成功", data);
    }

    private static JSONObject fail(String message) {
        return envelope(0, message, null);
    }

    /** The row of a requestCode or path; a path may also fall under a row ending in "/". */
    private Row row(String key) {
        Row row = rows.get(key);
        if (row == null && key.startsWith("/")) {
            for (Row r : rows.values()) {
                if (r.key.endsWith("/") && key.startsWith(r.key)) {
                    row = r;
                }
            }
        }
        return row;
    }

    boolean knows(String key) {
        return row(key) != null;
    }

    JSONObject run(String key, Map<String, String> posted) {
        Row row = row(key);
        if (row != null && !row.key.equals(key)) {
            posted.put("path", key.substring(row.key.length()));
        }
        if (row == null) {
            return fail("未知的请求: " + key);
        }
        JSONObject fields = new JSONObject(true);
        for (Map.Entry<String, String> e : posted.entrySet()) {
            if (META.contains(e.getKey())) {
                continue;
            }
            Object v = value(e.getValue());
            fields.put(e.getKey(), v);
            String to = row.renames.get(e.getKey());
            if (to != null) {
                for (String t : to.split("\\|")) {
                    if (!t.isEmpty() && !t.endsWith("[]")) {
                        // "time=dateTime|time:10" keeps the first 10 characters (the day) under time
                        int cut = t.indexOf(':');
                        fields.put(cut < 0 ? t : t.substring(0, cut), cut < 0 || !(v instanceof String) ? v
                                : ((String) v).substring(0, Math.min(((String) v).length(), Integer.parseInt(t.substring(cut + 1)))));
                    }
                }
            }
        }
        for (Map.Entry<String, String> e : row.renames.entrySet()) {
            if (e.getKey().startsWith("+")) {
                fields.put(e.getKey().substring(1), e.getValue());
            } else if (e.getValue().endsWith("[]")) {
                // "img=images[]": the posted comma-separated values (uploaded file URLs) as a list, empty when none
                String v = posted.get(e.getKey());
                JSONArray list = new JSONArray();
                if (!empty(v)) {
                    list.addAll(Arrays.asList(v.split(",")));
                }
                fields.put(e.getValue().substring(0, e.getValue().length() - 2), list);
            }
        }
        synchronized (store) {
            switch (row.op) {
                case "save": return save(row, fields);
                case "saveall": return saveAll(row, fields);
                case "unset": return unset(row, fields);
                case "update": return update(row, fields);
                case "delete": return delete(row, fields);
                case "show": return show(row, fields);
                case "list": return list(row, fields, false);
                case "count": return list(row, fields, true);
                case "login": return login(fields);
                case "codelogin": return codeLogin(row, fields);
                case "register": return register(row, fields);
                case "code": return issueCode(fields);
                case "checkcode": return checkCode(fields) ? ok(null) : fail("验证码错误");
                case "passwd": return password(row, fields);
                case "phone": return changePhone(row, fields);
                case "upload": return upload(row, fields);
                case "toggle": return toggle(row, fields);
                case "order": return order(row, fields);
                case "glycemicday": return glycemicDay(row, fields);
                case "pay": return pay(row, fields);
                case "refund": return refund(row, fields);
                case "orders":
                    // the posted status is the number kept as intStatus (status is its text)
                    fields.put("intStatus", fields.remove("status"));
                    return list(row, fields, false);
                case "sport": return sport(row, fields);
                case "medday": return medicationDay(row, fields);
                default: return fail("未知的操作: " + row.op);
            }
        }
    }

    /** Posted JSON (lists and objects) is kept as JSON, everything else as text. */
    private static Object value(String s) {
        if (s != null && s.length() > 1 && (s.startsWith("[") && s.endsWith("]") || s.startsWith("{") && s.endsWith("}"))) {
            try {
                return JSON.parse(s);
            } catch (RuntimeException e) {
                return s;
            }
        }
        return s;
    }

    private static boolean empty(Object v) {
        return v == null || "".equals(v) || "null".equals(v);
    }

    private Object answer(Row row, Object data) {
        String a = row.answer;
        if (a.equals("none") || data == null) {
            return null;
        }
        if (a.startsWith("str:")) {
            Object v = data instanceof JSONObject ? ((JSONObject) data).get(a.substring(4)) : data;
            return v == null ? "" : String.valueOf(v);
        }
        if (a.startsWith("wrap:")) {
            JSONObject o = new JSONObject(true);
            o.put(a.substring(5), data);
            return o;
        }
        if (a.equals("arr") && data instanceof JSONObject) {
            JSONArray arr = new JSONArray();
            arr.add(data);
            return arr;
        }
        return data;
    }

    private JSONObject save(Row row, JSONObject fields) {
        Object id = fields.get(row.id);
        JSONObject rec = empty(id) ? null : store.find(row.kind, row.id, String.valueOf(id));
        if (rec == null) {
            rec = new JSONObject(true);
            rec.putAll(fields);
            if (empty(id)) {
                rec.put(row.id, store.newId());
            }
            if (!rec.containsKey("id")) {
                rec.put("id", rec.get(row.id));
            }
            store.records(row.kind).add(rec);
        } else {
            rec.putAll(fields);
        }
        JSONObject a = copy(rec);
        if (row.answer.startsWith("list:")) {
            // list:patientId,time: the records of the kind that share these fields with the saved one
            JSONArray same = new JSONArray();
            for (JSONObject r : store.records(row.kind)) {
                boolean match = true;
                for (String f : row.answer.substring(5).split(",")) {
                    match &= String.valueOf(r.get(f)).equals(String.valueOf(rec.get(f)));
                }
                if (match) {
                    same.add(copy(r));
                }
            }
            return ok(same);
        }
        if (row.answer.startsWith("count:")) {
            a.put(row.answer.substring(6), countTarget(row, fields));
        }
        return ok(answer(row, a));
    }

    /** Saves each element of the posted list (the first JSON array) as a record of its own. */
    private JSONObject saveAll(Row row, JSONObject fields) {
        JSONArray items = null;
        JSONObject common = new JSONObject(true);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (items == null && e.getValue() instanceof JSONArray) {
                items = (JSONArray) e.getValue();
            } else {
                common.put(e.getKey(), e.getValue());
            }
        }
        if (items == null) {
            return save(row, fields);
        }
        JSONArray saved = new JSONArray();
        for (Object item : items) {
            JSONObject one = new JSONObject(true);
            one.putAll(common);
            if (item instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) item).entrySet()) {
                    one.put(e.getKey(), e.getValue());
                    String to = row.renames.get(e.getKey());
                    if (to != null) {
                        for (String t : to.split("\\|")) {
                            if (!t.isEmpty()) {
                                one.put(t, e.getValue());
                            }
                        }
                    }
                }
            } else {
                one.put("value", item);
            }
            saved.add(save(row, one).get("data"));
        }
        return ok(row.answer.equals("arr") ? saved : null);
    }

    /**
     * A mall order: each posted {productId, count} is priced from the goods records (their
     * products), and the order keeps the goods, the amounts and the shipping fields posted.
     */
    private JSONObject order(Row row, JSONObject fields) {
        Object list = fields.get("goodslist");
        if (!(list instanceof JSONArray) || ((JSONArray) list).isEmpty()) {
            return fail("请选择商品");
        }
        JSONArray goods = new JSONArray();
        double amount = 0;
        int num = 0;
        long id = store.newId();
        for (Object o : (JSONArray) list) {
            JSONObject want = (JSONObject) o;
            String productId = want.getString("productId");
            JSONObject product = null;
            JSONObject good = null;
            List<JSONObject> all = new ArrayList<>(store.records("goods"));
            all.addAll(store.records("scoredGoods")); // points goods are ordered the same way
            for (JSONObject g : all) {
                JSONArray products = g.getJSONArray("products");
                for (int i = 0; products != null && i < products.size(); i++) {
                    if (String.valueOf(products.getJSONObject(i).get("product_id")).equals(productId)) {
                        product = products.getJSONObject(i);
                        good = g;
                    }
                }
            }
            if (product == null) {
                return fail("商品不存在: " + productId);
            }
            int count = want.getIntValue("count");
            double price = product.getDoubleValue("price");
            JSONObject item = new JSONObject(true);
            item.put("itemId", String.valueOf(store.newId()));
            item.put("orderId", String.valueOf(id));
            item.put("goodsId", good.get("goodsid"));
            item.put("productId", productId);
            item.put("goodsName", good.get("name"));
            item.put("thumbnail", good.get("thumbnail"));
            item.put("goodsPrice", price);
            item.put("goodsNum", count);
            item.put("state", 0);
            goods.add(item);
            amount += price * count;
            num += count;
        }
        JSONObject rec = new JSONObject(true);
        rec.putAll(fields);
        rec.remove("goodslist");
        rec.put(row.id, id);
        rec.put("order_id", String.valueOf(id));
        rec.put("sn", "SN" + id);
        rec.put("goodsList", goods);
        rec.put("goodsNum", String.valueOf(num));
        rec.put("goods_amount", amount);
        rec.put("shipping_amount", 0.0);
        rec.put("order_amount", amount);
        rec.put("orderAmount", String.valueOf(amount));
        rec.put("paymoney", amount);
        rec.put("status", "等待买家付款");
        rec.put("intStatus", 1); // the order list's tab 待付款 asks for status 1
        rec.put("statusText", "待付款");
        rec.put("order_type", "NORMAL");
        rec.put("createtime", System.currentTimeMillis() / 1000);
        store.records(row.kind).add(rec);
        JSONObject a = copy(rec);
        a.put("status", 0); // answered as the new order's payment status: unpaid
        return ok(answer(row, a));
    }

    /**
     * A sport record: the exercise named by the posted sportid is copied in with its energy per
     * 60 minutes scaled to the posted minutes (duration), and the record is saved.
     */
    private JSONObject sport(Row row, JSONObject fields) {
        JSONObject exercise = store.find("exercise", "id", String.valueOf(fields.get("sportid")));
        if (exercise == null) {
            return fail("运动不存在");
        }
        double minutes;
        try {
            minutes = Double.parseDouble(String.valueOf(fields.get("duration")));
        } catch (NumberFormatException e) {
            return fail("请选择运动时长");
        }
        fields.put("name", exercise.get("name"));
        fields.put("image", exercise.get("image"));
        fields.put("type", exercise.get("type"));
        fields.put("number", fields.get("duration"));
        fields.put("energy", Math.round(exercise.getDoubleValue("energy") * minutes / 6) / 10.0);
        return save(row, fields);
    }

    /**
     * The payment parameters of an order for the posted payment way (1 WeChat, 2 Alipay), taken
     * from the stored order; there are no merchant keys here, so nothing is signed. The order
     * stays unpaid: only the payment's own notice (not served here) would change it. Offline (4)
     * needs no parameters; points (9) are refused, as no one has points here.
     */
    private JSONObject pay(Row row, JSONObject fields) {
        JSONObject order = store.find(row.kind, row.id, String.valueOf(fields.get(row.id)));
        if (order == null) {
            return fail("订单不存在");
        }
        String way = String.valueOf(fields.get("paymentid"));
        if (way.equals("4")) {
            return ok(null); // paid offline: nothing to pay here
        }
        if (way.equals("9")) {
            return fail("积分不足"); // points: no points are kept for anyone here
        }
        if (!way.equals("1") && !way.equals("2")) {
            return fail("不支持的支付方式");
        }
        JSONObject params = new JSONObject(true);
        if (way.equals("1")) {
            params.put("appid", "");
            params.put("partnerid", "");
            params.put("prepayid", order.get("sn"));
            params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.put("sign", "");
        } else {
            params.put("orderInfo", "out_trade_no=" + order.get("sn") + "&total_amount=" + order.get("order_amount"));
            params.put("paymentid", fields.get("paymentid"));
        }
        JSONObject data = new JSONObject(true);
        data.put("payparams", params);
        return ok(data);
    }

    /**
     * A refund asked for one goods line of an order: saved as applied for (stage 1) with that
     * line and its amount; the line is marked as having an after-sale.
     */
    private JSONObject refund(Row row, JSONObject fields) {
        JSONObject order = store.find("order", "orderId", String.valueOf(fields.get("orderId")));
        JSONObject item = null;
        for (int i = 0; order != null && i < order.getJSONArray("goodsList").size(); i++) {
            if (String.valueOf(order.getJSONArray("goodsList").getJSONObject(i).get("itemId")).equals(String.valueOf(fields.get("itemId")))) {
                item = order.getJSONArray("goodsList").getJSONObject(i);
            }
        }
        if (item == null) {
            return fail("订单商品不存在");
        }
        item.put("hasSellback", 1);
        item.put("stateText", "退款申请中");
        fields.put("goods", copy(item));
        fields.put("ordersn", order.get("sn"));
        fields.put("amount", String.valueOf(item.getDoubleValue("goodsPrice") * item.getIntValue("goodsNum")));
        fields.put("stage", 1);
        fields.put("refundState", "退款申请中");
        fields.put("applyTime", System.currentTimeMillis());
        return save(row, fields);
    }

    /**
     * A day's medication: every time of the user's records on the posted day (dateTime holds
     * "day HH:mm" entries joined by commas) as one intake, in the morning (before 11:00), noon
     * (before 17:00) or evening list, ordered by time.
     */
    private JSONObject medicationDay(Row row, JSONObject fields) {
        String day = String.valueOf(fields.get("time"));
        List<JSONObject> intakes = new ArrayList<>();
        for (JSONObject r : store.records(row.kind)) {
            if (!String.valueOf(r.get("userId")).equals(String.valueOf(fields.get("userId")))) {
                continue;
            }
            for (String at : String.valueOf(r.get("dateTime")).split(",")) {
                if (at.trim().startsWith(day + " ")) {
                    JSONObject m = new JSONObject(true);
                    m.put("name", r.get("medication"));
                    m.put("dosage", r.get("dosage"));
                    m.put("unit", r.get("unit"));
                    m.put("dateTime", at.trim());
                    m.put("medicationRecordId", r.get(row.id));
                    intakes.add(m);
                }
            }
        }
        intakes.sort((x, y) -> x.getString("dateTime").compareTo(y.getString("dateTime")));
        JSONObject o = new JSONObject(true);
        String[] slots = {"zaoArr", "zhongArr", "wanArr"};
        for (String slot : slots) {
            o.put(slot, new JSONArray());
        }
        for (JSONObject m : intakes) {
            String time = m.getString("dateTime");
            String hm = time.substring(time.length() - 5);
            o.getJSONArray(hm.compareTo("11:00") < 0 ? slots[0] : hm.compareTo("17:00") < 0 ? slots[1] : slots[2]).add(m);
        }
        return ok(o);
    }

    /** Clears the fields the row renames to nothing (e.g. "unionId=") on the record. */
    private JSONObject unset(Row row, JSONObject fields) {
        Object id = fields.get(row.id);
        JSONObject rec = empty(id) ? null : store.find(row.kind, row.id, String.valueOf(id));
        if (rec == null) {
            return fail("记录不存在");
        }
        for (Map.Entry<String, String> e : row.renames.entrySet()) {
            if (e.getValue().isEmpty()) {
                rec.remove(e.getKey());
            }
        }
        return ok(answer(row, copy(rec)));
    }

    /** The posted ids naming what a record is about (an article, a video...), not who or which. */
    private static Map<String, Object> target(Row row, JSONObject fields) {
        Map<String, Object> t = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            String k = e.getKey();
            if (k.matches(".*(Id|id)") && !USER_KEYS.contains(k) && !k.equals(row.id) && !k.equals("replyId")
                    && !k.equals("commentId") && !k.toLowerCase().equals("touserid") && !empty(e.getValue())
                    && !(e.getValue() instanceof JSON)) {
                t.put(k, e.getValue());
            }
        }
        return t;
    }

    private int countTarget(Row row, JSONObject fields) {
        Map<String, Object> t = target(row, fields);
        int n = 0;
        for (JSONObject r : store.records(row.kind)) {
            if (matches(r, t)) {
                n++;
            }
        }
        return n;
    }

    /** Like, collect, follow: a second post by the same user undoes the first. */
    private JSONObject toggle(Row row, JSONObject fields) {
        Map<String, Object> mine = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (!empty(e.getValue()) && !e.getKey().equals("state") && !e.getKey().equals("status")
                    && !(e.getValue() instanceof JSON)) {
                mine.put(e.getKey(), e.getValue());
            }
        }
        int status = 1;
        List<JSONObject> list = store.records(row.kind);
        for (Iterator<JSONObject> it = list.iterator(); it.hasNext(); ) {
            if (matches(it.next(), mine)) {
                it.remove();
                status = 0;
            }
        }
        if (status == 1) {
            JSONObject rec = new JSONObject(true);
            rec.putAll(mine);
            rec.put(row.id, store.newId());
            list.add(rec);
        }
        if (row.answer.equals("num")) {
            return ok(status);
        }
        int count = countTarget(row, fields);
        Map<String, Object> t = target(row, fields);
        JSONObject o = new JSONObject(true);
        o.put("articleId", t.isEmpty() ? null : t.values().iterator().next());
        o.put("status", status);
        o.put("likeCount", count);
        o.put("count", count);
        if (row.answer.startsWith("status:")) {
            // status:fans answers what was toggled, its state as "fans" and its count as "fansCount"
            o.putAll(t);
            o.put(row.answer.substring(7), status);
            o.put(row.answer.substring(7) + "Count", count);
        }
        return ok(o);
    }

    private JSONObject update(Row row, JSONObject fields) {
        Object id = fields.get(row.id);
        JSONObject rec = empty(id) ? first(row.kind, fields) : store.find(row.kind, row.id, String.valueOf(id));
        if (rec == null) {
            return fail("记录不存在");
        }
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (!empty(e.getValue())) {
                rec.put(e.getKey(), e.getValue());
            }
        }
        return ok(answer(row, copy(rec)));
    }

    private JSONObject delete(Row row, JSONObject fields) {
        Object id = fields.get(row.id);
        List<JSONObject> list = store.records(row.kind);
        int removed = 0;
        if (!empty(id)) {
            Set<String> ids = new HashSet<>(Arrays.asList(String.valueOf(id).split(",")));
            for (Iterator<JSONObject> it = list.iterator(); it.hasNext(); ) {
                if (ids.contains(String.valueOf(it.next().get(row.id)))) {
                    it.remove();
                    removed++;
                }
            }
        } else if (!filters(row.kind, fields, true).isEmpty()) {
            Map<String, Object> f = filters(row.kind, fields, true);
            for (Iterator<JSONObject> it = list.iterator(); it.hasNext(); ) {
                if (matches(it.next(), f)) {
                    it.remove();
                    removed++;
                }
            }
        }
        return removed > 0 ? ok(null) : fail("记录不存在");
    }

    /** The day's measuring times (the glycemicStandard records) with the user's reading at each. */
    private JSONObject glycemicDay(Row row, JSONObject fields) {
        JSONArray nodes = new JSONArray();
        for (JSONObject std : store.records("glycemicStandard")) {
            JSONObject node = new JSONObject(true);
            node.put("type", std.get("type"));
            node.put("time", fields.get("time"));
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("userId", fields.get("userId"));
            f.put("time", fields.get("time"));
            f.put("type", std.get("type"));
            for (JSONObject r : store.records(row.kind)) {
                if (matches(r, f)) {
                    node.putAll(copy(r));
                }
            }
            nodes.add(withStandard(node));
        }
        return ok(nodes);
    }

    /** A glucose reading with the range of its measuring time (the glycemicStandard of its type). */
    private JSONObject withStandard(JSONObject r) {
        for (JSONObject std : store.records("glycemicStandard")) {
            if (String.valueOf(std.get("type")).equals(String.valueOf(r.get("type")))) {
                r.put("bloodGlucoseType", copy(std));
            }
        }
        return r;
    }

    private JSONObject show(Row row, JSONObject fields) {
        Object id = fields.get(row.id);
        JSONObject rec;
        if (!empty(id)) {
            rec = store.find(row.kind, row.id, String.valueOf(id));
            if (rec == null) {
                return fail("记录不存在");
            }
        } else {
            rec = first(row.kind, fields);
            if (rec == null && row.answer.equals("obj?")) {
                return ok(null); // "obj?": none found answers no data
            }
        }
        JSONObject a = rec == null ? new JSONObject() : copy(rec);
        if (row.answer.startsWith("join:") && rec != null) {
            // "join:answerList=answer.questionId#answerNumber": the records of kind answer whose
            // questionId is this record's id, and their number under answerNumber
            String spec = row.answer.substring(5);
            String number = spec.contains("#") ? spec.substring(spec.indexOf('#') + 1) : null;
            spec = number == null ? spec : spec.substring(0, spec.indexOf('#'));
            String kind = spec.substring(spec.indexOf('=') + 1, spec.lastIndexOf('.'));
            String field = spec.substring(spec.lastIndexOf('.') + 1);
            JSONArray joined = new JSONArray();
            for (JSONObject r : store.records(kind)) {
                if (String.valueOf(r.get(field)).equals(String.valueOf(rec.get(row.id)))) {
                    joined.add(copy(r));
                }
            }
            a.put(spec.substring(0, spec.indexOf('=')), joined);
            if (number != null) {
                a.put(number, joined.size());
            }
        }
        return ok(answer(row, a));
    }

    /** The first record matching the posted keys that are its fields (none if no key is one). */
    private JSONObject first(String kind, JSONObject fields) {
        Map<String, Object> f = filters(kind, fields, false);
        if (f.isEmpty() && !filters(kind, fields, true).isEmpty()) {
            return null;
        }
        for (JSONObject r : store.records(kind)) {
            if (matches(r, f)) {
                return r;
            }
        }
        return null;
    }

    private JSONObject list(Row row, JSONObject fields, boolean count) {
        Map<String, Object> f = filters(row.kind, fields, false);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject r : store.records(row.kind)) {
            if (matches(r, f)) {
                all.add(copy(r));
            }
        }
        if (count) {
            return ok(all.size());
        }
        int page = number(fields, PAGE_KEYS, 0);
        int size = number(fields, SIZE_KEYS, 0);
        if (size <= 0 || size == 1 && empty(fields.get("pageSize")) && !empty(fields.get("paging"))) {
            size = page > 0 ? 10 : 0; // "paging":"1" only asks for paging
        }
        List<JSONObject> part = all;
        if (size > 0) {
            int from = Math.max(0, (Math.max(page, 1) - 1) * size);
            part = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        }
        JSONArray arr = new JSONArray(new ArrayList<Object>(part));
        if (row.answer.startsWith("page:")) {
            // page:list gives {"list":[..],"total":n,..}; page:orderPage.result nests the page
            String[] path = row.answer.substring(5).split("\\.");
            JSONObject o = new JSONObject(true);
            o.put(path[path.length - 1], arr);
            o.put("total", all.size());
            o.put("totalCount", all.size());
            o.put("pageNo", Math.max(page, 1));
            o.put("pageSize", size);
            for (int i = path.length - 2; i >= 0; i--) {
                JSONObject outer = new JSONObject(true);
                outer.put(path[i], o);
                o = outer;
            }
            return ok(o);
        }
        if (row.answer.equals("days")) {
            // days: the records grouped by their day (time), the latest day first, each with its type's range
            Map<String, JSONArray> days = new TreeMap<>(Collections.reverseOrder());
            for (JSONObject r : part) {
                days.computeIfAbsent(String.valueOf(r.get("time")), k -> new JSONArray()).add(withStandard(r));
            }
            return ok(new JSONArray(new ArrayList<Object>(days.values())));
        }
        if (row.answer.equals("obj")) {
            return ok(part.isEmpty() ? new JSONObject() : part.get(0));
        }
        if (row.answer.equals("num")) {
            return ok(all.size());
        }
        if (row.answer.startsWith("str:")) {
            // str:<field> after a list: the field of the records found, comma-separated ("" for none)
            List<String> values = new ArrayList<>();
            for (JSONObject r : part) {
                values.add(String.valueOf(r.get(row.answer.substring(4))));
            }
            return ok(String.join(",", values));
        }
        return ok(arr);
    }

    private static int number(JSONObject fields, List<String> keys, int dflt) {
        for (String k : keys) {
            Object v = fields.get(k);
            if (!empty(v)) {
                try {
                    return Integer.parseInt(String.valueOf(v).trim());
                } catch (NumberFormatException ignored) {
                    return dflt;
                }
            }
        }
        return dflt;
    }

    /**
     * The posted keys a list is filtered by: every non-empty one that is not paging; leniently
     * (list) only those some record of the kind has; strictly (show, delete) all of them.
     */
    private Map<String, Object> filters(String kind, JSONObject fields, boolean strict) {
        Map<String, Object> f = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            String k = e.getKey();
            if (empty(e.getValue()) || PAGE_KEYS.contains(k) || SIZE_KEYS.contains(k) || k.equals("token")) {
                continue;
            }
            if (FROM_KEYS.contains(k) || TO_KEYS.contains(k)) {
                f.put(k, e.getValue());
                continue;
            }
            if (e.getValue() instanceof JSON) {
                continue;
            }
            if (SEARCH_KEYS.contains(k) || strict || store.hasField(kind, k)) {
                f.put(k, e.getValue());
            }
        }
        return f;
    }

    private static boolean matches(JSONObject r, Map<String, Object> f) {
        for (Map.Entry<String, Object> e : f.entrySet()) {
            String want = String.valueOf(e.getValue());
            if (FROM_KEYS.contains(e.getKey()) || TO_KEYS.contains(e.getKey())) {
                Object t = r.containsKey("time") ? r.get("time") : r.get("date");
                if (t == null) {
                    return false;
                }
                String time = String.valueOf(t);
                if (FROM_KEYS.contains(e.getKey()) ? time.compareTo(want) < 0 : time.compareTo(want) > 0 && !time.startsWith(want)) {
                    return false;
                }
                continue;
            }
            if (SEARCH_KEYS.contains(e.getKey())) {
                boolean hit = false;
                for (Object v : r.values()) {
                    hit |= v instanceof String && ((String) v).contains(want);
                }
                if (!hit) {
                    return false;
                }
                continue;
            }
            Object v = r.get(e.getKey());
            if (v == null) {
                return false;
            }
            String have = String.valueOf(v);
            if (ANY_OF_KEYS.contains(e.getKey()) && Arrays.asList(want.split(",")).contains(have)) {
                continue; // "0,1,2": any of these
            }
            boolean date = want.matches("\\d{4}-\\d{2}.*");
            if (!have.equals(want) && !(date && have.startsWith(want))) {
                return false;
            }
        }
        return true;
    }

    private static JSONObject copy(JSONObject rec) {
        JSONObject c = new JSONObject(true);
        c.putAll(rec);
        c.keySet().removeAll(SECRETS);
        return c;
    }

    private static String phoneOf(JSONObject fields) {
        for (String k : PHONE_KEYS) {
            if (!empty(fields.get(k))) {
                return String.valueOf(fields.get(k));
            }
        }
        return null;
    }

    private JSONObject user(String phone) {
        return phone == null ? null : store.find(USERS, "phone", phone);
    }

    private JSONObject newUser(String phone) {
        JSONObject u = new JSONObject(true);
        long id = store.newId();
        u.put("userId", String.valueOf(id));
        u.put("id", String.valueOf(id));
        u.put("userid", String.valueOf(id));
        u.put("phone", phone);
        store.records(USERS).add(u);
        return u;
    }

    private JSONObject loggedIn(JSONObject u) {
        u.put("loginToken", UUID.randomUUID().toString().replace("-", ""));
        return ok(copy(u));
    }

    private JSONObject login(JSONObject fields) {
        JSONObject u = user(phoneOf(fields));
        if (u == null || empty(u.get("password")) || !String.valueOf(u.get("password")).equals(fields.getString("password"))) {
            return fail("账号或密码错误");
        }
        return loggedIn(u);
    }

    private JSONObject codeLogin(Row row, JSONObject fields) {
        if (!checkCode(fields)) {
            return fail("验证码错误");
        }
        String phone = phoneOf(fields);
        JSONObject u = user(phone);
        if (u == null) {
            u = newUser(phone);
        }
        merge(u, fields);
        return loggedIn(u);
    }

    private JSONObject register(Row row, JSONObject fields) {
        String phone = phoneOf(fields);
        if (phone == null) {
            return fail("请输入手机号");
        }
        if (fields.containsKey("validateCode") && !checkCode(fields)) {
            return fail("验证码错误");
        }
        JSONObject u = user(phone);
        if (u != null && !empty(u.get("password")) && !empty(fields.get("password"))) {
            return fail("该手机号已注册");
        }
        if (u == null) {
            u = newUser(phone);
        }
        merge(u, fields);
        if (!empty(fields.get("password"))) {
            u.put("password", fields.get("password"));
        }
        return ok(answer(row, copy(u)));
    }

    private static void merge(JSONObject u, JSONObject fields) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (!empty(e.getValue()) && !PHONE_KEYS.contains(e.getKey()) && !SECRETS.contains(e.getKey())
                    && !e.getKey().equals("token")) {
                u.put(e.getKey(), e.getValue());
            }
        }
        // the user's age, which the app reads with the user, follows from the birthday
        String birth = u.getString("birthday");
        if (birth != null && birth.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            u.put("age", Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()).getYears());
        }
    }

    private JSONObject issueCode(JSONObject fields) {
        String phone = phoneOf(fields);
        if (phone == null) {
            return fail("请输入手机号");
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        System.out.println("[server] verification code for " + phone + ": " + code);
        return ok(null);
    }

    private boolean checkCode(JSONObject fields) {
        String code = fields.getString("validateCode");
        if (empty(code)) {
            return false;
        }
        for (String k : PHONE_KEYS) {
            Object phone = fields.get(k);
            if (!empty(phone) && code.equals(codes.get(String.valueOf(phone)))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject password(Row row, JSONObject fields) {
        Object id = fields.get(row.id);
        JSONObject u = empty(id) ? user(phoneOf(fields)) : store.find(USERS, row.id, String.valueOf(id));
        if (u == null) {
            return fail("用户不存在");
        }
        if (fields.containsKey("passwordOld") && !String.valueOf(u.get("password")).equals(fields.getString("passwordOld"))) {
            return fail("原密码错误");
        }
        Object pw = fields.containsKey("passwordNew") ? fields.get("passwordNew") : fields.get("password");
        if (empty(pw)) {
            return fail("请输入密码");
        }
        u.put("password", pw);
        return ok(null);
    }

    private JSONObject changePhone(Row row, JSONObject fields) {
        String newPhone = fields.getString("newMoble");
        String code = fields.getString("validateCode");
        if (empty(newPhone) || empty(code) || !code.equals(codes.get(newPhone))) {
            return fail("验证码错误");
        }
        if (user(newPhone) != null) {
            return fail("该手机号已注册");
        }
        JSONObject u = store.find(USERS, row.id, String.valueOf(fields.get(row.id)));
        if (u == null) {
            return fail("用户不存在");
        }
        u.put("phone", newPhone);
        return ok(answer(row, copy(u)));
    }

    /** The stored files' URLs (the server put them in the file parameters). */
    private JSONObject upload(Row row, JSONObject fields) {
        List<String> urls = new ArrayList<>();
        for (Object v : fields.values()) {
            if (v instanceof String && ((String) v).contains("/files/")) {
                urls.addAll(Arrays.asList(((String) v).split(",")));
            }
        }
        if (urls.isEmpty()) {
            return fail("没有文件");
        }
        if (row.answer.equals("arr")) {
            return ok(new JSONArray(new ArrayList<Object>(urls)));
        }
        if (row.answer.startsWith("str")) {
            return ok(String.join(",", urls));
        }
        if (row.answer.equals("url")) {
            JSONObject o = ok(urls.get(0));
            o.put("url", urls.get(0));
            return o;
        }
        JSONObject o = new JSONObject(true);
        o.put(row.id, urls.get(0));
        return ok(o);
    }
}
