/*
 * Lookup tables from a player state's ordinal to a small case number, so code can switch on player
 * states by index. Both arrays start filled with zero, so any state not listed maps to 0. Each
 * table numbers the states in its own way.
 */
package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public final class PlayerStateMap {
    public static final int[] STATE_MAPPING = new int[PlayerState.values().length];
    public static final int[] STATE_MAPPING_2;

    static {
        PlayerState ended = PlayerState.ENDED;
        STATE_MAPPING[ended.ordinal()] = 1;
        PlayerState paused = PlayerState.PAUSED;
        STATE_MAPPING[paused.ordinal()] = 2;
        PlayerState playing = PlayerState.PLAYING;
        STATE_MAPPING[playing.ordinal()] = 3;
        PlayerState unstarted = PlayerState.UNSTARTED;
        STATE_MAPPING[unstarted.ordinal()] = 4;
        STATE_MAPPING_2 = new int[PlayerState.values().length];
        // Here PLAYING maps to 1, while the first table gives it 3; each caller must read the
        // table meant for its own switch.
        STATE_MAPPING_2[playing.ordinal()] = 1;
        STATE_MAPPING_2[paused.ordinal()] = 2;
        STATE_MAPPING_2[PlayerState.VIDEO_CUED.ordinal()] = 3;
        STATE_MAPPING_2[PlayerState.BUFFERING.ordinal()] = 4;
        STATE_MAPPING_2[unstarted.ordinal()] = 5;
        STATE_MAPPING_2[PlayerState.UNKNOWN.ordinal()] = 6;
        STATE_MAPPING_2[ended.ordinal()] = 7;
    }
}
