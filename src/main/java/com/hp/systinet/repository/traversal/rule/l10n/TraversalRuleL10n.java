package com.hp.systinet.repository.traversal.rule.l10n;

import java.util.ResourceBundle;

/**
 * Localized message of the traversal rule module, read from the messages bundle of this package.
 */
public class TraversalRuleL10n {
	private final String message;

	/**
	 * The key must exist in the bundle, or ResourceBundle throws MissingResourceException here.
	 */
	public TraversalRuleL10n(String key) {
		this.message = ResourceBundle.getBundle("com.hp.systinet.repository.traversal.rule.l10n.messages").getString(key);
	}

	@Override
	public String toString() {
		return message;
	}
}
