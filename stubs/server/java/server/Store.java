/*
 * Part of the stand-in for the app's API and mall servers: the records, kept in memory per kind
 * and seeded from the plain JSON files in the data folder (file name = kind, content = an array
 * of records in the field names the app's beans read).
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Store {

    private final Map<String, List<JSONObject>> kinds = new HashMap<>();
    private long lastId = 1000;

    Store(File dir) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            System.out.println("[server] no data folder at " + dir.getAbsolutePath());
            return;
        }
        for (File f : files) {
            String kind = f.getName().substring(0, f.getName().length() - 5);
            try {
                JSONArray arr = JSON.parseArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                List<JSONObject> list = records(kind);
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject rec = arr.getJSONObject(i);
                    list.add(rec);
                    for (Object v : rec.values()) {
                        noteId(v);
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad data file " + f, e);
            }
        }
    }

    private void noteId(Object v) {
        if (v instanceof Number) {
            lastId = Math.max(lastId, ((Number) v).longValue() < 1000000 ? ((Number) v).longValue() : 0);
        }
    }

    /** The live list of records of a kind (created empty when new). Callers lock on the store. */
    synchronized List<JSONObject> records(String kind) {
        List<JSONObject> list = kinds.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            kinds.put(kind, list);
        }
        return list;
    }

    synchronized long newId() {
        return ++lastId;
    }

    /** True when some record of the kind has the field. */
    synchronized boolean hasField(String kind, String field) {
        for (JSONObject r : records(kind)) {
            if (r.containsKey(field)) {
                return true;
            }
        }
        return false;
    }

    synchronized JSONObject find(String kind, String idField, String id) {
        for (JSONObject r : records(kind)) {
            Object v = r.get(idField);
            if (v != null && String.valueOf(v).equals(id)) {
                return r;
            }
        }
        return null;
    }
}
