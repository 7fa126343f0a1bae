package com.hp.systinet.repository.traversal.rule;

/**
 * Read access to stored traversal rule sets.
 */
public interface TraversalRuleSetStorage {

	/** @return the stored set of the given name, or null when there is none */
	NamedTraversalRuleSet getTraversalRuleSet(String name);
}
