// Stand-in for Azure Notification Hubs' NotificationHub (com.microsoft.windowsazure.messaging).
// There is no hub service here: the registrations (push handle -> registration id) are kept on the
// device, in the SharedPreferences file "NotificationHub_<hub path>", so a fresh app starts with
// none. Registering a handle again keeps its registration id. The connection string names the hub's
// namespace, which this stand-in never contacts.
package com.microsoft.windowsazure.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class NotificationHub {

    private final SharedPreferences mRegistrations;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        mRegistrations = context.getSharedPreferences("NotificationHub_" + notificationHubPath, Context.MODE_PRIVATE);
    }

    /** Registers the push handle (its tags are not kept: nothing reads them back); a null handle is refused. */
    public Registration register(String pnsHandle, String... tags) throws Exception {
        // Only null is refused here, while the Azure SDK also refuses an empty or blank handle.
        if (pnsHandle == null) throw new IllegalArgumentException("pnsHandle must not be null");
        String id = mRegistrations.getString(pnsHandle, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            mRegistrations.edit().putString(pnsHandle, id).commit();
        }
        return new Registration(id);
    }
}
