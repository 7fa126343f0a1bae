package com.hp.systinet.repository.traversal.rule.exception;

import com.hp.systinet.repository.traversal.rule.l10n.TraversalRuleL10n;

/**
 * Thrown when a traversal rule set cannot be serialized or parsed.
 */
public class TraversalRuleSetProcessingException extends RuntimeException {

	/**
	 * The message text comes from the bundle; the cause keeps the underlying error.
	 */
	public TraversalRuleSetProcessingException(TraversalRuleL10n message, Throwable cause) {
		super(message.toString(), cause);
	}
}
