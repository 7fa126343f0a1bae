/*
 * Stand-in for the platform's Filter interface, which the platform hands in and which
 * cannot be had here. Only the member that this library calls.
 */
package com.hp.systinet.lang;

/**
 * Decides whether an object is accepted.
 */
public interface Filter<T> {

    boolean accept(T object);
}
