/*
 * Gson type token that describes a list of Vaccines items for the disease master list.
 */
package in.gov.almerel.cova.Frames.Employee.BLO;

import java.util.List;

import app.model2.Vaccines;

import com.google.gson.reflect.TypeToken;

public final class DiseaseListToken extends TypeToken<List<? extends Vaccines>>
{
}
