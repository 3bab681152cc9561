package in.gov.almerel.cova.Frames;

import java.util.List;

import app.json.TypeRef;
import app.model2.FamilyMemberCitizen;

/**
 * Subclassed so that the generic list type survives at runtime for the Gson parse of the family
 * member list.
 */
public final class FamilyMembersTypeToken extends TypeRef<List<? extends FamilyMemberCitizen>> {
}
