/*
 * Part of the stand-in for the app's API and mall servers: runs one operation. operations.tsv says
 * for each requestCode or mall path which operation it is (save, saveall, update, unset, delete,
 * show, list, count, toggle, order, login, codelogin, register, code, checkcode, passwd, phone,
 * upload), on which kind of record, the id field, the renames from posted to stored and answered
 * field names ("a=b|c" copies a to b and c, "a=" names a field unset clears, "+a=v" sets a to v)
 * and the shape of the answer's data (obj, arr, page:<key>[.<key>], str:<field>, num, none,
 * count:<field>, wrap:<key>, url). Every answer comes from the stored records.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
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
                    if (!t.isEmpty()) {
                        fields.put(t, v);
                    }
                }
            }
        }
        for (Map.Entry<String, String> e : row.renames.entrySet()) {
            if (e.getKey().startsWith("+")) {
                fields.put(e.getKey().substring(1), e.getValue());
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
            for (JSONObject g : store.records("goods")) {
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
        rec.put("status", 0);
        rec.put("intStatus", 0);
        rec.put("statusText", "待付款");
        rec.put("createtime", System.currentTimeMillis() / 1000);
        store.records(row.kind).add(rec);
        return ok(answer(row, copy(rec)));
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
        }
        return ok(answer(row, rec == null ? new JSONObject() : copy(rec)));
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
        if (row.answer.equals("obj")) {
            return ok(part.isEmpty() ? new JSONObject() : part.get(0));
        }
        if (row.answer.equals("num")) {
            return ok(all.size());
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
