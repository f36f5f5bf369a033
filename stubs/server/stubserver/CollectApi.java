package stubserver;

/** The user's collection (issue 7). */
class CollectApi {

    static void register(Server server) {
    }
}
