package in.gov.almerel.cova.Frames.Employee.BLO;

import java.util.List;

import app.model2.Vaccines;

import app.json.a_2;

/**
 * Empty subclass whose generic superclass records the list type for outcome parsing.
 */
public final class OutcomeListToken extends a_2<List<? extends Vaccines>>
{
}
