package stubserver;

/** The goods detail lookups of the three platforms and collecting a good (issue 3). */
class DetailApi {

    static void register(Server server) {
    }
}
