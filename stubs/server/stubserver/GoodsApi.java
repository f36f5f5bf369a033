// Part of the STAND-IN for the app's backend (stubs/server, see Server.java).
package stubserver;

/** The daily goods feed and the app config. */
class GoodsApi {

    static void register(Server server) {
        server.route("app/config", (s, r) -> s.map("config"));
        server.route("goods/daily", (s, r) -> Server.page(s.list("daily_goods"), r.param("page"), 10));
    }
}
