/*
 * Gson type token that lets a JSON array be parsed into a list of Notification.
 */
package app.actions;

import com.google.gson.reflect.TypeToken;

import app.model2.Notification;

import java.util.List;

public final class NotificationListType extends TypeToken<List<? extends Notification>> {
}
