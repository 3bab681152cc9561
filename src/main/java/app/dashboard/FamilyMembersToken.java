package app.dashboard;

import app.json.TypeRef;
import app.model2.FamilyMemberInspection;

import java.util.List;

/**
 * Subclassing records List<? extends FamilyMemberInspection> in the superclass signature, so the
 * element type survives erasure at runtime.
 */
public final class FamilyMembersToken extends TypeRef<List<? extends FamilyMemberInspection>> {
}
