/*
 * Holds no fields, yet defines equals, hashCode and toString; toString reports text, icon and
 * click listener all as null.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {

    // The class holds no state, so every instance equals every other one.
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MenuItem2){
                if (Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual((Object) null, null)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which treats every MenuItem2 as equal.
        return 0;
    }

    @Override
    public String toString() {
        return "MenuItem(text=null, icon=null, onClickListener=null)";
    }
}
