/*
 * Stand-in for the platform's configuration scope, which cannot be had here:
 * a scope is named by its domain, and scopes of the same domain are equal.
 */
package com.hp.systinet.configuration;

/**
 * Configuration scope of one domain.
 */
public class Scope {
    private final String domain;

    Scope(String domain) {
        this.domain = domain;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Scope && domain.equals(((Scope) obj).domain);
    }

    @Override
    public int hashCode() {
        return domain.hashCode();
    }
}
