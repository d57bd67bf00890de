// Stand-in for Azure Notification Hubs' Registration: one push handle's registration id and tags.
package com.microsoft.windowsazure.messaging;

import java.util.Collections;
import java.util.List;

public class Registration {

    private final String mRegistrationId;
    private final String mPNSHandle;
    private final List<String> mTags;

    Registration(String registrationId, String pnsHandle, List<String> tags) {
        mRegistrationId = registrationId;
        mPNSHandle = pnsHandle;
        mTags = Collections.unmodifiableList(tags);
    }

    public String getRegistrationId() {
        return mRegistrationId;
    }

    public String getPNSHandle() {
        return mPNSHandle;
    }

    public List<String> getTags() {
        return mTags;
    }
}
