/*
 * Gson type token that lets a JSON array be parsed into a list of NotificationHealth.
 */
package app.actions;

import com.google.gson.reflect.TypeToken;

import app.model2.NotificationHealth;

import java.util.List;

public final class HealthNotificationListType extends TypeToken<List<? extends NotificationHealth>> { }
