/*
 * Holds a public array of 15 integer resource ids; since entries are reached by position,
 * reordering or inserting one changes what each index refers to.
 */
package app.res;

public final class ThemeAttributes {

    public static final int[] attributeIds = new int[]{
            2130903379,
            2130903380,
            2130903381,
            2130903382,
            2130903383,
            2130903384,
            2130903385,
            2130903386,
            2130903387,
            2130903388,
            2130903390,
            2130903393,
            2130903394,
            2130903511,
            2130903999
    };
}
