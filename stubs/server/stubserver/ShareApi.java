package stubserver;

/** The share image and the 淘口令 (issue 4). */
class ShareApi {

    static void register(Server server) {
    }
}
