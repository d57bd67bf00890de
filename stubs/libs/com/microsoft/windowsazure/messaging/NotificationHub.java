// Stand-in for Azure Notification Hubs' NotificationHub (com.microsoft.windowsazure.messaging).
// There is no hub service here: the registrations (push handle -> registration id and tags) are kept
// on the device, in the SharedPreferences file "NotificationHub_<hub path>", so a fresh app starts
// with none. Registering a handle again keeps its registration id and replaces its tags. The
// connection string names the hub's namespace, which this stand-in never contacts.
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NotificationHub {

    private final SharedPreferences mRegistrations;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        mRegistrations = context.getSharedPreferences("NotificationHub_" + notificationHubPath, Context.MODE_PRIVATE);
    }

    /** Registers the push handle with the tags; a null handle is refused. */
    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (pnsHandle == null) throw new IllegalArgumentException("pnsHandle must not be null");
        Registration old = read(pnsHandle, mRegistrations.getString(pnsHandle, null));
        String id = old != null ? old.getRegistrationId() : UUID.randomUUID().toString();
        JSONObject json = new JSONObject();
        json.put("registrationId", id);
        json.put("tags", new JSONArray(Arrays.asList(tags)));
        mRegistrations.edit().putString(pnsHandle, json.toString()).commit();
        return new Registration(id, pnsHandle, Arrays.asList(tags));
    }

    /** Every registration this hub holds on the device. */
    public List<Registration> getRegistrations() throws JSONException {
        List<Registration> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : mRegistrations.getAll().entrySet())
            out.add(read(e.getKey(), (String) e.getValue()));
        return out;
    }

    private static Registration read(String pnsHandle, String stored) throws JSONException {
        if (stored == null) return null;
        JSONObject json = new JSONObject(stored);
        JSONArray array = json.getJSONArray("tags");
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) tags.add(array.getString(i));
        return new Registration(json.getString("registrationId"), pnsHandle, tags);
    }
}
