/*
 * Gives Gson the generic list type for reading a JSON array into family member records.
 */
package in.gov.almerel.cova.Frames;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import app.model2.FamilyMemberCitizen;

public final class FamilyMembersTypeToken extends TypeToken<List<? extends FamilyMemberCitizen>> {
}
