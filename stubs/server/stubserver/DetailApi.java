// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The goods detail lookups of the three platforms and collecting a good. */
class DetailApi {

    static void register(Server server) {
        server.route("goods/detail", (s, r) -> {
            Map<String, Object> good = detail(s, r);
            if (good == null) {
                throw new Server.Refused("商品不存在", 404);
            }
            return good;
        });
        server.route("goods/material_detail", (s, r) -> {
            Map<String, Object> good = detail(s, r);
            return good == null ? Collections.emptyList() : Collections.singletonList(good);
        });
        server.route("goods/pdd_detail", DetailApi::detail);
        server.route("goods/collect", (s, r) -> {
            List<Map<String, Object>> list = CollectApi.mine(s, r);
            Map<String, Object> good = find(s, r);
            if (good == null) {
                throw new Server.Refused("商品不存在");
            }
            String id = good.get("from_id") + "_" + good.get("goods_id");
            boolean removed = list.removeIf(c -> id.equals(c.get("id")));
            if (!removed) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id);
                for (String key : new String[]{"from_id", "goods_id", "title", "img_url", "coupon_price", "zk_final_price"}) {
                    item.put(key, good.get(key));
                }
                list.add(0, item);
            }
            return Collections.singletonMap("is_collect", removed ? "0" : "1");
        });
    }

    /** The good of goods_id (and from_id when given). */
    private static Map<String, Object> find(Server s, Server.Request r) {
        for (Map<String, Object> good : s.list("goods")) {
            if (good.get("goods_id").equals(r.param("goods_id")) && (r.param("from_id").isEmpty() || good.get("from_id").equals(r.param("from_id")))) {
                return good;
            }
        }
        return null;
    }

    /** A copy of the good with is_collect for the logged-in user ("0" when nobody is); null when unknown. */
    private static Map<String, Object> detail(Server s, Server.Request r) {
        Map<String, Object> good = find(s, r);
        if (good == null) {
            return null;
        }
        Map<String, Object> copy = new LinkedHashMap<>(good);
        String id = good.get("from_id") + "_" + good.get("goods_id");
        boolean collected;
        try {
            collected = CollectApi.mine(s, r).stream().anyMatch(c -> id.equals(c.get("id")));
        } catch (Server.Refused notLoggedIn) {
            collected = false;
        }
        copy.put("is_collect", collected ? "1" : "0");
        return copy;
    }
}
