/*
 * Gson type token for a list of FamilyMemberInspection objects read from a JSON array.
 */
package app.dashboard;

import com.google.gson.reflect.TypeToken;
import app.model2.FamilyMemberInspection;

import java.util.List;

public final class FamilyMembersToken extends TypeToken<List<? extends FamilyMemberInspection>> {
}
