package stubserver;

/** Earnings, withdrawals and operator commission (issue 6). */
class ProfitApi {

    static void register(Server server) {
    }
}
