package stubserver;

/** The CytaTo programme: registration, profile, quiz, images and videos. */
final class CytaToRoutes {
    private CytaToRoutes() {}

    static void register(CovaServer server) {
    }
}
