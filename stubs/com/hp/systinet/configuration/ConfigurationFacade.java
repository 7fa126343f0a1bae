/*
 * Stand-in for the platform's configuration service, which the platform hands in and which
 * cannot be had here: keeps the properties in memory, per scope and name.
 */
package com.hp.systinet.configuration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration properties kept per scope and name.
 */
public class ConfigurationFacade {
    private final Map<List<Object>, Object> properties = new HashMap<List<Object>, Object>();

    /**
     * @return value of the property in the scope, or null when it is not set
     */
    public synchronized Object getProperty(Scope scope, String name) {
        return properties.get(Arrays.<Object>asList(scope, name));
    }

    public synchronized void setProperty(Scope scope, String name, Object value) {
        properties.put(Arrays.<Object>asList(scope, name), value);
    }

    public synchronized void removeProperty(Scope scope, String name) {
        properties.remove(Arrays.<Object>asList(scope, name));
    }
}
