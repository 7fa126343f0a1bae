package com.hp.systinet.repository.traversal.rule.exception;

/**
 * Thrown when no traversal rule set of the given name is stored.
 */
public class NoSuchTraversalRuleSetException extends RuntimeException {

	/**
	 * Only update throws this; get returns null for an unknown name.
	 */
	public NoSuchTraversalRuleSetException(String name) {
		super("No such traversal rule set: " + name);
	}
}
