package in.gov.almerel.cova.Frames.Employee.BLO;

import java.util.List;

import app.model2.Vaccines;

import app.json.a_2;

/**
 * Empty subclass whose generic superclass records the list type for institute parsing.
 */
public final class InstituteListToken extends a_2<List<? extends Vaccines>>
{
}
