/*
 * Reports which heartbeat kind applies to a key. COMBINED's code 3 is SDK's 1 plus GLOBAL's 2.
 */
package heartbeat;

public interface HeartbeatInfo {

    public enum HeartbeatType {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        private HeartbeatType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    HeartbeatType getHeartbeatType(String str);
}
