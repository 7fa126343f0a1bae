/*
 * Stand-in for the platform's scope factory, which the platform hands in and which
 * cannot be had here. Only the member that this library calls.
 */
package com.hp.systinet.configuration;

/**
 * Creates configuration scopes.
 */
public class ScopeFactory {

    /**
     * @param domain domain name
     * @return scope of the domain
     */
    public Scope getDomainScope(String domain) {
        return new Scope(domain);
    }
}
