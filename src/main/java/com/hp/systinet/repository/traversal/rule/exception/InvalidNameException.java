package com.hp.systinet.repository.traversal.rule.exception;

/**
 * Thrown when a traversal rule set name holds other than word characters.
 */
public class InvalidNameException extends RuntimeException {

	/**
	 * Keeps the refused name in the message so the caller sees which one failed.
	 */
	public InvalidNameException(String name) {
		super("Invalid traversal rule set name: " + name);
	}
}
