package stubserver;

/** The settings: profile changes, phone, password, privacy, version, authorization (issue 5). */
class SettingsApi {

    static void register(Server server) {
    }
}
