/*
 * Callback interface: three methods pass an int, a list of Tehsil and a list of CharSequence, and
 * appendGroups passes an int and a CharSequence list with a list of Districts.
 */
package app.callbacks;

import app.model2.Districts;
import app.model2.Tehsil;

import java.util.ArrayList;
import java.util.List;

public interface MessageSink {

    void appendEntries(int i, List<Tehsil> list, ArrayList<CharSequence> arrayList);

    void prependEntries(int i, List<Tehsil> list, ArrayList<CharSequence> arrayList);

    void replaceEntries(int i, List<Tehsil> list, ArrayList<CharSequence> arrayList);

    void appendGroups(int i, List<Districts> list, ArrayList<CharSequence> arrayList);

}
