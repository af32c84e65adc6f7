// Stand-in for Microsoft App Center's custom properties (com.microsoft.appcenter.CustomProperties):
// an analytics cloud service that cannot run here. Holds the name/value pairs set on it.
package com.microsoft.appcenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomProperties {

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public synchronized CustomProperties set(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public synchronized CustomProperties set(String key, Number value) {
        properties.put(key, value);
        return this;
    }

    synchronized Map<String, Object> getProperties() {
        return new LinkedHashMap<>(properties);
    }
}
