package com.hp.systinet.repository.traversal.rule.exception;

/**
 * Thrown when a traversal rule set of the same name is stored already.
 */
public class TraversalRuleSetExistsException extends RuntimeException {

	/**
	 * Create throws this rather than overwrite; replacing a stored set goes through update.
	 */
	public TraversalRuleSetExistsException(String name) {
		super("Traversal rule set already exists: " + name);
	}
}
